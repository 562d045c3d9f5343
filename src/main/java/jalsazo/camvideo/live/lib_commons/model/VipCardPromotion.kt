/*
 * Describes a VIP card promotion that Gson reads from JSON and that travels between Android
 * components as a Parcelable. Two computed properties pick coin amounts out of its reward lists.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: a presence flag with
 * optional items for totalList, then the sized schedule list, the card type and the two reward
 * amounts.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class VipCardPromotion(
    @SerializedName("total_get_list")
    val totalList: MutableList<ItemList>? = null,
    @SerializedName("schedule_get_list")
    val scheduleList: MutableList<ScheduleGetList> = ArrayList(),
    @SerializedName("card_type")
    val cardType: String? = "",
    //立即获得
    @SerializedName("instant_reward_amount")
    val instantRewardAmount: Int = 0,
    //额外发
    @SerializedName("extra_reward_amount")
    val extraRewardAmount: Int = 0

) : Parcelable {
    /**
     * Takes the first totalList entry whose itemType is "coin" and returns its itemAmount. It
     * gives 0 when the list is null or holds no coin entry.
     */
    val amount: Int
        get() {
            return totalList?.find { it.itemType == "coin" }?.itemAmount ?: 0
        }

    /**
     * Does the same coin lookup, but only in the first schedule entry's itemList; an empty
     * schedule gives 0.
     */
    val firstDayAmount: Int
        get() {
            return scheduleList.getOrNull(0)?.itemList?.find { it.itemType == "coin" }?.itemAmount
                ?: 0
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether totalList is present
        val totalList = totalList
        if (totalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalList.size)
            for (item in totalList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // scheduleList cannot be null, so it is written as a bare size followed by its items, with
        // no presence flag.
        parcel.writeInt(scheduleList.size)
        for (schedule in scheduleList) {
            schedule.writeToParcel(parcel, flags)
        }
        parcel.writeString(cardType)
        parcel.writeInt(instantRewardAmount)
        parcel.writeInt(extraRewardAmount)
    }

    companion object CREATOR : Parcelable.Creator<VipCardPromotion> {
        override fun createFromParcel(parcel: Parcel): VipCardPromotion {
            val totalList: ArrayList<ItemList>?
            if (parcel.readInt() == 0) {
                totalList = null
            } else {
                val totalSize = parcel.readInt()
                totalList = ArrayList(totalSize)
                repeat(totalSize) {
                    totalList.add(ItemList.CREATOR.createFromParcel(parcel))
                }
            }
            val scheduleSize = parcel.readInt()
            val scheduleList = ArrayList<ScheduleGetList>(scheduleSize)
            repeat(scheduleSize) {
                scheduleList.add(ScheduleGetList.CREATOR.createFromParcel(parcel))
            }
            // The string and the two ints are read back in the order they were written: card type,
            // instant amount, then extra amount.
            return VipCardPromotion(
                totalList,
                scheduleList,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipCardPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
