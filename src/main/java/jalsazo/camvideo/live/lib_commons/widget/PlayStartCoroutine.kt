/*
 * A suspend block that readies the AnimView path: it signals onReady, shows animView, hides
 * svgaView and applies voiceMute. It then posts a DispatchRunnable carrying the view and the file
 * reference, so that work runs on a later main-thread pass after the visibility change.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.view.View
import app.dispatch.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class PlayStartCoroutine(
    private val first: AnimEffectView,
    private val second: AtomicReference<File?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.listener?.onReady()
        first.animView.setVisibility(View.VISIBLE)
        first.svgaView.setVisibility(View.GONE)
        first.animView.setMute(first.voiceMute)
        first.animView.post(DispatchRunnable(
            6,
            first,
            second
        ))
    }
}
