/*
 * Gson-mapped guide response: nullable guideData plus message text and integer status.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class UserGuideModel(
        @SerializedName("guide_data")
        val guideData: GuideData?,
        val msg: String,
        val status: Int
)
