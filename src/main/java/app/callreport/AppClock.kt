package app.callreport

import android.content.Intent
import android.os.SystemClock
import app.config13.Logger2
import jalsazo.camvideo.live.DatingApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * App-wide call and touch state read by the RTC streamers, the message helpers and the base
 * activity.
 */
object AppClock {
    /** Cleared by every touch that an activity dispatches. */
    @JvmField
    var lockTime: Boolean = false

    /** Set once the main screen started sending the offline status (ShowDialogAction). */
    @JvmField
    var started: Boolean = false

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

    /** The IM login status code received last (LoginStateObserver); 0 before the first one. */
    @JvmField
    var lastLoginState: Int = 0

    /** When the room state was last refreshed (elapsed realtime, ms); 0 before the first refresh. */
    @JvmField
    var refreshedAt: Long = 0L

    /** When a screen other than a call screen was last attached (elapsed realtime, ms); 0 before the first. */
    @JvmField
    var updatedAt: Long = 0L

    /** Stamps the attach of a screen other than a call screen (the notification service bridge). */
    @JvmStatic
    fun update() {
        updatedAt = SystemClock.elapsedRealtime()
    }

    /** Stamps a refresh of the room state: a mic list applied, or the live screen shown again. */
    @JvmStatic
    fun refresh() {
        refreshedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Before a relaunch of the call: clears the move-task-front marks on the main thread, so the new
     * start is not taken for an earlier move to the front.
     */
    suspend fun prepare() = withContext(Dispatchers.Main) {
        reset()
        frontReady = false
    }

    /** The call screen was not shown in time: the app's launch activity is started again in a new task. */
    @JvmStatic
    fun relaunch(reason: String) {
        val context = DatingApplication.instance.applicationContext
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Logger2.logInfo("-call", "relaunch " + reason)
        context.startActivity(intent)
    }
}
