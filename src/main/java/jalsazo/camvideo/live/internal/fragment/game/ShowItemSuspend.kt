/*
 * Waits two seconds, then reports a wall view event for a room with no room type. It passes the
 * image-load record's reqId in the position where the delayed variant passes the liveId. It then
 * sets that room's combingAnimators entry on the fragment to null. Cancellation during the delay
 * skips both the report and the reset.
 */
package jalsazo.camvideo.live.internal.fragment.game

import decoder.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.media2.LiveRoomInfo2
import app.event4.ImageLoadRecord
import app.event6.EventReporter

class ShowItemSuspend(
    private val info: LiveRoomInfo2,
    private val newReqResponseInfoEntries: ImageLoadRecord,
    private val fragment: GameWallFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)

        EventReporter.sendWallViewEvent(
            StringDecoder.decode("em_showit"),
            info.uid,
            info.gameId,
            null,
            info.anchorTagCount.toString(),
            StringDecoder.decode("meGa"),
            StringDecoder.decode("me_listga"),
            null,
            null,
            newReqResponseInfoEntries.reqId.toString(),
            null,
            info.modeType,
            5960
        )

        fragment.combingAnimators[info] = null
    }
}
