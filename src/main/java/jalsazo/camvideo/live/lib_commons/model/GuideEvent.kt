/*
 * Describes one guide step read by Gson. guideData and executeTask sit outside the constructor, so
 * the data-class equals, hashCode and copy ignore them.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class GuideEvent(
    @SerializedName("ac_sec")
    val acSEC: Int,

    @SerializedName("guide_idx")
    val guideIdx: Int,

    @SerializedName("guide_type")
    val guideType: String
) {

    var guideData: GuideData? = null

    // 是否执行指定的guideType
    var executeTask : Boolean = false

    /**
     * Joins the type and the index with an underscore, so "a" and 3 give "a_3".
     */
    fun getType(): String {
        return guideType + "_" + guideIdx
    }


}
