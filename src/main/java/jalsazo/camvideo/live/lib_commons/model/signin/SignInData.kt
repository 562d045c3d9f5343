/*
 * Holds a parsed sign-in response with a countdown in seconds, the per-day items and the next
 * check-in day. It is Parcelable so it can be passed between Android components.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInData(
        @SerializedName("countdown_sec")
        var sec: Int = 0,
        @SerializedName("list")
        var list: List<SignInItem>? = null,
        @SerializedName("next_check_in_day")
        var nextCheckInDay: Int = 0
) : Parcelable
