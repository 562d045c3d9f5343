/*
 * Value object carrying one authorization status code, read by Gson from the JSON key
 * authorize_status and passed between components as a Parcelable. That single code drives
 * equality, hashing and the parcel contents. The no-argument constructor defaults it to 0.
 */
package jalsazo.camvideo.live.live.liveroom.data;

import app.flags.StringAppender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.MediaExtractorFactory;

public final class CaptureConf implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<CaptureConf> CREATOR = new CaptureConfCreator();

    @SerializedName("authorize_status")
    private final int authorizeStatus;

    public CaptureConf() {
        this(0);
    }

    public final int getAuthorizeStatus() {
        return this.authorizeStatus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For this 28-character text, i is 28 - 2 = 26; appendRotated writes the prefix into sb
        // before the status and ')' are appended.
        int i = 28 - 2 % 28;
        StringAppender.appendRotated("ptureConf(authorizeStatus=Ca", i, 28, "ptureConf(authorizeStatus=Ca".substring(0, i), sb);
        return MediaExtractorFactory.appendIntAndClose(sb, this.authorizeStatus, ')');
    }

    public CaptureConf(int authorizeStatus) {
        this.authorizeStatus = authorizeStatus;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CaptureConf) && this.authorizeStatus == ((CaptureConf) other).authorizeStatus;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.authorizeStatus);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A single int is written; CaptureConfCreator reads exactly one int back, so both sides
        // must change together.
        dest.writeInt(this.authorizeStatus);
    }

    public static final class CaptureConfCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new CaptureConf(source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CaptureConf[size];
        }
    }
}
