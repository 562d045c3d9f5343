/*
 * Gson model for one bullet chat entry inside GameRewardBulletToWeb.
 */
package jalsazo.camvideo.live.lib_commons.web.notification.model

import com.google.gson.annotations.SerializedName

/**
 * When Kotlin code builds this without bulletChatTs, it takes the clock time at construction, in
 * epoch milliseconds.
 */
data class GameRewardMsgToWeb(
    @SerializedName("bullet_chat_id")
    val bulletChatId: String? = null,
    @SerializedName("bullet_chat_text")
    val bulletChatText: String? = null,
    @SerializedName("bullet_chat_ts")
    val bulletChatTs: Long = System.currentTimeMillis()
)
