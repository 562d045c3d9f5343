/*
 * Carries a recharge reward payload that Gson reads from JSON and that Android components pass
 * around as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order. The three Booleans travel as 0/1 ints, and each nullable child is preceded by a 0/1
 * presence flag so the reader knows whether to decode it. Nested RewardDetail and RewardListInfo
 * objects are written inline through their own Parcelable code.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeRewardInfo(
        @SerializedName("display_ttl") val displayTtl: Int,
        @SerializedName("had_consumed") val hadConsumed: Boolean,
        @SerializedName("can_enter") val canEnter: Boolean,
        @SerializedName("enable") val enable: Boolean,
        @SerializedName("detail") val detail: RewardDetail?,
        @SerializedName("reward_list") val rewardList: List<RewardListInfo>?
) : Parcelable {
    /**
     * Defaults leave canEnter true while the other flags are false and both children are null;
     * Gson can use this no-arg constructor, so keys absent from the JSON keep these values.
     */
    constructor() : this(0, false, true, false, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayTtl)
        parcel.writeInt(if (hadConsumed) 1 else 0)
        parcel.writeInt(if (canEnter) 1 else 0)
        parcel.writeInt(if (enable) 1 else 0)
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
        if (rewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many items to decode; a
            // two-item list is written as 1, 2, item, item.
            parcel.writeInt(rewardList.size)
            rewardList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<RechargeRewardInfo> {
        override fun createFromParcel(parcel: Parcel): RechargeRewardInfo {
            val dt = parcel.readInt()
            val hc = parcel.readInt() != 0
            val ce = parcel.readInt() != 0
            val e = parcel.readInt() != 0
            val exDetail: Int = parcel.readInt()
            val detail = if (exDetail == 0) {
                null
            } else {
                RewardDetail.createFromParcel(parcel)
            }
            val exReward: Int = parcel.readInt()
            val reward = if (exReward == 0) {
                null
            } else {
                val count = parcel.readInt()
                val tempList = ArrayList<RewardListInfo>(count)
                var index = 0
                // Reads exactly count elements, matching the size that writeToParcel wrote.
                while (index != count) {
                    tempList.add(RewardListInfo.CREATOR.createFromParcel(parcel))
                    index++
                }
                tempList
            }
            return RechargeRewardInfo(dt, hc, ce, e, detail, reward)
        }

        override fun newArray(size: Int): Array<RechargeRewardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
