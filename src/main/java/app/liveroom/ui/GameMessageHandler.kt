/*
 * Routes chat room callbacks into RoomChatFragment by flag. Flag 0 queues a message, flags 1 and 3
 * post UI work to the main handler, flag 2 posts a bus event, flag 4 can mark the user as on mic,
 * and flag 5 launches mic handling in the fragment's lifecycle scope. Flags outside 0 to 5 are
 * ignored.
 */
package app.liveroom.ui

import androidx.lifecycle.coroutineScope
import app.bus.EventBus
import live.party.ParamTag
import app.adapter.ItemTypeProvider
import app.dispatch.ViewUpdateTask
import app.roomstate.RoomState
import kotlinx.coroutines.launch

class GameMessageHandler(
    private val host: RoomChatFragment
) : (Int, Any?, Any?) -> Unit {
    override fun invoke(flag: Int, item: Any?, state: Any?) {
        // ChatRoomManager hands every item and room state over untyped.
        val content = item as ItemTypeProvider?
        val userInfo = state as RoomState?
        when (flag) {
            0 -> content?.let { host.pendingMessages.tryEmit(it) }
            1 -> host.mainHandler.post { host.handleDisplayMessage(content) }
            2 -> {
                if (userInfo?.pendingIds != null) EventBus.post(ParamTag(4111, null))
            }
            3 -> {
                host.mainHandler.post(ViewUpdateTask(1, userInfo, host))
                RoomChatFragment.onUserCountChange(userInfo, host)
            }
            4 -> {
                val ids = userInfo?.pendingIds
                // Mark the own user as on mic when the owner's id is in the list
                if (ids != null && ids.any { it == host.viewModel.ownerId.value }) {
                    host.viewModel.isSelfOnMic.value = true
                }
                RoomChatFragment.onUserCountChange(userInfo, host)
            }
            5 -> host.lifecycle.coroutineScope.launch { MicActionHandler(userInfo, host)() }
        }
    }
}
