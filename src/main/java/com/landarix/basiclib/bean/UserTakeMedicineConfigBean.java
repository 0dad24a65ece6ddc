/*
 * Stores the isManualMarking int and a date kept as a String, both private and reached only
 * through getters and setters that store values unchecked.
 */
package com.landarix.basiclib.bean;

public class UserTakeMedicineConfigBean {

    private int isManualMarking;

    private String localDate;

    public int getIsManualMarking() {
        return isManualMarking;
    }

    public String getLocalDate() {
        return localDate;
    }

    public void setIsManualMarking(int isManualMarking) {
        this.isManualMarking = isManualMarking;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }
}
