/*
 * Final collector for the audit channel. For each notice it runs the upload job on the main thread
 * and waits for it. It then starts an AuditDismissJob without waiting, so each notice's expiry
 * timer runs alongside the others while collection moves on.
 */
package audit.notify

import app.config13.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notify.AuditLiveNotify
import kotlinx.coroutines.GlobalScope

object AuditEmitter : FlowCollector<AuditLiveNotify> {

    override suspend fun emit(value: AuditLiveNotify) {

        Logger2.logDebug(
                "perAdminAuditNotifyCacheSu".substring(24, 26) + "perAdminAuditNotifyCacheSu".substring(0, 24),
                "nsume data co".substring(11, 13) + "nsume data co".substring(0, 11) + value.audit_id)

        withContext(Dispatchers.Main.immediate, AuditLogUploadJob(value, null) as suspend CoroutineScope.() -> Unit)

        GlobalScope.launch(Dispatchers.Main, block = AuditDismissJob(value))
    }
}
