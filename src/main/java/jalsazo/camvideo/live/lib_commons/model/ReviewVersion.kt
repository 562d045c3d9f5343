package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a 0/1 Int from the server; the helper methods treat only exactly 1 as true, so any
 * other value reads as false.
 */
data class ReviewVersion(
    @SerializedName("risk")
    var risk: Int = 0, //是否为过审版本 0: 非 1:是
    @SerializedName("first_review")
    var firstReview: Int = 0, //是否为首次审核 0:非 1:是
    @SerializedName("is_suspicious_reviewer")
    var hideSocialElements: Int = 0, //是否为可疑审核 0:非 1:是
    @SerializedName("isp_risk")
    var ispRisk: Int, //是否开启 0:关闭 1:开启
    @SerializedName("is_video_picture_reviewer")
    var picReviewer: Int, //是否为视频+图片 审核 0:非 1:是
) {
    /**
     * 是审核版本
     */
    fun isReviewVersion() = risk == 1

    /**
     * 是首次审核版本
     */
    fun isFirstReview() = firstReview == 1

    /**
     * 是可疑版本
     */
    fun hideSocialElementsVersion() = hideSocialElements == 1

    /**
     * 是isp风控
     */
    fun isISPRisk() = ispRisk == 1

    /**
     * 是 视频+图片 审核
     */
    fun isVideoPicReviewer() = picReviewer == 1
}
