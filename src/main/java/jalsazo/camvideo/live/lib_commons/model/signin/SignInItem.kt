/*
 * Describes one day of the sign-in cycle, parsed from JSON and Parcelable. Its helpers build
 * display text and check whether the day can be claimed now.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import android.os.Parcelable

import app.config13.ResourceUtils

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import jalsazo.camvideo.live.R

@Parcelize
data class SignInItem(
        @SerializedName("day")
        var day: Int = 0,
        @SerializedName("reward")
        var reward: SignInReward? = null,
        @SerializedName("status")
        var status: Int = 0
) : Parcelable {

    fun getDayText(): String {
        return ResourceUtils.getFormattedString(R.string.s23, day)
    }

    fun getCountText(): String {
        // When reward is null the string template yields "x null" rather than a blank.
        return "x ${reward?.count}"
    }

    fun canSignIn(): Boolean {
        // Only status 1 returns true; 0 (not signed in) and 2 (signed in) both return false.
        return status == STATUS_CAN_SIGN_IN
    }

    companion object {

        // 满签位置
        const val FULL_CHECK_IN_POSITION = 6

        // 满签天数
        const val FULL_CHECK_IN_DAY = 7

        // 未签到
        const val STATUS_NOT_SIGNED_IN = 0

        // 可以签到
        const val STATUS_CAN_SIGN_IN = 1

        // 已签到
        const val STATUS_SIGNED_IN = 2
    }
}
