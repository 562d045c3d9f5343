/*
 * Moves an image URL, a name and a count through a Parcel in that fixed order.
 */
package jalsazo.camvideo.live.internal.dialog.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityGiftItemData(val imageUrl: String?,
                                       val name: String?,
                                       val count: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so both nullable strings come back as null with no !! check on
        // the reading side.
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoteActivityGiftItemData> {
        override fun createFromParcel(parcel: Parcel): PromoteActivityGiftItemData {
            // The reads must keep the write order of imageUrl, then name, then count, or the
            // fields come back shifted.
            return PromoteActivityGiftItemData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromoteActivityGiftItemData?> {
            return arrayOfNulls(size)
        }
    }
}
