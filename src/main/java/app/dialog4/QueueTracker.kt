package app.dialog4

import androidx.core.app.NotificationManagerCompat
import app.analytics4.EventLogger
import app.dialogs.NotificationPermissionDialog
import app.util3.AppUtils
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Timing of the guide dialog queue run: the start time is kept until the run's end event has
 * reported the duration.
 */
object QueueTracker {
    /** Start of the running queue in ms; 0 when no run is being timed. */
    var queueTimeStamp: Long = 0L

    /** Adds the params that every queue event carries: the signed-in user's role. */
    @JvmStatic
    fun appendCommonParams(event: EventLogger) {
        event.putParam("lero", AppUtils.rotateString())
    }
}

/** The tracker that times this queue's run. */
val GuideDialogQueue.queueTracker: QueueTracker
    get() = QueueTracker

/**
 * The notification step of the queue: while the app's notifications are switched off, the
 * notification permission prompt is shown and the step waits until it is closed. True when the
 * prompt was shown.
 */
suspend fun GuideDialogQueue.checkDirectNotificationDialog(): Boolean {
    val host = activity ?: return false
    if (NotificationManagerCompat.from(host).areNotificationsEnabled()) return false
    if (host.isFinishing || host.isDestroyed) return false
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val dialog = NotificationPermissionDialog()
            // The isActive check keeps a dismiss after the queue was cancelled from resuming it.
            dialog.onDismissListener = {
                if (continuation.isActive) continuation.resume(true)
            }
            dialog.show(host.supportFragmentManager, "NotificationPermissionDialog")
        }
    }
}
