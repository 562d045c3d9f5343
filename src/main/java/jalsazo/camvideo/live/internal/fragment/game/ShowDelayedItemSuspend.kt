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
        // Same two second wait as ShowItemSuspend; cancellation skips both the report and the
        // cleanup.
        delay(2000)

        EventReporter.sendWallViewEvent(
            eventName = StringDecoder.decode("em_showit"),
            identity = info.uid,
            gameId = info.gameId,
            anchorTag = info.anchorTagCount.toString(),
            countryCode = StringDecoder.decode("meGa"),
            playType = StringDecoder.decode("me_listga"),
            roomType = info.roomType ?: StringDecoder.decode(""),
            requestId = info.liveId.toString(),
            mode_type = info.modeType,
        )

        // Clears this room's entry after reporting.
        fragment.combingAnimators[info] = null
    }
}
