/*
 * Status fields and a timestamp wrap a data value typed as SyncReminderPostBody, so the nested
 * DataBean tree declared here is not what data holds. DataBean describes a box's reminders and
 * repeat rule with create and update time and user fields: each RemindersBean has an alarm clock,
 * status, name and a list of MedicinesBean, and RepeatBean holds repeat type, value, value array
 * and week type.
 */
package com.talmevia.pillcalendar.model;

import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody;

import java.util.List;

public class ReminderDataModel {

    
    public String path;
    
    public int code;
    
    public String message;
    public String timestamp;
    /**
     * Typed with SyncReminderPostBody, which uses a long boxId and a double num where DataBean
     * below uses a String boxId and an int num.
     */
    public SyncReminderPostBody data;

    public static class DataBean {

        public String boxId;
        public List<RemindersBean> reminders;
        public RepeatBean repeat;


        public static class RepeatBean {

            public String updateTime;
            public int updateUser;
            public String content;
            public String id;
            public int repeatType;
            public String value;
            public String createTime;
            public String boxId;
            public List<String> valueArray;
            public int weekType;
            public int createUser;
        }

        public static class RemindersBean {

            
            public String alarmClock;
            
            public String updateTime;
            
            public int updateUser;
            
            public String boxId;
            
            public String id;
            
            public String createTime;
            
            public int createUser;
            
            public int status;
            
            public List<MedicinesBean> medicines;
            
            public String name;


            public static class MedicinesBean {

                public String updateTime;
                public int updateUser;
                public String photo;
                public String id;
                public int num;
                public String createTime;
                public String reminderId;
                public int createUser;
                public String name;
            }
        }
    }
}
