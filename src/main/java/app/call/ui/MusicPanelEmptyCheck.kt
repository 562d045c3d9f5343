/*
 * Coroutine block that shows the controller's empty panel only when the adapter's music list is
 * empty.
 */
package app.call.ui

import kotlinx.coroutines.CoroutineScope

class MusicPanelEmptyCheck(
    val panel: RoomMusicPlayerController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (panel.musicAdapter.musicList.isEmpty()) {
            panel.showEmptyPanel()
        }
    }
}
