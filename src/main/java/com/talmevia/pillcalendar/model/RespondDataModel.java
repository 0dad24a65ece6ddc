/*
 * Wraps one record with content text, creation time, numeric id, system type and creator id under
 * path, code and message; ExtraBean is empty and no field refers to it.
 */
package com.talmevia.pillcalendar.model;

public class RespondDataModel {

    
    public String path;
    
    public int code;
    
    public String message;
    public DataBean data;

    public static class DataBean {

        
        
        
        
        
        public String content;

        
        
        
        public String createTime;

        public int id;

        public int systemType;

        public int  createUser;


    }

    public static class ExtraBean {
    }
}
