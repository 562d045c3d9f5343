/*
 * Picks the item icon from host.mirrorDisabled: m46 when it is false, m43 when it is true.
 */
package app.call.ui

import app.live.model2.ButtonItem
import jalsazo.camvideo.live.R

class MirrorItemInitializer(private val host: ChatFragment) : Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setResId(if (!host.mirrorDisabled) R.mipmap.m46 else R.mipmap.m43)
    }
}
