/*
 * Invite link data: a message, a URL, a reward rate kept as text and two nullable integer show
 * flags.
 */
package jalsazo.camvideo.live.lib_commons.model.share

import com.google.gson.annotations.SerializedName

data class InviteLink(
    val msg: String?,
    @SerializedName("show_bind") val showBind: Int?,
    @SerializedName("show_share") val showShare: Int?,
    val url: String?,
    @SerializedName("reward_rate") val rewardRate: String?
)
