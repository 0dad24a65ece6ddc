/*
 * Holds the name of one medicine in a public, mutable field.
 */
package com.talmevia.fl_reminders.model.bean;

public class MedicineNameBean {
    public String name;


    public MedicineNameBean(String name) {
        this.name = name;
    }
}
