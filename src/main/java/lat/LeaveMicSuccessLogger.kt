/*
 * Reports a successful leave-mic with the millis elapsed since startTime, then posts an EventBus
 * holder with code 77826 carrying the isSuccess flag given at construction, not the MicUpdate.
 */
package lat

import app.bus.EventBus
import live.room.model.IntObjectHolderA
import app.live3.RoomReporter
import app.live.model2.MicUpdate

class LeaveMicSuccessLogger(private val startTime: Long, private val isSuccess: Boolean) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter
            .reportWatchStat(System.currentTimeMillis() - startTime, "leave_mic", "success")
        EventBus.post(IntObjectHolderA(77826, isSuccess))
    }
}
