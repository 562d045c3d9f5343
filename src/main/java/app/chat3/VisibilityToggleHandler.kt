/*
 * Callback that takes a nullable flag and ignores null. For true it shows the anchor icon and
 * hides the label, and for false it does the reverse. It then reapplies the user info with that
 * flag.
 */
package app.chat3

import app.kv.ViewUtils

internal class VisibilityToggleHandler(private val fragment: ChatFragment) : Function1<Boolean?, Unit> {
    override fun invoke(isVisible: Boolean?) {
        if (isVisible != null) {
            fragment.anchorViewHolder?.icon?.let {
                ViewUtils.setVisibleOrGone(
                    it,
                    isVisible
                )
            }
            fragment.anchorViewHolder?.label?.let {
                ViewUtils.setVisibleOrGone(
                    it,
                    !isVisible
                )
            }
            fragment.updateByUserInfo(fragment.userInfo, isVisible)
        }
    }
}
