/*
 * Suspend block that ignores its scope and only calls UserManager.fetchUserInfo with an empty
 * string.
 */
package app.dalvolia

import kotlinx.coroutines.CoroutineScope
import app.user3.UserManager

class DelayedResumeCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        UserManager.fetchUserInfo("")
    }
}
