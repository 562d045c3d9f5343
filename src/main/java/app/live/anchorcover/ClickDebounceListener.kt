/*
 * On a tap, disables clicks on the target view, asks the controller to show the reward dialog with
 * false, and posts EnableClickTask to restore clicking after 600 ms, so repeated taps in that
 * window are ignored.
 */
package app.live.anchorcover

import android.view.View

class ClickDebounceListener(
    private val targetView: View,
    private val owner: GemBoxController
) : View.OnClickListener {
    override fun onClick(view: View) {
        targetView.isClickable = false
        owner.showRewardDialog(false)
        targetView.postDelayed(EnableClickTask(targetView), 600L)
    }
}
