/*
 * Carries one gift's id, name, icon, type, display coin count and amount between Android
 * components by flattening it into a Parcel and rebuilding it field by field in the same order.
 */
package jalsazo.camvideo.live.data.model.gift

import android.os.Parcel
import android.os.Parcelable

data class Gift(
    val giftId: Long,
    val giftName: String?,
    val giftIcon: String?,
    val giftType: String?,
    val giftDisplayCoins: Long,
    val amount: Long
) : Parcelable {

    /**
     * The no-argument constructor gives zero for every number and null for every string.
     */
    constructor() : this(0, null, null, null, 0, 0)

    /**
     * This order must match createFromParcel exactly: one long, three nullable strings, then two
     * longs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(giftId)
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeString(giftType)
        parcel.writeLong(giftDisplayCoins)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            return Gift(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }
}
