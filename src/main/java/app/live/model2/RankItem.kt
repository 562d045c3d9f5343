package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * One row of a rank settlement: the rank, the user's nickname and avatar and the coins rewarded.
 */
data class RankItem(
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("reward_coins")
    val rewardCoins: Long = 0L,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
)
