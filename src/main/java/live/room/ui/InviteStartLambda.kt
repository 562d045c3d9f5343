/*
 * Handles an invite-start callback and ignores its Boolean argument. It stamps the panel's
 * last-refresh time and reports an analytics event with the room name and mode. It then launches a
 * gift-log coroutine on the IO dispatcher.
 */
package live.room.ui

import app.analytics4.EventLogger
import androidx.lifecycle.lifecycleScope
import codec.StringDecoder
import kotlinx.coroutines.launch
import app.analytics4.EventLogger as EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class InviteStartLambda(val owner: RoomControlPanel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        owner.lastRefreshMillis = System.currentTimeMillis()

        val action = "in" + "vite"
        val roomName = owner.viewModel.getRoomName()
        val roomMode = owner.viewModel.getRoomMode().toString()
        val event = EventLogger(StringDecoder.decode("per_lucky_invitesu"))
        EventTracker.addParams("pety", event, action, "ve_idli", roomName)
        EventTracker.addParams("de_typemo", event, roomMode, "rget_uidta", "")
        event.report()

        // Launching in the owner's lifecycleScope ties the coroutine to that lifecycle, so it is
        // cancelled when the owner is destroyed.
        owner.owner.lifecycleScope.launch(
            Dispatchers.IO,
            block = SendGiftLogCoroutine(owner, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
