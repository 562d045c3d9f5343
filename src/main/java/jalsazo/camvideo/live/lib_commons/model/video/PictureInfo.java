/*
 * Describes an image by Uri, name, width, height, size and ImageType, and serves as FileInfo,
 * GpPickMediaFileInfo and Parcelable. contentUri and uri both return the same stored Uri, and
 * fileType returns the ImageType. writeToParcel writes the fields in a fixed order, and Creator
 * reads them back in that same order.
 */
package jalsazo.camvideo.live.lib_commons.model.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PictureInfo implements FileInfo, GpPickMediaFileInfo, Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PictureInfo> CREATOR = new Creator();
    private final String name;
    private final long size;
    private final ImageType type;
    private final Uri uri;
    private final int width;
    private final int height;

    public static final class Creator implements Parcelable.Creator<PictureInfo> {
        @Override
        public final PictureInfo createFromParcel(Parcel parcel) {
            Parcelable parcelable = parcel.readParcelable(PictureInfo.class.getClassLoader());
            // Arguments are evaluated left to right, so name, width, height, size and the type
            // name are read exactly as writeToParcel wrote them. Width is the first readInt and
            // height the second, so swapping them in either method silently swaps the dimensions;
            // valueOf throws if the stored name matches no ImageType constant.
            return new PictureInfo((Uri) parcelable, parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), ImageType.valueOf(parcel.readString()));
        }

        @Override
        public final PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    }

    public PictureInfo(Uri uri, String name, int width, int height, long size, ImageType type) {
        this.uri = uri;
        this.name = name;
        this.width = width;
        this.height = height;
        this.size = size;
        this.type = type;
    }

    @Override
    public Uri contentUri() {
        return this.uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FileType fileType() {
        return this.type;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final ImageType getType() {
        return this.type;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public Uri uri() {
        return this.uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.name);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.type.name());
    }
}
