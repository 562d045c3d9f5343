/*
 * Shows or hides the image that getPreviewImage picks for an empty uid. When the image already
 * matches the requested state, it returns without touching callback.published; otherwise it sets
 * published first.
 */
package app.liveroom.follow

import ext.setGoneIfHidden
import ext.isVisible
import kotlinx.coroutines.CoroutineScope

class SetLocalViewVisible(
    private val fragment: PrivateVideoFragment,
    private val visible: Boolean,
    private val callback: LiveRoomCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPreviewImage("")?.let {
            if ((visible && it.isVisible) || (!visible && !it.isVisible)) return@let
            callback.published = visible
            it.setGoneIfHidden(visible)
        }
    }
}
