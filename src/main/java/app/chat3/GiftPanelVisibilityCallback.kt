/*
 * Handles gift-panel state changes by logging every state, and for state 1 hiding the panel and
 * resetting it.
 */
package app.chat3

import android.view.View
import app.config13.Logger2 as Log2
import app.ui4.ViewUtils.setInvisible
import kotlin.jvm.internal.Lambda

class GiftPanelVisibilityCallback(
        @JvmField val panelParam: View,
        @JvmField val fragment: GiftPanelFragment,
    ) : Lambda<Unit>(1), (Int) -> Unit {
        override fun invoke(state: Int) {
            Log2.i("Gi" + "ftPanelFrag", "hi" + "de giftPanel $state")
            if (state == 1) {
                val view = panelParam
                view.setInvisible()
                view.translationY = 0.0f
                view.clearAnimation()
                // Marks the move-down animation as over once the panel is hidden, at offset 0,
                // with no animation.
                fragment.moveDownAnimating = false
            }
        }
    }
