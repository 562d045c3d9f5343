/*
 * Describes one gift count choice, made of an amount from the cnt key and an is_default flag, and
 * parcels both as ints.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftCountGear(

        @SerializedName("cnt")
        var amount: Int = 0,

        @SerializedName("is_default")
        var isDefault: Int = 0
) : Parcelable {

    /**
     * Writes amount before isDefault, and createFromParcel reads the two ints back in that order
     * by position. Reordering only one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(isDefault)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCountGear> {
            override fun createFromParcel(parcel: Parcel): GiftCountGear {
                return GiftCountGear(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GiftCountGear?> {
                return arrayOfNulls(size)
            }
        }
    }
}
