/*
 * AuditEmitter starts one of these jobs for each audit notice. The job waits out the notice's
 * expiry, given in seconds, and then removes that audit wherever it is still held. It clears the
 * matching audit info on the first live room in the activity stack and removes matching entries
 * from AuditNotifyCache.pendingAudits. It then dismisses the notify dialog if nothing is left, or
 * asks the cache on the main thread to show the next one.
 */
package audit.notify

import androidx.fragment.app.FragmentActivity
import app.actions.StringDecoder
import app.audit.AdminAuditNotifyDialog
import app.config13.ActivityStack
import app.config13.Logger2
import app.live.ui.LiveRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notify.AuditLiveNotify
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.GlobalScope

class AuditDismissJob(private val auditNotify: AuditLiveNotify) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        Logger2.logDebug(StringDecoder.decode("perAdminAuditNotifyCacheSu"),
                StringDecoder.decode("") + auditNotify.audit_id + StringDecoder.decode("uditing  a") +
                        auditNotify.audit_expire_in + StringDecoder.decode(""))
        // Wait until the audit expires
        delay(auditNotify.audit_expire_in.toDuration(DurationUnit.SECONDS))

        val currentAuditInfo = auditNotify.audit_id
        Logger2.logDebug("perAdminAuditNotifyCache", "earCurrentAuditInfoIfInLive $currentAuditInfo")

        // firstOrNull yields either a LiveRoomActivity or null, so the type check below acts as a
        // null check plus a smart cast.
        val top = ActivityStack.activities
                .firstOrNull(IsLiveActivityPredicate)
        if (top is LiveRoomActivity) {
            val info = top.roomParams?.adminLiveAuditInfo
            if (info != null && currentAuditInfo == info.auditId) {
                Logger2.logDebug(StringDecoder.decode("perAdminAuditNotifyCacheSu"),
                        StringDecoder.decode("earCurrentAuditInfoIfInLive cl") + currentAuditInfo +
                                StringDecoder.decode("uccess s"))
                top.roomParams?.adminLiveAuditInfo = null
            }
        }

        // Removes every pending entry whose auditId equals this notice's id, so duplicate entries
        // are removed together.
        AuditNotifyCache.pendingAudits.removeAll(AuditIdMatcher(auditNotify))

        if (AuditNotifyCache.pendingAudits.isEmpty()) {
            val topActivity = ActivityStack.currentActivity as? FragmentActivity ?: return
            val dialogFragment = topActivity.supportFragmentManager.findFragmentByTag("perAdminAuditNotifyDialog")
            (dialogFragment as? AdminAuditNotifyDialog)?.dismiss()
        } else {

            // This is launched rather than called, so the job ends now and showPendingDialog
            // decides on its own whether the dialog may appear.
            GlobalScope.launch(Dispatchers.Main, block = ShowDialogIfNeededJob())
        }
    }
}
