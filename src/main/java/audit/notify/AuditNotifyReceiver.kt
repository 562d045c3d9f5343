/*
 * Logs each incoming notice and queues it with trySend, which never suspends. When the buffer is
 * full, the channel drops its oldest notice instead.
 */
package audit.notify

import app.config13.Logger2
import notify.AuditLiveNotify

object AuditNotifyReceiver : (AuditLiveNotify, Boolean) -> Unit {
    override fun invoke(auditLiveNotify: AuditLiveNotify, fromDb: Boolean) {
        Logger2.logDebug("perAdminAuditNotifyCache", "ceive auditLiveNotify $auditLiveNotify")
        AuditNotifyCache.auditChannel.trySend(auditLiveNotify)
    }
}
