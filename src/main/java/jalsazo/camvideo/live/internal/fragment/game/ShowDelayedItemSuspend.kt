/*
 * Waits two seconds, then reports a wall view event for one live room, passing its liveId and a
 * fallback for a missing roomType. It then sets that room's combingAnimators entry to null. If the
 * launching coroutine is cancelled during the delay, neither step runs.
 */
package jalsazo.camvideo.live.internal.fragment.game

import decoder.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.media2.LiveRoomInfo2
import app.event6.EventReporter

class ShowDelayedItemSuspend(
    private val info: LiveRoomInfo2,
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
            info.roomType ?: StringDecoder.decode(""),
            null,
            info.liveId.toString(),
            null,
            info.modeType,
            5704
        )

        fragment.combingAnimators[info] = null
    }
}
