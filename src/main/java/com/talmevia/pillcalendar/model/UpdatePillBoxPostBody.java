/*
 * Same field set as PillBoxDataModel.DataBean plus updateTime, but with int id and userId instead
 * of strings.
 */
package com.talmevia.pillcalendar.model;

public class UpdatePillBoxPostBody {

    public String createTime;
    public int id;
    public int userId;
    public String boxName;
    public String photo;
    public String storeName;
    public String category;
    public String deviceId;
    public String macAddress;
    public String updateTime;

}
