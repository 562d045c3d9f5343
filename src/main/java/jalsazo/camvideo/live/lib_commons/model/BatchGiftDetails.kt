/*
 * Holds one gift record in a batch: recipient uid, nickname, specie values and record id. Gson
 * maps it from JSON, and it passes between Android components as a Parcelable. writeToParcel
 * writes the five fields in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so the two must change together.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BatchGiftDetails(
    @SerializedName("to_uid") var toUid: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("specie") val specie: Int = 0,
    @SerializedName("specie_type") val specieType: Int = 0,
    @SerializedName("record_id") var recordId: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toUid)
        parcel.writeString(nickname)
        parcel.writeInt(specie)
        parcel.writeInt(specieType)
        parcel.writeString(recordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatchGiftDetails> {
        override fun createFromParcel(parcel: Parcel): BatchGiftDetails {
            // The reads mirror writeToParcel exactly: string, string, int, int, string. A mismatch
            // in order or type shifts every later field.
            return BatchGiftDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BatchGiftDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchGiftDetails> = Creator()
    }
}
