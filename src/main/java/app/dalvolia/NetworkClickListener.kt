/*
 * Runs a room manager action for the card's user after a confirmation dialog, which is built from
 * whether cardInfo reports a manager. On confirm the same check picks the path: a manager goes
 * through apiRepository.callApi, whose data events post UserStatFunction's tag, while any other
 * user gets an operateRoomManager set request whose data events post ManagerStatFunction's tag.
 */
package app.dalvolia

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.player.util.CallSession
import kotlinx.coroutines.CoroutineStart
import app.kv.DeviceUtils
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import live.room.api.LiveRoomApi

class NetworkClickListener(
    private val target: TextView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        if (!DeviceUtils.isRestricted(fragment.context)) {
            CallSession.showConfirmDialog(
                fragment.requireActivity(),
                fragment.cardInfo?.isManager() ?: false
            ) {
                // cardInfo is read again inside the callback, so the branch follows its value at
                // confirm time, not when the dialog opened.
                if (fragment.cardInfo?.isManager() == true) {
                    fragment.apiRepository.callApi(
                        fragment.cardInfo?.userId ?: "",
                        fragment.roomViewModel.roomInfo.value?.liveId ?: "",
                        fragment.roomViewModel.roomInfo.value?.roomId ?: ""
                    ).dataEvents.observe(null, UserStatFunction)
                } else {
                    val viewModel = fragment.apiRepository
                    // Missing user, live or room ids are sent as empty strings rather than
                    // stopping the request.
                    val userId = fragment.cardInfo?.userId ?: ""
                    val liveId = fragment.roomViewModel.roomInfo.value?.liveId ?: ""
                    val roomId = fragment.roomViewModel.roomInfo.value?.roomId ?: ""
                    val request = AppUtils.wrapFlow(
                        ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                            .operateRoomManager(userId, "se" + "t", liveId, roomId)
                    )
                    // resetLoading is applied before startIn launches the request in
                    // apiRepository's viewModelScope, so the request runs in that scope rather
                    // than the card's.
                    LoadingDialogHelper.resetLoading(request)
                    request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                    request.dataEvents.observe(null, ManagerStatFunction)
                }
            }.show()
        }
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
