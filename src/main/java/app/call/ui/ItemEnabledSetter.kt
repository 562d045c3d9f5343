/*
 * Marks an item new exactly when the sticker toggle is not enabled.
 */
package app.call.ui

import app.live.model2.ButtonItem
import app.live3.FeatureKeys

object ItemEnabledSetter : Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setNew(!FeatureKeys.stickerToggle.isEnabled())
    }
}
