/*
 * Reacts to an integer panel state by logging every call, and it shows the panel only for state 1.
 */
package app.live.feed

import android.view.ViewGroup
import app.config13.Logger2
import app.ui4.ViewUtils

class GiftPanelHider(private val giftPanel1: ViewGroup) : (Int) -> Unit {
    override fun invoke(state: Int) {
        Logger2.logInfo(
            "dq" + "-gift", "sh" +
                    "ow giftPanel1 $state"
        )
        if (state == 1) {
            with(ViewUtils) { giftPanel1.setVisible() }
            // Resetting the offset and clearing any animation leaves the panel at rest in its
            // laid-out position.
            giftPanel1.translationY = 0f
            giftPanel1.clearAnimation()
        }
    }
}
