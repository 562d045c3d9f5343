package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 运营位内容
 *
 * Operation position content
 */
data class OperationPosItem(
    @SerializedName("live_room")
    val userInfo: UserInfo? = null,

    // live class & live get the parameter
    @SerializedName("live_tag_param")
    val liveTagParam: String = "",

    // live class & live get the desc
    @SerializedName("live_tag_name")
    val liveTagName: String = ""
)
