/*
 * Pairs an optional avatar-frame DressUpData with an optional chat-frame DressUpData and flattens
 * both into one Parcel, each behind its own presence flag.
 */
package jalsazo.camvideo.live.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class PackageItem(
    val avatarFrame: DressUpData?,
    val chatFrame: DressUpData?
) : Parcelable {

    constructor() : this(null, null);

    override fun toString(): String {
        return "PackageItem(avatarFrame=$avatarFrame, chatFrame=$chatFrame)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is flag, fields, flag, fields. For example, with avatarFrame null and chatFrame
     * set, the parcel holds 0, then 1, then chatFrame's fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (avatarFrame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarFrame.writeToParcel(parcel, flags)
        }
        if (chatFrame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatFrame.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageItem> {
        override fun createFromParcel(parcel: Parcel): PackageItem {
            // Kotlin evaluates arguments left to right, so the first readInt is the avatarFrame
            // flag, and its fields are read before the chatFrame flag.
            return PackageItem(
                if (parcel.readInt() == 0) null else DressUpData.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DressUpData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PackageItem?> {
            return arrayOfNulls(size)
        }
    }
}
