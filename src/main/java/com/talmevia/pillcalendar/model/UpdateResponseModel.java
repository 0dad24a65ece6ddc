/*
 * Code and message with a plain string as data.
 */
package com.talmevia.pillcalendar.model;

public class UpdateResponseModel {

    
    public String data;
    
    public String message;
    
    public int code;
}
