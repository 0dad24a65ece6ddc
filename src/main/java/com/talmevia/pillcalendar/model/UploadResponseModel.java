/*
 * Status fields and a timestamp, with data as a list of strings and an empty ExtraBean in extra.
 */
package com.talmevia.pillcalendar.model;

import java.util.List;

public class UploadResponseModel {

    public ExtraBean extra;
    
    public List<String> data;
    
    public String path;
    
    public int code;
    
    public String message;
    
    public String timestamp;

    public static class ExtraBean {
    }
}
