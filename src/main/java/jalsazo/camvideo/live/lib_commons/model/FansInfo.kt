/*
 * Holds a member level and an icon string. Parcelize generates the Parcelable code, so instances
 * can be put into an Intent or Bundle.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The level defaults to -1 and the icon to an empty string, but the icon may also be null.
 */
@Parcelize
data class FansInfo(
    @SerializedName("member_level")
    var memberLevel: Int = -1,
    @SerializedName("member_icon")
    var memberIcon: String? = ""
) : Parcelable
