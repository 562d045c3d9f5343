/*
 * Passes a clicked item's position to the gift panel's selectGift.
 */
package app.chat3

import android.view.View

class GiftItemSelectListener(private val holder: GiftPanelFragment) : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        holder.selectGift(p2)
    }
}
