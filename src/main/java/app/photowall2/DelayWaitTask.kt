/*
 * Coroutine task whose invocation only asks UserManager to fetch user info, ignoring the scope.
 */
package app.photowall2

import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope

class DelayWaitTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserManager.fetchUserInfo("")
    }
}
