/*
 * Holds the recharge turntable setup: coins per draw, config version, draws left and the reward
 * list. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, or every later value
 * is read from the wrong slot.
 */
package jalsazo.camvideo.live.lib_commons.model.turntable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.internal.dialog.recharge.RechargeTurntableRewardDialog.RewardItem as PayTurntableReward

data class PayTurntableConfig(
    // 触发抽奖的积分单位
    @SerializedName("recharge_coins_per") val rechargeCoins: Int = 0,
    // 抽奖配置版本号
    @SerializedName("version") val version: Int = 0,
    // 可用抽奖次数
    @SerializedName("times") val times: Int = 0,
    @SerializedName("rewards") val rewards: List<PayTurntableReward>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rechargeCoins)
        parcel.writeInt(version)
        parcel.writeInt(times)
        // A presence flag comes before the list so that null and empty stay distinct: null writes
        // 0, an empty list writes 1 and then size 0, and three rewards write 1, 3 and then each
        // reward in order.
        rewards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTurntableConfig> {
        override fun createFromParcel(parcel: Parcel): PayTurntableConfig {
            val rechargeCoins = parcel.readInt()
            val version = parcel.readInt()
            val times = parcel.readInt()
            // Reads the flag and then the count, and lets each reward's CREATOR read its own
            // fields, so each reward's write and read must match exactly.
            return PayTurntableConfig(
                rechargeCoins = rechargeCoins,
                version = version,
                times = times,
                rewards = if (parcel.readInt() == 0) {
                    null
                } else {
                    (0 until parcel.readInt()).map { PayTurntableReward.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<PayTurntableConfig?> {
            return arrayOfNulls(size)
        }
    }
}
