/*
 * Handles clicks on the reward dialog's button. It disables the clicked view, then either closes
 * the reward dialog or requests the game bonus for the current live room, and re-enables the view
 * 600 ms later. The bonus request is a flow wrapped as a resource and started in the view model
 * scope. Its data and error events are observed with the dialog's activity as lifecycle owner.
 */
package app.dialog6

import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.TextView
import jalsazo.camvideo.live.R
import live.room.api.LiveRoomApi
import app.config13.ResourceUtils
import app.ui4.LoadingDialogHelper
import kotlinx.coroutines.CoroutineStart
import app.draw.AppUtils
import app.net9.ApiServiceFactory

class SaveClickListener(
    rootView: TextView,
    val nameView: TextView,
    val themeView: PlayGameRewardDialog,
    val descView: TextView,
    val countView: TextView,
    val presenter: TextView
) : View.OnClickListener {
    val rootView: View = rootView

    override fun onClick(viewId: View) {
        val rootView = this.rootView
        // Clicks stay blocked until ClickableResetTask runs, whichever branch is taken, so a
        // second tap within 600 ms does nothing.
        rootView.isClickable = false
        // When the button already reads that string, the reward dialog is closed instead of
        // claiming the bonus again.
        if (nameView.text == ResourceUtils.getString(R.string.r6t)) {
            PlayGameRewardDialog.dismissDialog(themeView.progressDialog)
        } else {
            // Without a view model nothing is requested, but the view is still re-enabled
            // afterwards.
            themeView.viewModel?.let { vm ->
                val liveId = themeView.getRoomParams()?.liveId ?: ""
                val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).receiveGameBonus(liveId))
                resource.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
                resource.dataEvents.observe(themeView.activity, FansRankObserver(themeView, nameView, descView, countView, presenter))
                resource.errorEvents.observe(themeView.activity, LoadErrorObserver(themeView))
                LoadingDialogHelper.showLoadingIfNeeded(resource, themeView.requireContext())
            }
        }
        rootView.postDelayed(ClickableResetTask(rootView), 600L)
    }

    class ClickableResetTask(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
