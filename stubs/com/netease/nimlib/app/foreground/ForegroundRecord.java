// Stand-in for com.netease.nimlib.app.foreground.ForegroundRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one switch of the app to the foreground or the background, and its time; it crosses processes as a Parcelable.
package com.netease.nimlib.app.foreground;

import android.os.Parcel;
import android.os.Parcelable;

public class ForegroundRecord implements Parcelable {
    private final long time;
    private final boolean foreground;

    public ForegroundRecord(long time, boolean foreground) {
        this.time = time;
        this.foreground = foreground;
    }

    protected ForegroundRecord(Parcel in) {
        this.time = in.readLong();
        this.foreground = in.readByte() != 0;
    }

    public long getTime() {
        return time;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeByte(foreground ? (byte) 1 : 0);
    }

    public static final Parcelable.Creator<ForegroundRecord> CREATOR = new Parcelable.Creator<ForegroundRecord>() {
        @Override
        public ForegroundRecord createFromParcel(Parcel in) {
            return new ForegroundRecord(in);
        }

        @Override
        public ForegroundRecord[] newArray(int size) {
            return new ForegroundRecord[size];
        }
    };
}
