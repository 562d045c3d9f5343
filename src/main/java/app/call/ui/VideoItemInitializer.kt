/*
 * Sets the icon from host.videoEnabled, mk_ when true and mk9 when false. It marks the item new
 * only while the translate-tool toggle is not enabled.
 */
package app.call.ui

import app.live3.FeatureKeys
import app.live.model2.ButtonItem
import jalsazo.camvideo.live.R

class VideoItemInitializer(private val host: ChatFragment) : Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setResId(if (host.videoEnabled) R.mipmap.mk_ else R.mipmap.mk9)
        item.setNew(!FeatureKeys.translateToolToggle.isEnabled())
    }
}
