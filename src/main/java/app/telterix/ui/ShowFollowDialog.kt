/*
 * Callback for the quit confirmation: it shows the fragment's dialog, sends the follow-status
 * request for the fragment's room and starts it in the view model's scope. Success goes to
 * OnFollowDismissed and failure to DismissDialogAction, and both of them close the dialog shown
 * here.
 */
package app.telterix.ui

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi

class ShowFollowDialog(private val fragment: ProfileInfoDialog) : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        // The confirmation Dialog argument is not used; a detached or removing fragment gets
        // neither the dialog nor the request.
        if (fragment.isDetached || fragment.isRemoving) return
        fragment.dialog?.show()
        val vm = fragment.viewModel
        val roomId = fragment.getRoomId()
        val result = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).onUserFollowRoomStatus(roomId, "".plus("llower"))
        )
        result.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
        result.dataEvents.observe(null, OnFollowDismissed(fragment))
        result.errorEvents.observe(null, DismissDialogAction(fragment))
        LoadingDialogHelper.resetLoading(result)
    }
}
