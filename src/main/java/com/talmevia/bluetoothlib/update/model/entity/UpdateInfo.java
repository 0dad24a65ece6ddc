/*
 * Holds one firmware release description, filled by Gson from the server response and passed
 * between components as a Parcelable.
 */
package com.talmevia.bluetoothlib.update.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo implements Parcelable {
  public final static int PUSH_NO = -1;
  public final static int PUSH_FORCE = 1;
  public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
    @Override
    public UpdateInfo createFromParcel(Parcel in) {
      return new UpdateInfo(in);
    }

    @Override
    public UpdateInfo[] newArray(int size) {
      return new UpdateInfo[size];
    }
  };
  @SerializedName("url")
  public String downloadUrl;
  @SerializedName("md5")
  public String md5;
  @SerializedName("version")
  public String version;
  @SerializedName(value = "status")
  public int status;
  /**
   * This field has no SerializedName, so Gson reads it from a key named forceUpdate. The
   * no-argument constructor leaves it at PUSH_NO when that key is absent.
   */
  public int forceUpdate = PUSH_NO;

  public UpdateInfo() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    // Reads in the same order writeToParcel writes: url, md5, version, forceUpdate, status.
    // Changing one order without the others would put values into the wrong fields.
    downloadUrl = parcel.readString();
    md5 = parcel.readString();
    version = parcel.readString();
    forceUpdate = parcel.readInt();
    status = parcel.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(downloadUrl);
    dest.writeString(md5);
    dest.writeString(version);
    dest.writeInt(forceUpdate);
    dest.writeInt(status);
  }

  public UpdateInfo(Parcel in) {
    // Uses the same field order as readFromParcel and writeToParcel.
    downloadUrl = in.readString();
    md5 = in.readString();
    version = in.readString();
    forceUpdate = in.readInt();
    status = in.readInt();
  }
}
