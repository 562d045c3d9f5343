/*
 * Describes the reward for a sign-in day, parsed from JSON and Parcelable. Two text helpers are
 * built from its amount and name.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInReward(
        // 奖励类型
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("icon")
        var rewardIcon: String? = null,
        @SerializedName("img")
        var bigImg: String? = null,
        // 奖励数量
        @SerializedName("amount")
        var count: Int = 0,
        // 奖励名称
        @SerializedName("name")
        var name: String? = null
) : Parcelable {

    fun getAmountText(): String {
        // A count of 5 gives "+5".
        return "+$count"
    }

    fun getTips(): String {
        // A null name prints as "null", so a count of 5 gives "null x 5".
        return "$name x $count"
    }

    companion object {
        // 金币
        const val REWARD_TYPE_COIN = "coin"
        // VIP
        const val REWARD_TYPE_VIP = "vip"
        // 免费卡
        const val REWARD_TYPE_FREE_CARD = "free_card"
    }
}
