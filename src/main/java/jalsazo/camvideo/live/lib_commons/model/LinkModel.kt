/*
 * Gson model holding an action string with AnchorInfo and CallInfo objects, read from the
 * anchor_info and call_info keys.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LinkModel(
    val action: String,
    @SerializedName("anchor_info")
    val anchorInfo: AnchorInfo,
    @SerializedName("call_info")
    val callInfo: CallInfo
)
