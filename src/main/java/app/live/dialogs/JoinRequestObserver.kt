/*
 * Handles the invite button by sending a shareMsg request for the dialog's live room in the
 * RoomTimerViewModel's scope. Errors go to MatchWallAdapter, and data goes to ShowToastAndDismiss.
 */
package app.live.dialogs

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import app.ui4.LoadingDialogHelper
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import app.viewmodel.MatchWallAdapter
import live.room.api.LiveRoomApi

class JoinRequestObserver(private val dialog: SuperWinInviteDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // dialog.viewModel is lateinit and assigned only in getDataBinding, so the click must come
        // after the binding was built.
        val viewModel = dialog.viewModel
        val liveId = dialog.liveId
        val scene = "su" + "per_win"
        // The two boolean flags passed to ApiServiceFactory.create2 are kept as they are. Their
        // meaning isn't stated here.
        val call = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).shareMsg(liveId, scene))
        call.errorEvents.observe(null, MatchWallAdapter)
        call.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        call.dataEvents.observe(dialog, ShowToastAndDismiss(dialog))
        LoadingDialogHelper.resetLoading(call)
    }
}
