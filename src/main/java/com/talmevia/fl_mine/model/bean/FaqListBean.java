/*
 * Holds one page of question-and-answer records together with its paging counters, as plain
 * mutable state with public fields and matching getters and setters. The outer class carries the
 * page numbers and the record list, and each nested RecordsBean carries one entry's question,
 * detail text, ordering value and audit fields. No method does more than read or assign one field,
 * so direct field access and the accessors are interchangeable.
 */
package com.talmevia.fl_mine.model.bean;

import java.util.List;

public class FaqListBean {

    /**
     * The paging counters are Strings here, unlike the int counters in TutorialListBean, so a
     * caller has to parse them before comparing or adding, and an unset value stays null rather
     * than 0.
     */
    public String current;
    public String pages;
    public boolean searchCount;
    public String size;
    public String total;
    /**
     * Null until set, since nothing here creates a list; callers that iterate it should check for
     * null first.
     */
    public List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested type, so a record can be created without an enclosing FaqListBean.
     */
    public static class RecordsBean {

        public String createTime;
        /**
         * createUser is an int and reads as 0 when unset, while updateUser is a String and reads
         * as null.
         */
        public int createUser;
        public String deleteTime;
        public String detailContent;
        public String feedbackQuestion;
        /**
         * feedbackSort also reads as 0 when never set, so an unset record cannot be told apart
         * from one explicitly given 0.
         */
        public int feedbackSort;
        public String id;
        public String updateTime;
        public String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public String getFeedbackQuestion() {
            return feedbackQuestion;
        }

        public int getFeedbackSort() {
            return feedbackSort;
        }

        public String getId() {
            return id;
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

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public void setFeedbackQuestion(String feedbackQuestion) {
            this.feedbackQuestion = feedbackQuestion;
        }

        public void setFeedbackSort(int feedbackSort) {
            this.feedbackSort = feedbackSort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
