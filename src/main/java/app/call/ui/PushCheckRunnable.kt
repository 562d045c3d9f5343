package app.call.ui

import app.config13.Logger2 as Logger

/**
 * Hands one RTC success callback of the pusher to its controller on the main thread, by code as
 * the viewer side's UserEventRunnable does: 6 joined the channel (the engine is ready), 12 a user
 * joined, 13 a user went offline. Other codes are only logged.
 */
class PushCheckRunnable(
    private val action: Int,
    private val pusher: AbstractLivePusher,
    private val uid: Int
) : Runnable {

    override fun run() {
        when (action) {
            6 -> {
                // Join results that arrive in the background are not acted on.
                if (pusher.resumed) {
                    pusher.onEngineReady()
                }
            }
            12 -> pusher.onUserJoined(uid)
            13 -> pusher.onUserOffline(uid)
            else -> Logger.d(AbstractLivePusher.logTag, "success action:" + action + ",uid:" + uid)
        }
    }
}
