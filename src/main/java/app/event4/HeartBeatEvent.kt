package app.event4

/**
 * Posted on the EventBus at each heartbeat of the app's session; an open chat screen
 * (ChatFragment2) refreshes its target's info and status on it while it is resumed.
 */
class HeartBeatEvent {
    override fun toString(): String {
        return "HeartBeatEvent()"
    }
}
