/*
 * Editable model for one reminder row on the reminder-editing screen; it converts to and from
 * SyncReminderPostBody.RemindersBean. formatFromRemindersBean derives the 12-hour text and the
 * AM/PM label from the 24-hour alarmClock and treats status 0 as enabled. toRemindersBean reverses
 * this: enabled becomes status 0, each pill's pointNum text becomes a double amount, and a
 * non-empty repeat list sets repeat to 1. UI state such as hasExpandedDetail, isSelected,
 * hadPickedTime, repeatWord and event is never copied into the bean. The time helpers expect text
 * with a colon between hour and minute.
 */
package com.landarix.basiclib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 *  修改reminder activity 对应的对象
 */
public class TimeSetupModel {
    private boolean hasExpandedDetail = false;//recyclerview 展开view 根据这个去直接画， 而不是用selected
    private String createDate;
    private String time24String;//12:30,
    private String time12String;//12:30,
    private String time12Unit;//AM
    private List<PillInfo> pillList;
    private Event event;//原始的数据
    private boolean enable;//是否打开reminder
    private String repeatWord;
    private String reminderId;
    private boolean isSelected;//recycleradapter selected position
    private boolean hadPickedTime;//每次打开 activity 时候， 区分recyclerview的Child view 是否已经调整过time
    private String onceRepeatTime;
    private int isMarked;
    private int mealType;

    /**
     * Parameter order differs from field order: time12Unit comes before time12String, and both
     * formatFromRemindersBean and createEmptyTimeSetupModel follow that order.
     */
    public TimeSetupModel(String time24String, String time12Unit, String time12String, List<PillInfo> pillList, Event event, boolean enable, String repeatWord, String reminderId, boolean isSelected, boolean hadPickedTime, String createDate, String onceRepeatTime, SyncReminderPostBody.RepeatBean repeatBean, int isMarked, int mealType) {
        this.time24String = time24String;
        this.time12String = time12String;
        this.time12Unit = time12Unit;
        this.pillList = pillList;
        this.event = event;
        this.enable = enable;
        this.repeatWord = repeatWord;
        this.reminderId = reminderId;
        this.isSelected = isSelected;
        this.hadPickedTime = hadPickedTime;
        this.createDate = createDate;
        this.onceRepeatTime = onceRepeatTime;
        this.repeatBean = repeatBean;
        this.isMarked = isMarked;
        this.mealType = mealType;
    }

    public static class PillInfo {
        public String imgPath;
        public String name;
        /**
         * toRemindersBean sends pointNum, not num, so the decimal amount travels through the
         * string field.
         */
        public int num;//(x 次/天)里的x
        public String pointNum;// number pick 的string值
        public String unit;
        public boolean isEditMode;

        public PillInfo(String imgPath, String name, int num, String pickerNum, String unit, boolean isEditMode) {
            this.imgPath = imgPath;
            this.name = name;
            this.num = num;
            this.pointNum = pickerNum;
            this.unit = unit;
            this.isEditMode = isEditMode;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }

        public boolean isEditMode() {
            return isEditMode;
        }

        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public static PillInfo formatFromMedicinesBean(SyncReminderPostBody.RemindersBean.MedicinesBean medicinesBean) {
            // The int cast truncates num while pointNum keeps the decimal text; for example, 1.5
            // gives num 1 and pointNum "1.5", and 2.0 gives pointNum "2.0".
            return new PillInfo(medicinesBean.photo, medicinesBean.name, (int) medicinesBean.num, String.valueOf(medicinesBean.num), medicinesBean.unit, false);
        }
    }

    public static class Event {
        public long id;
        public String rrule;
        public int accountId;
        public long time;

        public Event(long id, String rrule, int accountId, long time) {
            this.id = id;
            this.rrule = rrule;
            this.accountId = accountId;
            this.time = time;
        }

        public Event() {
        }
    }

    public List<PillInfo> getPillList() {
        return pillList;
    }

    public void setPillList(List<PillInfo> pillList) {
        this.pillList = pillList;
    }

