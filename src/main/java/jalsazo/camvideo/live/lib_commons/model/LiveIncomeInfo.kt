/*
 * Gson-mapped income figures: user reward coins and an anchor_specie integer, both defaulting
 * zero.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveIncomeInfo(
    @SerializedName("user_reward_coins")
    val userRewardCoins: Int = 0,
    @SerializedName("anchor_specie")
    val anchorSpecie: Int = 0,
)
