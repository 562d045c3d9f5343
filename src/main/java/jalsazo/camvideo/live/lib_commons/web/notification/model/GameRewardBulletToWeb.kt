/*
 * Gson model for one round of bullet chats sent to the web side: a list of GameRewardMsgToWeb
 * entries tagged with round and game ids, with roundTs defaulting to 0.
 */
package jalsazo.camvideo.live.lib_commons.web.notification.model

import com.google.gson.annotations.SerializedName

data class GameRewardBulletToWeb(
    @SerializedName("round_id")
    val roundId: String? = null,
    @SerializedName("bullet_chats")
    val bulletChats: List<GameRewardMsgToWeb> = emptyList(),
    @SerializedName("round_ts")
    val roundTs: Long = 0,
    @SerializedName("game_id")
    val gameId: String? = null
)
