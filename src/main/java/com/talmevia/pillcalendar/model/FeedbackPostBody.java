/*
 * Holds contact, content, photo strings and an int type, all set through the only constructor; the
 * photos list reference is stored as passed.
 */
package com.talmevia.pillcalendar.model;

import java.util.List;

public class FeedbackPostBody {

    public String contact;            
    public String content;               
    public List<String> photos;    
    public int type;                

    public FeedbackPostBody(String contact, String content, List<String> photos, int type) {
        this.contact = contact;
        this.content = content;
        this.photos = photos;
        this.type = type;
    }
}
