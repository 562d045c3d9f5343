package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * IM notification settings (im_notify_config); moreExposure 0 keeps the extra notices off.
 */
data class ImNotifyConfig(
    @SerializedName("more_exposure")
    val moreExposure: Int = 0
)
