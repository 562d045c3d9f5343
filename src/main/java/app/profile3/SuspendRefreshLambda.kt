/*
 * Suspending lambda that asks UserManager to fetch user info again, passing an empty string.
 */
package app.profile3

import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope

class SuspendRefreshLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserManager.instance.fetchUserInfo("")
    }
}
