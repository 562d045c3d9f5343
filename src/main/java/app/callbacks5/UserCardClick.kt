/*
 * Opens the gift-sending dialog for the profile's user with a fixed source tag. It passes the uid
 * and nickname, which are empty when userInfo is not loaded, and the crush gift from the user's
 * intimacy space.
 */
package app.callbacks5

import android.view.View
import app.live.user.UserInfoActivity
import app.blockdialog.GiftSendDialog

class UserCardClick(val userInfoActivity: UserInfoActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        GiftSendDialog.Launcher.show(
            userInfoActivity,
            userInfoActivity.userInfo?.uid ?: "",
            userInfoActivity.userInfo?.nickName ?: "",
            userInfoActivity.userInfo?.intimacySpace?.crushGift,
            "om_user_card"
        )
    }
}
