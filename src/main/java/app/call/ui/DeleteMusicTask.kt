package app.call.ui

import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.lib_commons.model.MusicInfo

/**
 * Drops one song from the stored music list: the table is rewritten with the selection that is
 * left (run on the IO dispatcher).
 */
class DeleteMusicTask(
    val music: MusicInfo,
    val panel: RoomMusicPlayerController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = panel.dataRepository ?: return
        val rest = panel.musicAdapter.selectedList.filterNot { it.commonInfo(music) }
        dao.deleteAll()
        dao.insertAll(rest)
    }
}
