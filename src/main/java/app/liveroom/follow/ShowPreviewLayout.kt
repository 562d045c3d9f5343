/*
 * Calls setGone on the preview frame that getPreviewLayout picks for the uid as a string. The
 * scope argument is unused.
 */
package app.liveroom.follow

import kotlinx.coroutines.CoroutineScope
import app.ui4.ViewUtils.setGone

class ShowPreviewLayout(
    private val fragment: PrivateVideoFragment,
    private val uid: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPreviewLayout(uid.toString()).setGone()
    }
}
