/*
 * Suspends for 1500 ms, then switches to Dispatchers.Main and hands the unchanged command to
 * EventBus; cancelling the caller's scope during the delay skips the post.
 */
package max

import app.bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * Posts the notification on the main thread after a delay.
 */
class DelayedDispatchCoroutine(private val cmd: NotificationCmd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        withContext(Dispatchers.Main) {
            EventBus.post(cmd)
        }
    }
}
