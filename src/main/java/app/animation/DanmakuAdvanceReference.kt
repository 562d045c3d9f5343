/*
 * Adapts the view's tryShowNextDanmaku to a no-argument function, returning its Boolean result
 * unchanged.
 */
package app.animation

import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView

class DanmakuAdvanceReference (
    private val receiver: WinGameDanmakuView

) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return receiver.tryShowNextDanmaku()
    }
}
