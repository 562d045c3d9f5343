package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One reward of a VIP card promotion (its total list, or one day of its schedule): the item type
 * (for example "coin") and the amount.
 */
data class ItemList(
    @SerializedName("item_type")
    val itemType: String = "",
    @SerializedName("item_amount")
    val itemAmount: Int = 0,
    @SerializedName("item_valid")
    val itemValid: Boolean = false
) : Parcelable {

    /** Whether this entry is the coin reward (the type VipCardPromotion.amount looks for). */
    val isCoin: Boolean
        get() = itemType == "coin"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeInt(itemAmount)
        parcel.writeByte(if (itemValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemList> {
        override fun createFromParcel(parcel: Parcel): ItemList {
            // Same order as writeToParcel.
            return ItemList(parcel.readString() ?: "", parcel.readInt(), parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<ItemList?> {
            return arrayOfNulls(size)
        }
    }
}
