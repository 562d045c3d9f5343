package app.call.ui

import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.lib_commons.model.MusicInfo

/**
 * Replaces the stored music list with the committed selection (run on the IO dispatcher).
 */
class SaveSelectedMusicTask(
    val musics: List<MusicInfo>,
    val panel: RoomMusicPlayerController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = panel.dataRepository ?: return
        dao.deleteAll()
        dao.insertAll(musics)
    }
}
