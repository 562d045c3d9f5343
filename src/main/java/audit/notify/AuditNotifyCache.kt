/*
 * Shared state for admin audit notices: a bounded channel that buffers incoming notices, a
 * concurrent deque of pending audits, and the check that decides whether the audit notify dialog
 * may appear. showPendingDialog runs on the main thread. It shows the dialog only when audits are
 * pending, the top activity can host fragments, no live room holds audit info, and neither the
 * notify dialog nor an audit dialog is already showing.
 */
package audit.notify

import androidx.fragment.app.FragmentActivity
import app.actions.StringDecoder
import app.audit.AdminAuditNotifyDialog
import app.audit.IsFragmentActivityPredicate
import app.audit.MediaPickerDialog
import app.config13.ActivityStack
import app.config13.Logger2
import app.live.ui.LiveRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo
import notify.AuditLiveNotify
import java.util.concurrent.ConcurrentLinkedDeque

object AuditNotifyCache {

    /**
     * Holds up to 100 notices. When the buffer is full, a send drops the oldest buffered notice
     * instead of failing, and each dropped notice is passed to ChannelLimitAction.
     */
    val auditChannel: Channel<AuditLiveNotify> =

            Channel(
                    capacity = 100,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST,
                    onUndeliveredElement = ChannelLimitAction
            )

    @Volatile
    @JvmField
    var auditing: Boolean = false

    @JvmField
    val pendingAudits: ConcurrentLinkedDeque<AdminLiveAuditInfo> = ConcurrentLinkedDeque()

    /**
     * Shows a pending audit dialog, if any, once the given delay has passed.
     */
    @JvmStatic
    fun refreshAfter(delayMs: Long) {
        // No dispatcher is given, so the job starts on GlobalScope's default dispatcher and this
        // call returns at once.
        GlobalScope.launch(block = DelayedRefreshJob(delayMs, null) as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    suspend fun showPendingDialog() {
        // Main.immediate runs the block inline when the caller is already on the main thread, so
        // fragments are touched without a redispatch.
        withContext(Dispatchers.Main.immediate) {

            Logger2.logDebug(StringDecoder.decode("perAdminAuditNotifyCacheSu"),
                    StringDecoder.decode("eckAndShow start ch") + pendingAudits.size)
            if (pendingAudits.isEmpty()) return@withContext

            val topActivity = ActivityStack.currentActivity as? FragmentActivity ?: return@withContext
            if (topActivity is LiveRoomActivity) {
                // A live room that still holds audit info defers the dialog. AuditDismissJob
                // clears that info on expiry and then triggers another check.
                if (topActivity.roomParams?.adminLiveAuditInfo != null) {
                    Logger2.logDebug(StringDecoder.decode("perAdminAuditNotifyCacheSu"),
                            StringDecoder.decode(" auditing, waiting..is"))
                    return@withContext
                }
            }
            val dialog = topActivity.supportFragmentManager.findFragmentByTag("perAdminAuditNotifyDialog")

            if (dialog is AdminAuditNotifyDialog) {
                Logger2.logDebug(StringDecoder.decode("perAdminAuditNotifyCacheSu"),
                        StringDecoder.decode("alog is showing, ignore.di"))
                return@withContext

            }
            // Skip while any activity already shows the audit dialog
            ActivityStack.activities.toList().asSequence()
                    .filter(IsFragmentActivityPredicate)
                    .forEach { activity ->
                        val auditDialog = (activity as FragmentActivity)
                                .supportFragmentManager.findFragmentByTag("perAdminAuditDialog")
                        if (auditDialog is MediaPickerDialog) {
                            Logger2.logDebug(
                                    "perAdminAuditNotifyCacheSu".substring(24, 26) + "perAdminAuditNotifyCacheSu".substring(0, 24),
                                    "dit dialog is showing, ignore.au".substring(30, 32) + "dit dialog is showing, ignore.au".substring(0, 30))
                            return@withContext
                        }
                    }

            val fragmentManager = topActivity.supportFragmentManager
            val dialogTag1 = "perAdminAuditNotifyDialog"
            // A fragment with this tag that is not an AdminAuditNotifyDialog passes the earlier
            // check but still blocks showing here.
            if (fragmentManager.findFragmentByTag(dialogTag1) == null) {
                AdminAuditNotifyDialog().show(fragmentManager, dialogTag1)
            }
        }
    }
}
