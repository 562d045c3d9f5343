/*
 * A suspend block that starts the SVGA path: it signals onReady, shows svgaView, hides animView
 * and sets the drawable, where null clears it. It then reports onPlay and calls svgaView.eq().
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import kotlinx.coroutines.CoroutineScope

class SvgaStartCoroutine(
    private val first: AnimEffectView,
    private val second: SVGADrawable?,
    private val third: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.listener?.onReady()
        first.svgaView.setVisibility(View.VISIBLE)
        first.animView.setVisibility(View.GONE)
        first.svgaView.setImageDrawable(second)
        first.listener?.onPlay()
        first.svgaView.eq()
    }
}
