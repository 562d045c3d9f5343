/*
 * Implements a suspend function that calls setGone on the preview frame getPreviewLayout picks for
 * the uid, passed as a string. The scope argument is ignored.
 */
package app.liveroom.follow

import kotlinx.coroutines.CoroutineScope
import app.ui4.ViewUtils.setGone

class HidePreviewLayout(
    private val fragment: PrivateVideoFragment,
    private val uid: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPreviewLayout(uid.toString()).setGone()
    }
}
