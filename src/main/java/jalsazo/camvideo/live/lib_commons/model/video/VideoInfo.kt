/*
 * Describes a video by Uri, name, duration, size, VideoType and an optional compressed Uri, serves
 * it through FileInfo and GpPickMediaFileInfo, and flattens it into a Parcel.
 */
package jalsazo.camvideo.live.lib_commons.model.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoInfo(
    val uri: Uri,
    val name: String,
    val duration: Long,
    val size: Long,
    var type: VideoType,
    var compressedUri: Uri? = null
) : FileInfo,
    GpPickMediaFileInfo, Parcelable {
    override fun fileType(): FileType {
        return type
    }

    override fun uri(): Uri {
        return uri
    }

    /**
     * Returns the same uri as uri(); compressedUri is reachable only through its property.
     */
    override fun contentUri(): Uri {
        return this.uri
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        /**
         * Reads in exactly the order writeToParcel writes: uri, name, duration, size, type, then
         * compressedUri, so any change on one side must be mirrored on the other.
         */
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            return VideoInfo(
                parcel.readParcelable(VideoInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                VideoType.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(VideoInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeLong(duration)
        parcel.writeLong(size)
        // type is written inline rather than through writeParcelable, which is why
        // createFromParcel reads it back with VideoType.CREATOR directly.
        type.writeToParcel(parcel, flags)
        parcel.writeParcelable(compressedUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
