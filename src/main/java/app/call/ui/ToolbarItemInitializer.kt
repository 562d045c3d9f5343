/*
 * Sets the icon from host.micEnabled, m9p when true and m9o when false. It marks the item new only
 * while the gift-effect toggle is not enabled.
 */
package app.call.ui

import app.live3.FeatureKeys
import app.live.model2.ButtonItem
import jalsazo.camvideo.live.R

class ToolbarItemInitializer(private val host: ChatFragment) : Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setResId(if (host.micEnabled) R.mipmap.m9p else R.mipmap.m9o)
        item.setNew(!FeatureKeys.giftEffectToggle.isEnabled())
    }
}
