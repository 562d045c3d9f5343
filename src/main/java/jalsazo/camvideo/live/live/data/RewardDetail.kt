/*
 * Holds reward detail fields mapped by Gson, which RechargeRewardInfo flattens inline into its
 * Parcel. In the Parcel, the four ints come first and the URL string last, which differs from the
 * constructor order. createFromParcel therefore reads in write order and then passes the values to
 * the constructor by position.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardDetail(
        @SerializedName("discount_percent") val discountPercent: Int,
        @SerializedName("portrait_frame_url") val portraitFrameUrl: String?,
        @SerializedName("vip_days") val vipDays: Int,
        @SerializedName("cash_level") val cashLevel: Int,
        @SerializedName("portrait_frame") val portraitFrame: Int
) : Parcelable {

    constructor() : this(0, "", 0, 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(discountPercent)
        parcel.writeInt(vipDays)
        parcel.writeInt(cashLevel)
        parcel.writeInt(portraitFrame)
        parcel.writeString(portraitFrameUrl)
    }

    companion object CREATOR : Parcelable.Creator<RewardDetail> {
        override fun createFromParcel(parcel: Parcel): RewardDetail {
            val discountPercent: Int = parcel.readInt()
            val vipDays: Int = parcel.readInt()
            val cashLevel: Int = parcel.readInt()
            val portraitFrame: Int = parcel.readInt()
            val portraitFrameUrl: String? = parcel.readString()
            // Arguments go back into constructor order, with portraitFrameUrl second; swapping any
            // of the Int arguments would still compile but would silently mix up the values.
            return RewardDetail(discountPercent, portraitFrameUrl, vipDays, cashLevel, portraitFrame)

        }

        override fun newArray(size: Int): Array<RewardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
