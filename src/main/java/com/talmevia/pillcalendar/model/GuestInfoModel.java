/*
 * Carries a code and message plus a DataBean holding only a password string.
 */
package com.talmevia.pillcalendar.model;

public class GuestInfoModel {

    
    public int code;
    
    public String message;
    public DataBean data;

    public static class DataBean {
        public String password;
    }
}
