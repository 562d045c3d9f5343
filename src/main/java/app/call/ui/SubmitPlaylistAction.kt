/*
 * Confirms the song picker. It copies each song's temporary selection into its real select flag
 * and reports the add-music event. It clears playback if the current song is no longer selected,
 * returns to the music list and saves the selection on the IO dispatcher.
 */
package app.call.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.PlayerPanelBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.MusicInfo
import app.event6.EventReporter

class SubmitPlaylistAction(
    val holder: PlayerPanelBaseBinding,
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        // An empty tempSelectedList means there is nothing to submit, so the click is ignored.
        if (panel.musicAdapter.tempSelectedList.isEmpty()) return

        val adapter = panel.musicAdapter
        // Update system selection status to temporary selection status
        val tempList: MutableList<MusicInfo> = mutableListOf()
        adapter.musicList.forEach {
            it.select = it.tempSelect
            tempList.add(it)
        }

        val selList = panel.musicAdapter.selectedList

        // Report the add-music event
        EventReporter.sendMusicScanPanelEvent(
            "ad" + "d_music",
            selList.size.toString(),
            (panel.roomParams?.getRoomType() ?: -1).toString(),
            panel.getRoleName()
        )

        // Check whether the selected data still exists
        val currentSelect = panel.musicAdapter.selectedMusic
        // currentSelect is dropped only when no entry in selList matches it by commonInfo.
        // Clearing the tag then makes the next play/pause tap log a play click, and mixing is
        // paused.
        if (currentSelect != null && selList.all { !currentSelect.commonInfo(it) }) {
            holder.playImage.tag = null
            panel.musicAdapter.selectedMusic = null
            panel.pauseMixing()
        }

        panel.showMusicList()

        panel.activity?.lifecycleScope?.launch(Dispatchers.IO, block = SaveSelectedMusicTask(selList, panel))
    }
}