    /**
     * Each pill becomes "name  pointNum pill", joined by newlines with none after the last; two
     * pills give "A  1.5 pill\nB  2.0 pill", and an empty list gives "". pillList must not be
     * null.
     */
    public String getPillString() {
        StringBuilder pillListString = new StringBuilder();
        for (int i = 0; i < pillList.size(); i++) {
            PillInfo pill = pillList.get(i);
            pillListString.append(pill.name).append("  ").append(pill.pointNum).append(" pill");
            if (i != pillList.size() - 1) {
                pillListString.append("\n");
            }
        }
        return pillListString.toString();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getTime24String() {
        return time24String;
    }

    public void setTime24String(String time24String) {
        this.time24String = time24String;
    }

    public String getTime12Unit() {
        return time12Unit;
    }

    public void setTime12Unit(String time12Unit) {
        this.time12Unit = time12Unit;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public static TimeSetupModel createEmptyTimeSetupModel() {
        // Empty model: blank strings, an empty pill list, a new Event, disabled, no repeat bean,
        // isMarked 0 and mealType -1; with blank times getHour returns "" and getMin throws.
        return new TimeSetupModel("", "", "", new ArrayList<>(), new Event(), false, "", "", false, false, "", "", null, 0, -1);
    }

    /**
     * Returns the text before the first colon unchanged; for example, "09:30" gives "09", and the
     * 12-hour "9:30" gives "9".
     */
    public String getHour(boolean is24Format) {
        String[] hourAndMin;
        if (is24Format) {
            hourAndMin = time24String.split(":");
        } else {
            hourAndMin = time12String.split(":");
        }
        return hourAndMin[0];
    }

    /**
     * Splitting text with no colon yields one element, so index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getMin(boolean is24Format) {
        String[] hourAndMin;
        if (is24Format) {
            hourAndMin = time24String.split(":");
        } else {
            hourAndMin = time12String.split(":");
        }
        return hourAndMin[1];
    }

    public boolean isHasExpandedDetail() {
        return hasExpandedDetail;
    }

    public void setHasExpandedDetail(boolean hasExpandedDetail) {
        this.hasExpandedDetail = hasExpandedDetail;
    }

    public String getRepeatWord() {
        return repeatWord;
    }

    public void setRepeatWord(String repeatWord) {
        this.repeatWord = repeatWord;
    }

    public boolean isHadPickedTime() {
        return hadPickedTime;
    }

    public void setHadPickedTime(boolean hadPickedTime) {
        this.hadPickedTime = hadPickedTime;
    }

    public String getTime12String() {
        return time12String;
    }

    public void setTime12String(String time12String) {
        this.time12String = time12String;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * For example, "1:05" and "PM" give "1:05 PM".
     */
    public String get12HourFullString() {
        return time12String + " " + time12Unit;
    }

    /**
     * Worked cases: "00:15" gives 12:15, "12:40" stays 12:40, "13:05" gives 1:05, and "09:00"
     * gives 9:00. parseInt drops the hour's leading zero while the minutes keep their text, and a
     * non-numeric hour throws NumberFormatException.
     */
    public static String time24Format12Hour(String time24) {
        String[] time = time24.split(":");
        int hour = Integer.parseInt(time[0]);
        String min = time[1];
        int hour12;
        if (hour == 0) {
            hour12 = 12;
        } else if (hour > 12) {
            hour12 = hour - 12;
        } else {
            hour12 = hour;
        }

        return hour12 + ":" + min;
    }

    /**
     * Hours 0 to 11 count as AM, so "00:30" is AM and "12:00" is PM, matching the hour mapping in
     * time24Format12Hour.
     */
    public static boolean time24IsAM(String time24) {
        String[] time = time24.split(":");
        int hour = Integer.parseInt(time[0]);
        return hour < 12;
    }

    public SyncReminderPostBody.RemindersBean toRemindersBean(long mSelectPillBox, Long id) {
        List<SyncReminderPostBody.RemindersBean.MedicinesBean> medicinesBeanList = new ArrayList<>();
        for (PillInfo pill : pillList) {
            // parseDouble throws NumberFormatException on a non-numeric pointNum; the same id is
            // written into every medicine.
            medicinesBeanList.add(new SyncReminderPostBody.RemindersBean.MedicinesBean(pill.name, Double.parseDouble(pill.pointNum), pill.imgPath, id, pill.unit));
        }

        int valueArrayLength = 0;
        if (repeatBean != null && repeatBean.valueArray != null) {
            // The length is just the list size; any entry marks the reminder as repeating, while a
            // null bean or null list means it does not repeat.
            valueArrayLength = repeatBean.valueArray.toArray().length;
        }
        // enable maps to status 0 and disabled to 1, the inverse of the status == 0 test in
        // formatFromRemindersBean.
        return new SyncReminderPostBody.RemindersBean(time24String, mSelectPillBox, medicinesBeanList, enable ? 0 : 1, onceRepeatTime, valueArrayLength > 0 ? true : false, repeatBean, isMarked, mealType);
    }

    public static TimeSetupModel formatFromRemindersBean(SyncReminderPostBody.RemindersBean remindersBean, Event eventByAlarmTime) {
        List<PillInfo> pillList = new ArrayList<>();
        // medicines must not be null or this loop throws; repeatWord starts as "" and the
        // selection and picked-time flags start false.
        for (SyncReminderPostBody.RemindersBean.MedicinesBean m : remindersBean.medicines) {
            pillList.add(PillInfo.formatFromMedicinesBean(m));
        }

        // For example, alarmClock "18:30" gives time12String "6:30" and unit "PM".
        TimeSetupModel timeSetupModel = new TimeSetupModel(remindersBean.alarmClock, time24IsAM(remindersBean.alarmClock) ? "AM" : "PM", time24Format12Hour(remindersBean.alarmClock), pillList, eventByAlarmTime, remindersBean.status == 0, "", remindersBean.id, false, false, remindersBean.createTime, remindersBean.onceRepeatTime, remindersBean.reminderRepeat, remindersBean.isMarked, remindersBean.mealType);
        return timeSetupModel;
    }

    /**
     * Set through the main constructor; null means the reminder has no repeat rule.
     */
    private SyncReminderPostBody.RepeatBean repeatBean;

    public void setOnceRepeatTime(String onceRepeatTime) {
        this.onceRepeatTime = onceRepeatTime;
    }

    public String getOnceRepeatTime() {
        return onceRepeatTime;
    }

    public SyncReminderPostBody.RepeatBean getRepeatBean() {
        return repeatBean;
    }

    public void setRepeatBean(SyncReminderPostBody.RepeatBean repeatBean) {
        this.repeatBean = repeatBean;
    }

    public int getIsMarked() {
        return isMarked;
    }

    public void setIsMarked(int isMarked) {
        this.isMarked = isMarked;
    }

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }
}
