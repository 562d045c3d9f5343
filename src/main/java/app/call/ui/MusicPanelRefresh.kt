/*
 * Coroutine block run with a loaded music page result. It calls setGoneIfHidden(true) on the next
 * image, then loads result.second into the list and shows a toast, but only if the title layout is
 * visible. It does nothing when binding is null.
 */
package app.call.ui

import app.config13.ResourceUtils
import app.config13.ToastUtil
import ext.isVisible
import ext.setGoneIfHidden
import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MusicInfo
import music.MusicPage

class MusicPanelRefresh(
    val panel: RoomMusicPlayerController,
    val result: Pair<MusicPage, List<MusicInfo>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.binding?.nextImage?.setGoneIfHidden(true)
        if (panel.binding?.titleLayout?.isVisible == true) {
            panel.loadMusicList(result.second, false)
            ToastUtil.showShort(ResourceUtils.getString(R.string.r45))
        }
    }
}
