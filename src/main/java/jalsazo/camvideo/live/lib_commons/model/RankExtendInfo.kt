package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Display extras of a rank entry: nickname, avatar and the level/frame/coupon info in [biz].
 */
data class RankExtendInfo(
    @SerializedName("nick_name") val nickName: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("biz") val biz: BizInfo? = null
)
