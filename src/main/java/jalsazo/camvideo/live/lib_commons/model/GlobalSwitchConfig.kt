/*
 * Holds global switches read from JSON by key name. The four Int switches default to 0 and
 * showContentInLive defaults to false, and the class is neither Parcelable nor Serializable.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class GlobalSwitchConfig(

        @SerializedName("send_to_all_rank_switch")
        val sendToAllRankSwitch: Int = 0,

        @SerializedName("live_preview_switch")
        val livePreview: Int = 0,

        @SerializedName("vip_monthly_card_remind_switch")
        val vipRemind: Int = 0,

        @SerializedName("video_browse_limit")
        val videoBrowseLimit: Int = 0,

        @SerializedName("show_content_in_live")
        val showContentInLive: Boolean = false)
