/*
 * Carries Gson-mapped flags for which contact options are shown for a user.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class UserViewCtrl(
    @SerializedName("show_im")
    var showIm: Boolean = false,
    @SerializedName("show_video_call")
    var showVideoCall: Boolean = false,
    @SerializedName("show_moment")
    var showMoment: Boolean = false
) {
    /**
     * True when messaging or video calling is on; showMoment is ignored, so a moment-only setup
     * gives false.
     */
    val isShowThanOne: Boolean
        get() = showIm || showVideoCall
}
