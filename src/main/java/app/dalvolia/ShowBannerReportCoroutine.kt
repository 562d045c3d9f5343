/*
 * Waits two seconds, then sends a wall view event built from the room's uid, game id, tag count,
 * rebate minutes and mode type, the fragment's mode flag and tab name, and the image record's
 * request id. Afterwards it stores null for the room in the fragment's picJobs. The label strings
 * are assembled from substrings at runtime.
 */
package app.dalvolia

import app.event6.EventReporter
import app.event4.ImageLoadRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.media2.LiveRoomInfo2

class ShowBannerReportCoroutine(
    private val liveRoomInfo: LiveRoomInfo2,
    private val fragment: DordaRioFragment2,
    private val record: ImageLoadRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // delay is cancellable, so cancelling the job within these two seconds skips both the
        // event and the picJobs update.
        delay(2000L)
        EventReporter.sendWallViewEvent(
            "em_showit".substring(7, 9) + "em_showit".substring(0, 7),
            liveRoomInfo.uid,
            liveRoomInfo.gameId,
            null as String?,
            liveRoomInfo.anchorTagCount.toString(),
            "veLi".substring(2, 4) + "veLi".substring(0, 2),
            if (fragment.isLiveLikeMode) "llowfo".substring(4, 6) + "llowfo".substring(0, 4) else "ve_listli".substring(7, 9) + "ve_listli".substring(0, 7),
            null as String?,
            if (liveRoomInfo.callRebateMinute == null) "" else liveRoomInfo.callRebateMinute,
            record.reqId.toString(),
            fragment.tabNameParam,
            liveRoomInfo.modeType,
            840
        )
        // Reached only after the event has been sent.
        fragment.picJobs.put(liveRoomInfo, null)
    }
}
