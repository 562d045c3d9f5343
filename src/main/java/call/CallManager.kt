package call

import app.bus.EventBus
import live.room.model.StringPair
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide state of the call in progress: its match and call ids, and whether the RTC engine
 * is kept running for the next screen when a room releases.
 */
class CallManager private constructor() {

    companion object {
        private val shared by lazy { CallManager() }

        @JvmStatic
        fun getInstance(): CallManager = shared
    }

    var matchId: String = ""
    var callId: String = ""

    /** While set, a releasing room leaves the channel joined and its streams unmuted. */
    val keepEngine = AtomicBoolean(false)

    /**
     * Posts the named call event with the call id on the event bus; a sticky event is also
     * delivered to subscribers that register later.
     */
    fun sendEvent(event: String, callId: String?, sticky: Boolean) {
        val pair = StringPair(event, callId)
        if (sticky) {
            EventBus.postSticky(pair)
        } else {
            EventBus.post(pair)
        }
    }
}
