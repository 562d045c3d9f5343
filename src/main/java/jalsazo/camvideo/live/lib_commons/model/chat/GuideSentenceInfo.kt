/*
 * Gson model carrying two lists of guide sentences: general ones and ones for video calls.
 */
package jalsazo.camvideo.live.lib_commons.model.chat

import com.google.gson.annotations.SerializedName

data class GuideSentenceInfo(
    /**  引导文案列表 */
    @SerializedName("list") val list: List<String>,
    /** 视频通话引导文案列表*/
    @SerializedName("calling_prompts") val callingPrompts: List<String>
)
