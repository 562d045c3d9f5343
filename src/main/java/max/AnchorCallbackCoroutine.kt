/*
 * Waits 800 ms, then starts a call-back flow for the command only if the current user's properties
 * mark an anchor.
 */
package max

import app.analytics4.EventLogger
import app.call4.CallBackFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import app.user3.UserManager

/**
 * Handles a call-back command after a short delay; only anchors log it and start the call-back flow.
 */
class AnchorCallbackCoroutine(private val cmd: NotificationCmd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800L)
        // The cast comes before the anchor check, so a command that is not a call-back command
        // throws for every user.
        val callCmd = cmd as CallBackCmd
        val properties: UserProperties? = UserManager.getUserProperties()
        if (properties != null && properties.isAnchor) {
            EventLogger("ca" + "ll_back_receive_cmd").send()
            // GlobalScope keeps the flow running apart from the scope passed to invoke.
            GlobalScope.launch(block = CallBackFlow(callCmd, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
