/*
 * Request body for syncing one pill box's reminders: a box id, a local date string, and reminders,
 * each holding its medicines and an optional repeat rule. Public fields and no-argument
 * constructors let a reflection-based JSON mapper fill every class. The convenience constructors
 * fill only some fields, leaving values such as id, name and createTime unset for the caller or
 * the mapper.
 */
package com.landarix.basiclib.bean;

import java.util.List;

/**
 *  保存本地reminder 对应的对象
 */
public class SyncReminderPostBody {

    public long boxId;
    public String localDate;
    public List<RemindersBean> reminders;

    public SyncReminderPostBody(long boxId, List<RemindersBean> reminders,String localDate) {
        this.boxId = boxId;
        this.reminders = reminders;
        this.localDate = localDate;
    }

    public SyncReminderPostBody() {

    }

    public static class RemindersBean {

        public String alarmClock;
        public long boxId;
        public String createTime;
        public String id;
        public String name;
        public String onceRepeatTime;
        public int isMarked;
        public List<MedicinesBean> medicines;
        public int repeat;
        public int status;
        public RepeatBean reminderRepeat;
        public int mealType;

        /**
         * The repeat boolean is stored as 1 or 0, dailyWeeks goes into reminderRepeat, and status
         * is stored as given; TimeSetupModel passes 0 for an enabled reminder and 1 for a disabled
         * one.
         */
        public RemindersBean(String alarmClock, long boxId, List<MedicinesBean> medicines, int status, String onceRepeatTime, boolean repeat, RepeatBean dailyWeeks, int isMarked, int mealType) {
            this.alarmClock = alarmClock;
            this.boxId = boxId;
            this.medicines = medicines;
            this.status = status;
            this.onceRepeatTime = onceRepeatTime;
            this.repeat = repeat ? 1 : 0;
            this.reminderRepeat = dailyWeeks;
            this.isMarked = isMarked;
            this.mealType = mealType;
        }

        public RemindersBean() {

        }

        public static class MedicinesBean {

            public String name;
            public double num;
            public String photo;
            /**
             * A boxed Long, so the reminder id may be null here.
             */
            public Long reminderId;
            public String unit;

            public MedicinesBean() {
            }

            public MedicinesBean(String name, double num, String imgPath, Long id, String unit) {
                this.name = name;
                this.num = num;
                this.photo = imgPath;
                this.reminderId = id;
                this.unit = unit;
            }
        }
    }

    /**
     * A repeat rule made of a list of integer values plus a weekType code; the getters and setters
     * mirror the public fields.
     */
    public static class RepeatBean {
        public List<Integer> valueArray;
        public int weekType;


        public List<Integer> getValueArray() {
            return valueArray;
        }

        public int getWeekType() {
            return weekType;
        }

        public void setValueArray(List<Integer> valueArray) {
            this.valueArray = valueArray;
        }

        public void setWeekType(int weekType) {
            this.weekType = weekType;
        }

        /**
         * Returns false for both a null list and an empty one, and true once the list holds at
         * least one entry.
         */
        public boolean valueArrayNotEmpty() {
            return valueArray != null && !valueArray.isEmpty();
        }

        public RepeatBean() {
        }

        public RepeatBean(List<Integer> arrayList, int weekType) {
            this.valueArray = arrayList;
            this.weekType = weekType;
        }
    }
}
