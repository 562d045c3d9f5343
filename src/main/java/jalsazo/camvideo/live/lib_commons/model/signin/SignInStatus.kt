/*
 * Holds the parsed sign-in status: whether today can be claimed, a countdown in seconds, and
 * whether to show the entry point.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import com.google.gson.annotations.SerializedName

/**
 * 签到状态信息
 */
data class SignInStatus(
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("countdown_sec")
        var sec: Int = 0,
        @SerializedName("show_entrance")
        var showEntrance: Int = 0

) {
    /**
     * It is declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var isCheckIn: Boolean = false
    fun showSignIn(): Boolean {
        return status == SIGN_IN_CAN
    }

    fun showSignInEntrance(): Boolean {
        // Only exactly 1 shows the entrance; 0 or any other value hides it.
        return showEntrance == 1
    }

    companion object{
        // 不显示
        const val SIGN_IN_INVISIBLE = 0
        // 可以签到
        const val SIGN_IN_CAN = 1
        // 已经签到
        const val SIGN_IN_ALREADY = 2
    }
}
