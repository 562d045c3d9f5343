/*
 * Parcelable value that carries either a boolean flag stored as one byte or a text string; each
 * public constructor sets only one of the two.
 */
package com.netease.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ForegroundEvent implements Parcelable, Serializable {
  private byte flag;
  private String text;
  /**
   * The write order (byte, then string) must match the Parcel constructor, or the fields are read
   * back wrongly.
   */
  public void writeToParcel(Parcel parcel, int i) { parcel.writeByte(this.flag);
    parcel.writeString(this.text); } public static final Parcelable.Creator<ForegroundEvent> CREATOR = new Parcelable.Creator<ForegroundEvent>() {
      public ForegroundEvent createFromParcel(Parcel source) {
        return new ForegroundEvent(source);
      }

      public ForegroundEvent[] newArray(int size) {
        return new ForegroundEvent[size];
      }
    };

  /**
   * text is left null and round-trips as null through writeString and readString.
   */
  public ForegroundEvent(boolean flag) {
    this.flag = flag ? (byte) 1 : (byte) 0;
  }

  public ForegroundEvent(String text) {
    this.text = text;
  }

  private ForegroundEvent(Parcel source) {
    this.flag = source.readByte();
    this.text = source.readString();
  }

  public boolean isFlag() {
    // Any byte other than 1, including the 0 left by the text-only constructor, reads as false.
    return (this.flag == 1);
  }

  public String getText() {
    return this.text;
  }

  public int describeContents() {
    return 0;
  }
}
