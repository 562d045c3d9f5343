/*
 * Handles a tap on the avatar in the user info card: unless fragment.fromPk is set and while
 * cardInfo exists, it launches tracking for the card's user and closes the card.
 */
package app.dalvolia

import android.view.View
import app.draw.AppUtils
import app.gift7.ChatSource
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

//点击头像
class AvatarClickListener(
    private val target: AvatarImageView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Disabling the view first swallows repeated taps; the delayed post below re-enables it
        // 600 ms later on every path, even when nothing was launched.
        target.isClickable = false
        if (!fragment.fromPk) {
            val info = fragment.cardInfo
            if (info != null) {
                AppUtils.launchTracking(fragment.requireActivity(), info.userId, ChatSource.UserInfoCardAvatar)
                fragment.dismissAllowingStateLoss()
            }
        }
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
