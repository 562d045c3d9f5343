/*
 * Waits in proportion to the number of punishment tips, then asks the fragment's list view model
 * to reload them.
 */
package app.photowall2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip

class PunishTipDelayJob(
    val tips: ArrayList<AnchorPunishTip>,
    val fragment: PhotoWallFragment2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits ten seconds per tip before reloading
        val l = tips.size * 10000L
        // Three tips wait 30000 ms; no tips give no wait.
        delay(l)
        fragment.listViewModel.loadPunishTips()
    }
}
