/*
 * Describes one reward item, with every field kept as a nullable String, including itemNum. Both
 * Parcel directions handle the five strings in the same fixed order. writeString and readString
 * carry null through, so no presence flags are needed. RechargeRewardInfo embeds these records
 * inline after a count.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardListInfo(
        @SerializedName("item_type") val itemType: String?,
        @SerializedName("item_id") val itemId: String?,
        @SerializedName("item_desc") val itemDesc: String?,
        @SerializedName("item_num") val itemNum: String?,
        @SerializedName("item_rsc_url") val itemRscUrl: String?
) : Parcelable {
    /**
     * All-null defaults mean that an item built with this constructor, or a JSON key missing when
     * Gson uses it, reports null for that field.
     */
    constructor() : this(null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(itemDesc)
        parcel.writeString(itemNum)
        parcel.writeString(itemRscUrl)
    }

    companion object CREATOR : Parcelable.Creator<RewardListInfo> {
        override fun createFromParcel(parcel: Parcel): RewardListInfo {
            val itemType = parcel.readString()
            val itemId = parcel.readString()
            val itemDesc = parcel.readString()
            val itemNum = parcel.readString()
            val itemRscUrl = parcel.readString()
            return RewardListInfo(itemType, itemId, itemDesc, itemNum, itemRscUrl)
        }

        override fun newArray(size: Int): Array<RewardListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
