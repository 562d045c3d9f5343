/*
 * Turns online status changes from the auth service observer into a channel stream: a
 * StatusCodeForwarder on this producer is registered and then unregistered when the channel
 * closes, and the channel closes at once if the service is missing.
 */
package max

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class OnlineStatusWaiter {
    suspend fun ProducerScope<StatusCode>.waitOnlineStatus() {
        val authService = NimHelper.getService(AuthServiceObserver::class.java)
        val observer = StatusCodeForwarder(this)
        if (authService != null) {
            authService.observeOnlineStatus(observer, true)
            awaitClose {
                authService.observeOnlineStatus(observer, false)
            }
        } else this.close()
    }
}
