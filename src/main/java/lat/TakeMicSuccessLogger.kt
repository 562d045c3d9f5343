/*
 * Reports a successful take-mic with the millis elapsed since startTime, then posts the MicUpdate
 * on EventBus twice, first in a holder with code 77835 and then with 77825.
 */
package lat

import app.bus.EventBus
import live.room.model.IntObjectHolderA
import app.live3.RoomReporter
import app.live.model2.MicUpdate

class TakeMicSuccessLogger(private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter
            .reportWatchStat(System.currentTimeMillis() - startTime, "take_mic", "success")
        EventBus.post(IntObjectHolderA(77835, it))
        EventBus.post(IntObjectHolderA(77825, it))
    }
}
