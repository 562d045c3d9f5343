package max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.msg.nimsdk.customcmd.FixedDurationCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import app.call11.MessageHelper

/**
 * Waits a second, then updates the fixed duration on the main thread for the
 * agent if one is set, otherwise for the target user.
 */
class AgentDelayCoroutine(private val cmd: NotificationCmd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // The cast throws ClassCastException unless the command is a FixedDurationCmd; the
        // one-second delay has already passed by then.
        val fixed = cmd as FixedDurationCmd
        // Both null and an empty agentId fall back to targetUid.
        val agent = if (!fixed.agentId.isNullOrEmpty()) fixed.agentId else fixed.targetUid
        withContext(Dispatchers.Main) {
            // The cast is repeated because smart cast does not carry into this lambda; the target
            // is resolved before switching threads.
            val channelId = (cmd as FixedDurationCmd).channelId
            val duration = cmd.duration
            MessageHelper.queryAndUpdateDuration(agent, duration, channelId)
        }
    }
}
