/*
 * Supplies the coroutine block that refreshes user info once the result screen closes.
 */
package app.pay.result

import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope

fun PayResultPollTask(): suspend (CoroutineScope) -> Unit {
    return suspend@{
        UserManager.refreshUserInfo()
    }
}
