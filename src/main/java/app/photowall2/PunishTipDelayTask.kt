/*
 * Waits ten seconds per pending punish tip, then has the fragment's refresh view model reload the
 * tips.
 */
package app.photowall2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip

/**
 * 处罚提示延迟任务
 */
class PunishTipDelayTask(
    private val punishTips: ArrayList<AnchorPunishTip>,
    private val fragment: PhotoWallFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Three tips wait 30,000 ms, and an empty list reloads at once.
        delay(punishTips.size * 10 * 1000L)
        fragment.refreshViewModel.loadPunishTips()
    }
}
