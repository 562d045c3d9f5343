/*
 * Coroutine block that simply runs AuditNotifyCache.showPendingDialog when launched.
 */
package audit.notify

import kotlinx.coroutines.CoroutineScope

class ShowDialogIfNeededJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        AuditNotifyCache.showPendingDialog()
    }
}
