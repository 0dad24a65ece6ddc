/*
 * Collects the fields of one box; the field-setting constructors fill name, device id, address,
 * store and user, leaving id at zero and createTime, updateTime and category null.
 */
package com.talmevia.pillcalendar.model.postbody;

public class AddPillBoxPostBody {

    public long id;
    public String photo;
    public String createTime;
    public String boxName;
    public String userId;
    public String storeName;
    public String category;
    public String updateTime;
    public String deviceId;
    public String macAddress;

    /**
     * Leaves photo null; use the six-argument form to include one.
     */
    public AddPillBoxPostBody(String boxName, String deviceId, String macAddress, String storeName, String userId) {
        this.boxName = boxName;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.storeName = storeName;
        this.userId = userId;
    }

    /**
     * Leaves every field at its default: id 0 and all strings null.
     */
    public AddPillBoxPostBody() {
    }

    public AddPillBoxPostBody(String boxName, String deviceId, String macAddress, String photo, String storeName, String userId) {
        this.boxName = boxName;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.photo = photo;
        this.storeName = storeName;
        this.userId = userId;
    }
}
