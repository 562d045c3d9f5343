/*
 * Follows the same sequence as ShowFollowDialog but passes a different second argument to
 * onUserFollowRoomStatus. It returns early for a detached or removing fragment, shows the
 * fragment's dialog, starts the request in the view model's scope, and sends success to
 * ExitRoomHandler and failure to DismissCallback.
 */
package app.telterix.ui

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi

class ShowMemberDialog(private val fragment: ProfileInfoDialog) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        if (fragment.isDetached || fragment.isRemoving) return
        fragment.dialog?.show()
        val vm = fragment.viewModel
        val roomId = fragment.getRoomId()
        val result = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).onUserFollowRoomStatus(roomId, "".plus("mber"))
        )
        result.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
        result.dataEvents.observe(null, ExitRoomHandler(fragment))
        result.errorEvents.observe(null, DismissCallback(fragment))
        LoadingDialogHelper.resetLoading(result)
    }
}
