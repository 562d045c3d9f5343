/*
 * A suspend block that reports the stored exception through completeWithError with callComplete
 * true, so the listener receives onError and then onComplete.
 */
package jalsazo.camvideo.live.lib_commons.widget

import kotlinx.coroutines.CoroutineScope

class PlayErrorCoroutine(
    private val first: AnimEffectView,
    private val second: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.completeWithError(second, true)
    }
}
