/*
 * Groups one box id with a list of reminders and a single repeat rule. Each RemindersBean carries
 * an alarm clock string, status, name, id and MedicinesBean entries with a name, a double amount,
 * a photo and a boxed reminder id; RepeatBean holds the repeat type, value string, value array and
 * week type. Each nested class has a no-argument constructor alongside a field-setting one, and
 * only RepeatBean overrides toString.
 */
package com.talmevia.pillcalendar.model.postbody;

import java.util.List;

public class SyncReminderPostBody {

    
    public long boxId;

    
    public List<RemindersBean> reminders;

    
    public RepeatBean repeat;


    /**
     * Stores the list and repeat references as passed, so later changes to the caller's list show
     * up here.
     */
    public SyncReminderPostBody(long boxId, List<RemindersBean> reminders, RepeatBean repeat) {
        this.boxId = boxId;
        this.reminders = reminders;
        this.repeat = repeat;
    }

    public SyncReminderPostBody() {
    }

    public static class RepeatBean {

        
        public String content;

        
        public long boxId;

        
        public int repeatType;

        
        public String value;

        
        public List<String> valueArray;

        
        public int weekType;

        public RepeatBean() {

        }

        @Override
        public String toString() {
            return "RepeatBean{" +
                    "content='" + content + '\'' +
                    ", boxId=" + boxId +
                    ", repeatType=" + repeatType +
                    ", value='" + value + '\'' +
                    ", valueArray=" + valueArray +
                    ", weekType=" + weekType +
                    '}';
        }

        /**
         * Leaves content null, since no constructor parameter sets it.
         */
        public RepeatBean(long boxId, int repeatType, String value, List<String> valueArray, int weekType) {
            this.boxId = boxId;
            this.repeatType = repeatType;
            this.value = value;
            this.valueArray = valueArray;
            this.weekType = weekType;
        }


    }

    public static class RemindersBean {

        
        public String alarmClock;
        
        public long boxId;
        
        public int status;

        
        public String name;

        
        public String id;
        
        public List<MedicinesBean> medicines;

        public static class MedicinesBean {

            
            public String name;
            
            /**
             * A double, so amounts like 0.5 are kept as is.
             */
            public double num;
            
            public String photo;
            
            /**
             * Boxed Long so it can stay null, which is what the no-argument constructor leaves it
             * as.
             */
            public Long reminderId;

            public MedicinesBean() {
            }

            public MedicinesBean(String name, double num, String photo, Long reminderId) {
                this.name = name;
                this.num = num;
                this.photo = photo;
                this.reminderId = reminderId;
            }

        }

        public RemindersBean() {
        }

        /**
         * Leaves name and id null.
         */
        public RemindersBean(String alarmClock, long boxId, List<MedicinesBean> medicines, int status) {
            this.alarmClock = alarmClock;
            this.boxId = boxId;
            this.medicines = medicines;
            this.status = status;
        }


    }
}
