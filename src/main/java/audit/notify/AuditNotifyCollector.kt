/*
 * Drains the audit channel once through consumeAsFlow, pausing each notice in AuditDelayJob before
 * AuditEmitter handles it.
 */
package audit.notify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach

class AuditNotifyCollector : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AuditNotifyCache.auditChannel.consumeAsFlow()
                .onEach(AuditDelayJob())
                .collect(AuditEmitter)
    }
}
