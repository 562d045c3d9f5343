/*
 * Handles the follow button on a profile screen by making it unclickable for each tap. On the
 * viewer's own profile it opens the avatar editor. On another user's loaded profile that has a
 * uid, it opens a custom dialog with a ReportDialogListener, flagged from the follow status. The
 * button becomes clickable again 600 ms later, whichever branch ran.
 */
package app.callbacks5

import app.user3.UserManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.anchor.income.AvatarEditActivity
import app.live.user.UserInfoActivity
import logs.LogWriter
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.dialog3.CustomDialogs

class FollowClickListener(followBt: ImageView, val userInfoActivity: UserInfoActivity) : View.OnClickListener {
    val followBt: View = followBt

    override fun onClick(view: View?) {
        val followBt = followBt
        followBt.setClickable(false)
        val userInfoActivity = userInfoActivity
        // Ownership is decided from the signed-in uid against the profile's userId rather than
        // from userInfo, so this branch does not depend on userInfo being loaded.
        if (UserManager.getUid() == userInfoActivity.userId) {
            userInfoActivity.startActivity(Intent(userInfoActivity, AvatarEditActivity::class.java))
        } else {
            val userProperties = userInfoActivity.userInfo
            if (userProperties?.uid != null) {
                val listener = ReportDialogListener(userInfoActivity)
                val userInfo: UserInfo? = userInfoActivity.userInfo
                val followStatus = userInfo?.followStatus
                CustomDialogs.showCustomDialog(userInfoActivity, listener, followStatus == "" || followStatus == "")
            }
        }
        // Re-enable the button after a short delay to block repeated taps.
        followBt.postDelayed({ followBt.setClickable(true) }, 600)
    }
}
