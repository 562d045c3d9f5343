package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The game ranking guide (UserApi.getGameRankGuide): whether the popup shows, its picture and
 * text, and the deep link that its button opens.
 */
data class GameRankGuideInfo(
    @SerializedName("is_show") val isShow: Boolean = false,
    @SerializedName("img_url") val imgUrl: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
)
