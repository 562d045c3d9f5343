/*
 * Ignores its coroutine scope and just asks the shared user manager to fetch user info.
 */
package app.photowall2

import kotlinx.coroutines.CoroutineScope

import app.user3.UserManager

class DelayedSuspendJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UserManager.instance.fetchUserInfo("")
    }
}
