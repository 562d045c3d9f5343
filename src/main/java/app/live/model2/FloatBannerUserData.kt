/*
 * Gson model of a user shown on a floating banner: id, nickname and avatar url, plus an avatar
 * frame typed as a bag resource item.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem

data class FloatBannerUserData(
    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("avatar_url")
    val avatarUrl: String? = null,

    @SerializedName("avatar_frame")
    val avatarFrame: BagResItem? = null
)
