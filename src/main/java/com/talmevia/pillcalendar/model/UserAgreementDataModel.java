/*
 * Status fields and a timestamp, with data carried as a single string.
 */
package com.talmevia.pillcalendar.model;

public class UserAgreementDataModel {

    
    
    

    public String path;
    
    public int code;
    
    public String message;
    public String timestamp;
    public String data;
}
