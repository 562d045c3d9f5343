package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor's intimacy settings (intimacy_anchor_config).
 */
data class IntimacyAnchorConfig(
    /** How many messages the anchor may send while waiting for a reply. */
    @SerializedName("wait_reply_limit")
    val waitReplyLimit: Int = 0
)
