/*
 * Describes a country by image, abbreviation, name and numeric code, and round-trips those four
 * values through a Parcel in matching order.
 */
package jalsazo.camvideo.live.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val image: String = "",
    private val abbreviation: String = "",
    val name: String = "",
    val code : Int = 0
) : Parcelable{
    /**
     * Each readString is forced non-null with !!, so a null string at that position throws a
     * NullPointerException. writeToParcel writes only non-null properties, so the two sides stay
     * consistent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }




    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(abbreviation)
        parcel.writeString(name)
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
