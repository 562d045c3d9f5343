/*
 * Lets the view model's state mapping be passed around as a suspending function value that takes
 * five arguments.
 */
package app.chat5

import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.chat.FreeTimesState

// Wraps ChatScreenViewModel.mapChatScreenState as a suspending callback.
class ImCallbackAdapter(private val vm: ChatScreenViewModel)
    : suspend (UserInfo?, UserInfo?, Int, Boolean, FreeTimesState) -> Any? {

    /**
     * Passes all five arguments through unchanged and in order.
     */
    override suspend fun invoke(currentUser: UserInfo?, peerUser: UserInfo?, seqId: Int, isBlocked: Boolean, timesState: FreeTimesState): Any? {
        return vm.mapChatScreenState(currentUser, peerUser, seqId, isBlocked, timesState)
    }
}
