package com.talmevia.fl_mine.model.bean;

/**
 * The reply of daviky/davikyManagement/getApp (the newest app version). No caller reads a field of
 * it and no reply of that endpoint is known, so it names none.
 */
public class NewVersionBean {
}
