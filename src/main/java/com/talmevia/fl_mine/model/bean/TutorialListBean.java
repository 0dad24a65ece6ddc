/*
 * Holds one page of tutorial records and its paging counters as mutable public fields, with
 * getters and setters that only read or assign them. The outer class gives the page position, page
 * count, page size, total and record list. Each nested RecordsBean describes one tutorial by name,
 * duration, image and video values, language id, ordering value and audit fields. The same state
 * is reachable through the fields or the accessors.
 */
package com.talmevia.fl_mine.model.bean;

import java.util.List;

public class TutorialListBean {

    /**
     * Counters are ints, so an unset value reads as 0 rather than null, and a page whose current
     * is 0 cannot be told apart from one never filled in.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    /**
     * Null until set, since no constructor or initializer creates a list.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean {

        public String createTime;
        public int createUser;
        /**
         * Here the record id is an int, whereas FaqListBean.RecordsBean keeps its id as a String,
         * so ids from the two lists are not directly comparable.
         */
        public int id;
        public int langId;
        /**
         * Duration, photo and video are kept as raw Strings with no parsing or validation here.
         */
        public String tutorialDuration;
        public String tutorialName;
        public String tutorialPhoto;
        /**
         * tutorialSort reads as 0 when never set, so unset records share that value with any
         * record explicitly given 0.
         */
        public int tutorialSort;
        public String tutorialVideo;
        public String updateTime;
        public String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public int getLangId() {
            return langId;
        }

        public String getTutorialDuration() {
            return tutorialDuration;
        }

        public String getTutorialName() {
            return tutorialName;
        }

        public String getTutorialPhoto() {
            return tutorialPhoto;
        }

        public int getTutorialSort() {
            return tutorialSort;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLangId(int langId) {
            this.langId = langId;
        }

        public void setTutorialDuration(String tutorialDuration) {
            this.tutorialDuration = tutorialDuration;
        }

        public void setTutorialName(String tutorialName) {
            this.tutorialName = tutorialName;
        }

        public void setTutorialPhoto(String tutorialPhoto) {
            this.tutorialPhoto = tutorialPhoto;
        }

        public void setTutorialSort(int tutorialSort) {
            this.tutorialSort = tutorialSort;
        }

        public void setTutorialVideo(String tutorialVideo) {
            this.tutorialVideo = tutorialVideo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
