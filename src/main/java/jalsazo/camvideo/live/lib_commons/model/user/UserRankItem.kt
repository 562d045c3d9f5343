/*
 * Holds one user's rank entry as read from JSON. addTest fills it from the current user that
 * UserManager.getUserInfo2 returns, and always sets showRank to false.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import app.user3.UserManager
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.UserProperties

data class UserRankItem(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("show_rank") val showRank: Boolean = false
) {
    companion object {
        fun addTest(): UserRankItem {
            val info: UserProperties? = UserManager.getUserInfo2()
            // When no user info is available, uid, avatar and nickname are all null.
            return UserRankItem(info?.uid, info?.avatarUrl, info?.nickName, false)
        }
    }
}
