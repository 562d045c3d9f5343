/*
 * Routes adapter callbacks to the music player controller by an integer flag. 1 starts the given
 * music, 2 toggles play, 3 updates the count with index and 4 handles a removal; any other flag is
 * ignored.
 */
package app.call.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.MusicInfo

class MusicPanelEventHandler(
    val panel: RoomMusicPlayerController
) : (Int, MusicInfo?, Int) -> Unit {
    override fun invoke(flag: Int, music: MusicInfo?, index: Int) {
        when (flag) {
            1 -> {
                if (music != null) {
                    panel.startMusic(music)
                }
            }

            3 -> {
                panel.updateMusicCount(index)
            }

            2 -> {
                RoomMusicPlayerController.handlePlayButtonClick(panel)
            }

            // When the list is empty after a removal, this shows the empty panel and pauses
            // mixing. A non-null music is then deleted on the IO dispatcher in the activity's
            // lifecycleScope; the delete is skipped if activity is null.
            4 -> {
                if (panel.musicAdapter.musicList.isEmpty()) {
                    panel.showEmptyPanel()
                    panel.pauseMixing()
                }
                if (music != null) {
                    panel.activity?.lifecycleScope?.launch(Dispatchers.IO, block = DeleteMusicTask(music, panel))
                }
            }

            else -> {}
        }
    }
}
