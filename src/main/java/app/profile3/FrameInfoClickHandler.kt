/*
 * Click listener that passes the current user's id to AppUtils.launchTracking with the MeFrmInfo
 * source, matching the avatar handler apart from the source.
 */
package app.profile3

import android.view.View
import app.draw.AppUtils
import app.gift7.ChatSource
import app.user3.UserManager

/**
 * 点击后以当前用户 id 调用 AppUtils.launchTracking（来源 MeFrmInfo）
 */
class FrameInfoClickHandler(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // Without an attached activity the click does nothing.
        val context = fragment.activity ?: return
        AppUtils.launchTracking(
            context, UserManager.getUid(),
            ChatSource.MeFrmInfo, null, null, null, 248
        )
    }
}
