/*
 * Carries one dress-up resource: a name, a type, icon, animation and resource URLs, an expiry
 * value and an optional nested chat frame. In a parcel it is five strings, then a long, then a
 * presence flag. When that flag is 1, the ChatFrameItem's own six strings follow inline.
 */
package jalsazo.camvideo.live.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class DressUpData(
    val name: String?,
    val rscType: String?,
    val icon: String?,
    val animUrl: String?,
    var rscUrl: String?,
    val expireAt: Long,
    val chatFrameRsc: ChatFrameItem?
) : Parcelable {

    /**
     * Empty instance: all strings and chatFrameRsc are null and expireAt is 0.
     */
    constructor() : this(null, null, null, null, null, 0, null);

    override fun toString(): String {
        return "DressUpData(name=$name, rscType=$rscType, icon=$icon, animUrl=$animUrl, rscUrl=$rscUrl, " +
                "expireAt=$expireAt, chatFrameRsc=${chatFrameRsc})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(rscType)
        parcel.writeString(icon)
        parcel.writeString(animUrl)
        parcel.writeString(rscUrl)
        parcel.writeLong(expireAt)
        // The nested frame is written through its own writeToParcel rather than as a Parcelable
        // with a class name, so the reader must check this 0/1 flag before calling
        // ChatFrameItem.createFromParcel.
        if (chatFrameRsc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatFrameRsc.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DressUpData> {
        override fun createFromParcel(parcel: Parcel): DressUpData {
            return DressUpData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else ChatFrameItem.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DressUpData?> {
            return arrayOfNulls(size)
        }
    }
}
