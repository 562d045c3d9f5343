package app.callreport

/**
 * App-wide call and touch state read by the RTC streamers, the message helpers and the base
 * activity.
 */
object AppClock {
    /** Cleared by every touch that an activity dispatches. */
    @JvmField
    var lockTime: Boolean = false

    /** True while a one-to-one audio/video call is in progress. */
    @JvmStatic
    fun isInCall(): Boolean = ChatStateManager.getInstance().isAvChatting.get()
}
