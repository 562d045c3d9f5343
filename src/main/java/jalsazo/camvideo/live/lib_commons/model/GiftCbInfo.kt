/*
 * Wraps one record duration that Gson reads from the record_duration JSON key, and makes it
 * Parcelable.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftCbInfo(
        @SerializedName("record_duration")
        val recordDuration: Int = 0):Parcelable {

    /**
     * The parcel holds just this one int, and createFromParcel reads it back as the constructor's
     * only argument. Adding a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordDuration)
    }

    override fun describeContents(): Int= 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCbInfo> {
            override fun createFromParcel(parcel: Parcel): GiftCbInfo {
                return GiftCbInfo(
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GiftCbInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
