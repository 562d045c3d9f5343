package app.liveroom.follow

import ext.setGoneIfHidden
import ext.isVisible
import kotlinx.coroutines.CoroutineScope

class SetVideoViewVisible(
    private val fragment: PrivateVideoFragment,
    private val uid: Int,
    private val visible: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPreviewImage(uid.toString())?.let {
            // Returns early when the view already matches the requested state, so setGoneIfHidden
            // runs only when a change is needed.
            if ((visible && it.isVisible) || (!visible && !it.isVisible)) return@let
            it.setGoneIfHidden(visible)
        }
    }
}
