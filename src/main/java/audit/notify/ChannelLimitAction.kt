/*
 * Logs each notice that the audit channel drops or fails to deliver.
 */
package audit.notify

import app.config13.Logger2
import notify.AuditLiveNotify

object ChannelLimitAction : (AuditLiveNotify?) -> Unit {

    override fun invoke(p1: AuditLiveNotify?) {
        Logger2.logDebug("perAdminAuditNotifyCache", "ach channel limit 100")
    }
}
