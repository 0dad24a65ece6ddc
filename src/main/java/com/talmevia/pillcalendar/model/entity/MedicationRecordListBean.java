/*
 * Carries one page of medication records as AppMainDataSource.getMedicationRecord delivers it.
 * Alongside the records it holds the page number, page count, page size, total count and a
 * search-count flag. The numeric fields are primitives and read 0 when unset, whereas records
 * stays null.
 */
package com.talmevia.pillcalendar.model.entity;

import java.util.List;

public class MedicationRecordListBean {

    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<MedicationRecordBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<MedicationRecordBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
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

    public void setRecords(List<MedicationRecordBean> records) {
        this.records = records;
    }

}
