/*
 * Public-field holder for a paged result: path, code and message wrap a DataBean with paging
 * counters and a list of RecordsBean entries, each a question with detail text, sort order and
 * audit fields.
 */
package com.talmevia.pillcalendar.model;

import java.util.List;

public class FaqListModel {

    
    public String path;
    
    public int code;
    
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * Counters are strings here, so callers must parse them before doing any arithmetic.
         */
        public String total;
        public String pages;
        public String size;
        public String current;
        public boolean searchCount;
        public List<RecordsBean> records;

        public static class RecordsBean {
            
            public String updateTime;
            
            public String id;
            
            public int feedbackSort;
            
            public String detailContent;
            
            public int createUser;
            
            public String feedbackQuestion;
            
            public String deleteTime;
            
            public String updateUser;
            
            public String createTime;
        }
    }
}
