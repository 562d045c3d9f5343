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

    /** Set once the app was brought to the front for an incoming call (FloatWindowUtil). */
    @JvmField
    var moveTaskFrontMoved: Boolean = false

    /** Set with moveTaskFrontMoved when an activity of the app is active again. */
    @JvmField
    var frontReady: Boolean = false

    /** Class name of the call screen created last (set by CallActivity.onCreate). */
    @JvmField
    var activityName: String? = null

    /** Clears the move-task-front mark before a call screen is opened directly. */
    @JvmStatic
    fun reset() {
        moveTaskFrontMoved = false
    }
}
