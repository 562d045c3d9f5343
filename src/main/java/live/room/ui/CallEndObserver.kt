/*
 * Handles each private-room call update passed in as a (call, changed) pair. It first decides
 * whether to route to the call-end settle page, then ends the call if the update matches the call
 * held by the fragment's view model. Ending logs the end reason and calls the fragment's
 * endCallWithReason. Updates without call info are ignored.
 */
package live.room.ui

import app.bus.EventBus as AppEventBus
import app.callreport.ChatStateManager
import app.config13.ToastUtil
import app.config13.Logger2
import app.domain.PrivateRoomCall
import app.draw.AppUtils
import app.user2.SpecieSettleScene
import live.room.model.EmptyPlaceholder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom
import app.main.activity.live.call.end.CallEndActivity

class CallEndObserver(private val fragment: PrivateCallFragment): (PrivateRoomCall, Boolean) -> Unit {

    override fun invoke(call: PrivateRoomCall, changed: Boolean) {
        val callInfo = call.callInfo ?: return

        // Only the first matching branch runs. When the chat-routing flag is set, only the entry
        // flag is recorded and the settle page is not launched.
        when {
            ChatStateManager.getInstance().isCallFriendSuccessRoutingAfterChat.get() ->
                ChatStateManager.getInstance().isEntryInCallEndFinishPage.set(true)

            callInfo.getEstablishedAt() > 0 && AppUtils.isAllowedInterviewee() -> {
                AppEventBus.post(EmptyPlaceholder())
                CallEndActivity.CallEndLauncher.launch(fragment.activity, SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                    callInfo.getRoomCallId(), FinishFrom.PrivateFinish.toString())
            }
        }

        // Updates for other calls may still trigger the routing above, but they never end this
        // fragment's call.
        if (fragment.viewModel.callInfo?.getRoomCallId() == callInfo.getRoomCallId()) {

            val endReason = callInfo.getStatusInfo()?.endReason?.name

            if (endReason == "PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT" &&
                !fragment.viewModel.isOwnUser(fragment.viewModel.deviceId) &&
                !fragment.viewModel.isOwnUser(fragment.viewModel.deviceId)) {
                ToastUtil.showLongRes(R.string.s5l)
            }

            Logger2.log(PrivateCallFragment.TAG, "re" + "ceive call end allId:${callInfo.getRoomCallId()}," +
                    "r" + "eason:$endReason")
            fragment.endCallWithReason(endReason.toString(), "")
        }
    }
}
