/*
 * Describes one link by an optional link type, an icon, a title and a URL, and copies it through a
 * Parcel; AttachmentsProto uses these as list elements.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.moment.LinkType

data class LinkProto(
    val linkType: LinkType?,
    val icon: String?,
    val title: String?,
    val url: String?
) : Parcelable {

    constructor() : this(null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The type is sent as a 0 flag when null, or as a 1 flag followed by its enum name.
            if (linkType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(linkType.name)
            }
            // These three strings may be null; Parcel writes and reads a null string as null, so
            // they need no presence flag.
            writeString(icon)
            writeString(title)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkProto> {
        override fun createFromParcel(parcel: Parcel): LinkProto {
            // Fields are read in the exact write order; any mismatch would shift every later read
            // from the stream.
            return LinkProto(
                parcel.readInt().let {
                    if (it == 0) null
                    else LinkType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkProto?> {
            return arrayOfNulls(size)
        }
    }
}
