/*
 * Wraps a single FaqListModel record, not a page, under code, path and message.
 */
package com.talmevia.pillcalendar.model;

public class FaqModel {

    
    public int code;
    
    public String path;
    
    public String message;
    public FaqListModel.DataBean.RecordsBean data;
}
