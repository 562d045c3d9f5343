/*
 * Pauses each collected audit notice for 100 milliseconds before it moves on.
 */
package audit.notify

import kotlinx.coroutines.delay
import notify.AuditLiveNotify

class AuditDelayJob : suspend (AuditLiveNotify) -> Unit {
    override suspend fun invoke(p1: AuditLiveNotify) {
        delay(100L)
    }
}
