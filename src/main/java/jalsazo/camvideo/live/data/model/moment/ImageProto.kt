/*
 * Describes one image by an optional type, a URL, a width and a height, and copies it through a
 * Parcel; AttachmentsProto writes and reads lists of these back to back.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.moment.ImageType

data class ImageProto(
    val imageType: ImageType?,
    val url: String?,
    val width: Int,
    val height: Int
) : Parcelable {

    constructor() : this(null, null, 0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null type writes only flag 0; otherwise it writes flag 1 and the enum name, which
            // valueOf restores and throws on if the name is unknown.
            if (imageType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(imageType.name)
            }
            writeString(url)
            writeInt(width)
            writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageProto> {
        override fun createFromParcel(parcel: Parcel): ImageProto {
            // The read order mirrors writeToParcel: the flag, the optional name, then url, width
            // and height.
            return ImageProto(
                parcel.readInt().let {
                    if (it == 0) null
                    else ImageType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageProto?> {
            return arrayOfNulls(size)
        }
    }
}
