/*
 * Holds one user's status as read from JSON by Gson, with snake_case keys mapped onto Kotlin
 * properties through @SerializedName.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.lib_commons.model.live.LivePlayUrlEntity

/**
 * The online and busy flags arrive as nullable strings, not booleans. A Kotlin caller that omits
 * the other fields gets 0 for both statuses, null for the live entries and false for the free-card
 * tag.
 */
data class UserStatus(
    val uid: String,

    @SerializedName("is_online")
    val isOnline: String?,

    @SerializedName("is_busy")
    val isBusy: String?,

    @SerializedName("greeting_status")
    val greetingStatus: Int = 0,

    @SerializedName("user_status")
    val userStatus: Int = 0,

    @SerializedName("live_play_url")
    val livePlayUrl: LivePlayUrlEntity? = null,

    @SerializedName("live_channel_info")
    val liveChannelInfo: LiveChannelInfo? = null,

    @SerializedName("show_free_card_tag")
    val showFreeCard: Boolean = false
)
