/*
 * Holds six optional image URLs for a chat frame, two backgrounds and four corners, and moves them
 * across an Android Parcel as six strings written and read in one fixed order.
 */
package jalsazo.camvideo.live.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class ChatFrameItem(
    val backgroundUrl: String?,
    val backgroundIosUrl: String?,
    val upperLeftUrl: String?,
    val upperRightUrl: String?,
    val lowerLeftUrl: String?,
    var lowerRightUrl: String?
) : Parcelable {

    /**
     * Gives an instance with every URL null, for callers that need an empty frame.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun toString(): String {
        return "ChatFrameItem(backgroundUrl=$backgroundUrl, backgroundIosUrl=$backgroundIosUrl, " +
                "upperLeftUrl=$upperLeftUrl, upperRightUrl=$upperRightUrl, lowerLeftUrl=$lowerLeftUrl, " +
                "lowerRightUrl=$lowerRightUrl)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in declaration order and createFromParcel reads them back by position, so
     * any reordered or added field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundUrl)
        parcel.writeString(backgroundIosUrl)
        parcel.writeString(upperLeftUrl)
        parcel.writeString(upperRightUrl)
        parcel.writeString(lowerLeftUrl)
        parcel.writeString(lowerRightUrl)
    }

    companion object CREATOR : Parcelable.Creator<ChatFrameItem> {
        override fun createFromParcel(parcel: Parcel): ChatFrameItem {
            return ChatFrameItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatFrameItem?> {
            return arrayOfNulls(size)
        }
    }
}
