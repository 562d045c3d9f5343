/*
 * Describes a video by an optional type, a URL, a preview URL and a duration. It is parcelled with
 * the enum stored as its name, behind a presence flag.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.moment.VideoType as VideoType2

data class VideoProto(val videoType : VideoType2? = null ,val url: String? = null, val previewUrl: String? = null, private val duration: Int = 0) : Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0){
            null
        }else {
            VideoType2.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.videoType == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(this.videoType.name)
        }
        // These fields are written after the type block so that they line up with the
        // constructor's three reads that follow the flag.
        parcel.writeString(this.url)
        parcel.writeString(this.previewUrl)
        parcel.writeInt(this.duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoProto> {
        override fun createFromParcel(parcel: Parcel): VideoProto {
            return VideoProto(parcel)
        }

        override fun newArray(size: Int): Array<VideoProto?> {
            return arrayOfNulls(size)
        }
    }
}
