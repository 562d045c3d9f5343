/*
 * Carries one promotional gift entry (image URL, name and count) between Android components as a
 * Parcelable. writeToParcel flattens the three fields in a fixed order, and the CREATOR companion
 * rebuilds an instance by reading them back in that same order. The hand-written toString, equals
 * and hashCode compare and print all three fields.
 */
package jalsazo.camvideo.live.lib_commons.model.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityGiftItemData(
    val imageUrl: String?,
    val name: String?,
    val count: Int
) : Parcelable{
    override fun toString(): String {
        return "PromoteActivityGiftItemData(imageUrl=$imageUrl, name=$name, count=$count)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoteActivityGiftItemData) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (count != other.count) return false
        return true
    }

    /**
     * Each nullable string counts as 0 when null. With both strings null and count 5: 0, then
     * 31*0+0 = 0, then 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    /**
     * The order must stay string, string, int to match createFromParcel; swapping the two
     * writeString calls would silently exchange imageUrl and name on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(count)
    }

    /**
     * Android finds the Creator through a field named CREATOR, which the companion's name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<PromoteActivityGiftItemData> {
        override fun createFromParcel(parcel: Parcel): PromoteActivityGiftItemData {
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
