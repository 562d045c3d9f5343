/*
 * Parcelable Gson model of one ranked user, holding the uid, user type, avatar, display level and
 * avatar frame. Because every parameter has a default, Kotlin emits a no-argument constructor, and
 * missing JSON keys leave null or 0.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem

@Suppress("unused")
@Parcelize
data class LiveConsumeCoinsRankUserInfo(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("utype") val utype: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("display_level") val displayLevel: Int = 0,
    @SerializedName("avatar_frame") val avatarFrame: BagResItem? = null,
) : Parcelable
