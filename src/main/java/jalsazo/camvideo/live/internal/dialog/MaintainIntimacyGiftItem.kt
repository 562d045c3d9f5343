/*
 * Carries a gift's image URL and name through a Parcel as two strings, written and read in the
 * same order.
 */
package jalsazo.camvideo.live.internal.dialog

import android.os.Parcel
import android.os.Parcelable

data class MaintainIntimacyGiftItem(val giftUrl: String,
                                    val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintainIntimacyGiftItem> {
        override fun createFromParcel(parcel: Parcel): MaintainIntimacyGiftItem {
            // Each !! throws NullPointerException if the parcel holds null at that position.
            return MaintainIntimacyGiftItem(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<MaintainIntimacyGiftItem?> {
            return arrayOfNulls(size)
        }
    }
}
