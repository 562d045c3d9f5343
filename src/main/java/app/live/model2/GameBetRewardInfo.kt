package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * The game result part of a room's specie notice (MeSpecieInfo.rewardInfo): what the player bet
 * and what the round paid back; the chat row shows a win when the reward is at least the bet.
 */
data class GameBetRewardInfo(
        @SerializedName("reward_amount")
        val rewardAmount: Int = 0,

        @SerializedName("bet_amount")
        val betAmount: Int = 0
)
