/*
 * Parcelable and Serializable snapshot of push state: a type number, a pushed flag kept as a byte,
 * and a device id, written to a Parcel and read back in one fixed order.
 */
package com.netease.nimlib.ipc.parcel;

import dispatch.StringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.thumbnail.CommonUtils;

import java.io.Serializable;

import unnamed.TextBuilderKt;

public class PushState implements Parcelable, Serializable {
  private int pushType;
  private byte hasPushed;
  private String lastDeviceId;
  /**
   * The order int, byte, string must match PushState(Parcel); changing only one side misreads
   * every later field.
   */
  public void writeToParcel(Parcel parcel, int i) { parcel.writeInt(this.pushType);
    parcel.writeByte(this.hasPushed);
    parcel.writeString(this.lastDeviceId); } public static final Parcelable.Creator<PushState> CREATOR = new Parcelable.Creator<PushState>() {
      public PushState createFromParcel(Parcel source) {
        return new PushState(source);
      }

      public PushState[] newArray(int size) {
        return new PushState[size];
      }
    };

  public PushState(int pushType, boolean hasPushed, String lastDeviceId) {
    this.pushType = pushType;
    // Stored as 1 or 0 so it can go through writeByte; isPushed tests for exactly 1.
    this.hasPushed = hasPushed ? (byte) 1 : (byte) 0;
    this.lastDeviceId = lastDeviceId;
  }

  /**
   * Labels come from CommonUtils.decode; the pushed flag is passed as the raw byte rather than
   * through isPushed, and the device id is closed with a quote and brace.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(CommonUtils.decode("xPushState{pushType=Mi"));
    TextBuilderKt.appendValue(builder, this.pushType, "hasPushed=, ");
    TextBuilderKt.appendValue(builder, this.hasPushed, "lastDeviceId=', ");
    return StringHelper.appendAndBuild(builder, this.lastDeviceId, "'}");
  }

  /**
   * Public, so code other than CREATOR can also rebuild an instance; the parcel must be positioned
   * at data written by writeToParcel.
   */
  public PushState(Parcel source) {
    this.pushType = source.readInt();
    this.hasPushed = source.readByte();
    this.lastDeviceId = source.readString();
  }

  public int getPushType() {
    return this.pushType;
  }

  public boolean isPushed() {
    return (this.hasPushed == 1);
  }

  public String getLastDeviceId() {
    return this.lastDeviceId;
  }

  public int describeContents() {
    return 0;
  }
}
