/*
 * Calls setGone on the frame that getPreviewLayout picks for an empty uid. The scope argument is
 * unused.
 */
package app.liveroom.follow

import kotlinx.coroutines.CoroutineScope
import app.ui4.ViewUtils.setGone

class ShowLocalPreview(
    private val fragment: PrivateVideoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPreviewLayout("").setGone()
    }
}
