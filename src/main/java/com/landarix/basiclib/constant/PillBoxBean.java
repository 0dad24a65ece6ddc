/*
 * Lets a pill-box record of ten String fields pass through an Android Parcel using the Parcelable
 * contract. writeToParcel writes the fields in one fixed order. The Parcel constructor and
 * readFromParcel both read them back in that same order. Adding or reordering a field means
 * changing all three together, otherwise values land in the wrong fields.
 */
package com.landarix.basiclib.constant;

import android.os.Parcel;
import android.os.Parcelable;

public class PillBoxBean implements Parcelable {

    public String createTime;
    public String id;
    public String userId;
    public String boxName;//名字
    public String photo;//照片
    public String storeName;//存放药品
    public String category;
    public String deviceId;
    public String macAddress;
    public String typeName;//识别类型名称

    public PillBoxBean() {
    }

    /**
     * Sets only id and boxName, so the other eight fields stay null.
     */
    public PillBoxBean(String id, String boxName) {
        this.id = id;
        this.boxName = boxName;
    }

    public PillBoxBean(Parcel in) {
        createTime = in.readString();
        id = in.readString();
        userId = in.readString();
        boxName = in.readString();
        photo = in.readString();
        storeName = in.readString();
        category = in.readString();
        deviceId = in.readString();
        macAddress = in.readString();
        typeName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and newArray
     * supplies typed arrays.
     */
    public static final Creator<PillBoxBean> CREATOR = new Creator<PillBoxBean>() {
        @Override
        public PillBoxBean createFromParcel(Parcel in) {
            return new PillBoxBean(in);
        }

        @Override
        public PillBoxBean[] newArray(int size) {
            return new PillBoxBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the object writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is createTime, id, userId, boxName, photo, storeName, category, deviceId,
        // macAddress, typeName; null Strings are written and read back as null.
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(boxName);
        dest.writeString(photo);
        dest.writeString(storeName);
        dest.writeString(category);
        dest.writeString(deviceId);
        dest.writeString(macAddress);
        dest.writeString(typeName);
    }

    /**
     * Overwrites every field of an existing instance, reading in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        createTime = in.readString();
        id = in.readString();
        userId = in.readString();
        boxName = in.readString();
        photo = in.readString();
        storeName = in.readString();
        category = in.readString();
        deviceId = in.readString();
        macAddress = in.readString();
        typeName = in.readString();
    }
}
