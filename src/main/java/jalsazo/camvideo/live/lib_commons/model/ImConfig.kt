package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor's IM settings (im_config), kept in the key-value store when the config arrives.
 */
data class ImConfig(
    @SerializedName("batch_info_page_size")
    val batchInfoPageSize: Int = 0,
    @SerializedName("user_reply_reward")
    val userReplyReward: Int = 0,
    @SerializedName("reply_reward_switch")
    val replyRewardSwitch: Boolean = false
)
