package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The game-rank entrance a web page asks the app to play: the entrance animation, the banner
 * animation, the user shown on the banner and the banner's text.
 */
data class GameRankEnterCarInfo(
    @SerializedName("entrance_animation_url") var entranceAnimationUrl: String? = null,
    @SerializedName("banner_animation_url") var bannerAnimationUrl: String? = null,
    @SerializedName("user_info") var userInfo: User? = null,
    @SerializedName("content") var content: String? = null,
) {
    /** The user on the banner: avatar, and level with whether it is an anchor's level. */
    data class User(
        @SerializedName("avatar") var avatar: String? = null,
        @SerializedName("level") var level: Int = 0,
        @SerializedName("is_anchor") var isAnchor: Boolean = false,
    )
}
