/*
 * Paged list of tutorial records under path, code and message, with int paging counters; each
 * record carries video and photo strings, a name, duration text, sort order, language id and audit
 * fields.
 */
package com.talmevia.pillcalendar.model;

import java.util.List;

public class TutorialListModel {

    
    public String path;

    public int code;

    public String message;
    public DataBean data;

    public static class DataBean {
        public int total;
        public int pages;
        public int size;
        public int current;
        public boolean searchCount;
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String tutorialVideo;

            public String updateUser;

            public int tutorialSort;

            public String createTime;

            public String tutorialDuration;

            public int langId;

            public int id;

            public String updateTime;

            public String tutorialName;

            public String tutorialPhoto;

            public int createUser;
        }
    }

    /**
     * Empty and not referenced by any field of this class.
     */
    public static class ExtraBean {
    }
}
