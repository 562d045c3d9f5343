/*
 * Refreshes the message list whenever UserManager.flagFlow emits true and ignores false. Plain
 * collect handles the emissions one after another, in order.
 */
package app.chat3

import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope

internal class SharedEventCollector(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserManager.flagFlow.collect { shouldRefresh ->
            if (shouldRefresh) {
                fragment.messageListPanel?.refreshMessageList()
            }
        }
    }
}
