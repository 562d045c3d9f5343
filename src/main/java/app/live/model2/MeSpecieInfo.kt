package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * Gson maps "live_info", "owner", "source_user", "specie_info", "game_info" and "reward_info";
 * isContributed has no annotation, so it keeps its Kotlin name and defaults to false.
 */
data class MeSpecieInfo(
        @SerializedName("live_info")
        val liveInfo: LiveIdInfo? = null,

        @SerializedName("owner")
        val owner: SourceUser? = null,

        @SerializedName("source_user")
        val sourceUser: SourceUser? = null,

        @SerializedName("specie_info")
        val specieInfo: RoundAmountInfo? = null,

        @SerializedName("game_info")
        val gameInfo: GameInfo? = null,

        @SerializedName("reward_info")
        val rewardInfo: GameBetRewardInfo? = null,

        var isContributed: Boolean = false
)
