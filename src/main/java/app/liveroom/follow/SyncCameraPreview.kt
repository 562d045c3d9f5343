/*
 * Matches the local preview to the controller's previewing flag, showing it through
 * reportCallPreview or hiding it through hideLocalPreview.
 */
package app.liveroom.follow

import kotlinx.coroutines.CoroutineScope

class SyncCameraPreview(
    private val fragment: PrivateVideoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.roomState.previewing) {
            fragment.reportCallPreview()
        } else {
            fragment.hideLocalPreview()
        }
    }
}
