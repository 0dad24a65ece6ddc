/*
 * Holds a timestamped list of DataBean entries, each describing one box by id, name, photo, store,
 * category, device id and address. DataBean implements Parcelable so single entries can move
 * through Android Parcels. writeToParcel, the Parcel constructor and readFromParcel all handle the
 * nine string fields in one fixed order, and that shared order is what lets a written entry read
 * back intact.
 */
package com.talmevia.pillcalendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PillBoxDataModel {

    
    public String path;
    
    public int code;
    
    public String message;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean implements Parcelable {

        public String createTime;
        public String id;
        public String userId;
        public String boxName;
        public String photo;
        public String storeName;
        public String category;
        public String deviceId;
        public String macAddress;


        public DataBean() {
        }

        /**
         * Sets only id and boxName, leaving the other seven fields null.
         */
        public DataBean(String id, String boxName) {
            this.id = id;
            this.boxName = boxName;
        }

        /**
         * Reads the nine strings in the exact order writeToParcel writes them; reordering or
         * adding a field on only one side shifts every later value into the wrong field.
         */
        public DataBean(Parcel in) {
            createTime = in.readString();
            id = in.readString();
            userId = in.readString();
            boxName = in.readString();
            photo = in.readString();
            storeName = in.readString();
            category = in.readString();
            deviceId = in.readString();
            macAddress = in.readString();
        }

        /**
         * Required by Parcelable for rebuilding entries; createFromParcel delegates to the Parcel
         * constructor and newArray only allocates an empty array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance from a Parcel in the same field order as the constructor,
         * overwriting every field.
         */
        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.id = source.readString();
            this.userId = source.readString();
            this.boxName = source.readString();
            this.photo = source.readString();
            this.storeName = source.readString();
            this.category = source.readString();
            this.deviceId = source.readString();
            this.macAddress = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.id);
            dest.writeString(this.userId);
            dest.writeString(this.boxName);
            dest.writeString(this.photo);
            dest.writeString(this.storeName);
            dest.writeString(this.category);
            dest.writeString(this.deviceId);
            dest.writeString(this.macAddress);
        }
    }
}
