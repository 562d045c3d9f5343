/*
 * Describes an audio file by Uri, duration and AudioType, and serves both as FileInfo and as
 * Parcelable. writeToParcel writes the uri, then the duration, then the type's name, and Creator
 * reads them back in that same order, rebuilding the type with valueOf.
 */
package jalsazo.camvideo.live.lib_commons.model.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AudioInfo implements FileInfo, Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<AudioInfo> CREATOR = new Creator();
    private final long duration;
    private final AudioType type;
    private final Uri uri;

    public static final class Creator implements Parcelable.Creator<AudioInfo> {
        @Override
        public final AudioInfo createFromParcel(Parcel parcel) {
            Parcelable parcelable = parcel.readParcelable(AudioInfo.class.getClassLoader());
            // Arguments are evaluated left to right, so readLong runs before readString, which
            // matches writeToParcel; valueOf throws if the stored name matches no AudioType
            // constant.
            return new AudioInfo((Uri) parcelable, parcel.readLong(), AudioType.valueOf(parcel.readString()));
        }

        @Override
        public final AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    }

    public AudioInfo(Uri uri, long duration, AudioType type) {
        this.uri = uri;
        this.duration = duration;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FileType fileType() {
        return this.type;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final AudioType getType() {
        return this.type;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public Uri uri() {
        return this.uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeLong(this.duration);
        // Because the constant's name is written, renaming an AudioType constant makes parcels
        // written earlier unreadable.
        dest.writeString(this.type.name());
    }
}
