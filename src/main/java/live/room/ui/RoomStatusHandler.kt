/*
 * Handles room status updates: null is ignored, any other status is logged, and an unavailable one
 * posts ParamTag 4111 on the event bus.
 */
package live.room.ui

import app.config13.Logger2 as Log2
import app.bus.EventBus
import live.party.ParamTag
import live.party.LivePkStatus

class RoomStatusHandler(private val controller: NetworkStatusController) :
    Function1<LivePkStatus?, Unit> {
    override fun invoke(it: LivePkStatus?) {
        if (it != null) {
            val TAG1 = "Ro" + "omCheckStatusController"
            Log2.logDebug(TAG1, "ha" + "ndleRoomStatus=" + it.liveModel)
            if (it.isUnavailable) {
                EventBus.post(ParamTag(4111, null))
            }
        }
    }
}
