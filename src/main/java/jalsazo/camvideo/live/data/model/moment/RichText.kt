/*
 * Carries text as a plain form plus a private rich form and version. All three are parcelled so
 * they survive being passed between Android components.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class RichText(val plain : String? = null, private val rich: String? = null, private val version: Long = 0): Parcelable {
    /**
     * The field order here must match writeToParcel: plain, then rich, then version.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plain)
        parcel.writeString(rich)
        parcel.writeLong(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RichText> {
        override fun createFromParcel(parcel: Parcel): RichText {
            return RichText(parcel)
        }

        override fun newArray(size: Int): Array<RichText?> {
            return arrayOfNulls(size)
        }
    }
}
