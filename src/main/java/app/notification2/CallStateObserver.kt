package app.notification2

import notify.PrivateRoomCallSeconds

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Forwards call-second updates to CallSecondsUpdater on a global coroutine. The incoming flag is
 * ignored.
 */
object CallStateObserver : Function2<PrivateRoomCallSeconds, Boolean, Unit> {

    override fun invoke(message: PrivateRoomCallSeconds, incoming: Boolean) {
        GlobalScope.launch {
            CallSecondsUpdater.update(message)
        }
    }

}
