/*
 * Avatar click listener that passes the current user's id to AppUtils.launchTracking, with the
 * MeAvatar source and the other arguments fixed.
 */
package app.profile3

import android.view.View
import app.draw.AppUtils
import app.gift7.ChatSource
import app.user3.UserManager

/**
 * 点击头像后以当前用户 id 调用 AppUtils.launchTracking（来源 MeAvatar）
 */
class AvatarClickHandler(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // An unattached fragment gives no activity, so nothing is launched.
        val context = fragment.activity ?: return
        AppUtils.launchTracking(
            context, UserManager.getUid(),
            ChatSource.MeAvatar, null, null, null, 248
        )
    }
}
