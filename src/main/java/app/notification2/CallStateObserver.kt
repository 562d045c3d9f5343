package app.notification2

import notify.PrivateRoomCallSeconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Forwards call-second updates to StartupCoroutine on a global coroutine. The incoming flag is
 * ignored.
 */
object CallStateObserver : Function2<PrivateRoomCallSeconds, Boolean, Unit> {

    override fun invoke(message: PrivateRoomCallSeconds, incoming: Boolean) {
        GlobalScope.launch(block = StartupCoroutine(message, null) as suspend CoroutineScope.() -> Unit)
    }

}
