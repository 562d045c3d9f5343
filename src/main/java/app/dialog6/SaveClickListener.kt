package app.dialog6

import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.TextView
import jalsazo.camvideo.live.R
import live.room.api.LiveRoomApi
import app.config13.ResourceStrings
import app.ui4.LoadingDialogHelper
import app.lifecycle2.FlowResource
import jobs.ActivityChecks
import app.net9.ApiServiceFactory

class SaveClickListener(
    rootView: TextView,
    val nameView: TextView,
    val themeView: RoomGameFragment,
    val descView: TextView,
    val countView: TextView,
    val presenter: TextView
) : View.OnClickListener {
    val rootView: View = rootView

    override fun onClick(viewId: View) {
        val rootView = this.rootView
        // Disables the root for 600 ms so repeated taps cannot start the request twice.
        rootView.isClickable = false
        // When the name matches that string, the dialog state is reset instead of loading the
        // rank.
        if (nameView.text == ResourceStrings.getString(R.string.r6t)) {
            RoomGameFragment.resetDialog(themeView.dialogState)
        } else {
            themeView.viewModel?.let { vm ->
                val liveId = themeView.getRoomParams()?.getLiveId() ?: ""
                val resource = FlowResource.observeWith(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getWeeklyFansRank(liveId))
                resource.startIn(vm.viewModelScope, ActivityChecks.DEFAULT)
                resource.dataEvents.observe(themeView.getActivity(), FansRankObserver(themeView, nameView, descView, countView, presenter))
                resource.errorEvents.observe(themeView.getActivity(), LoadErrorObserver(themeView))
                // Data and error observers are attached before the loading dialog so neither
                // outcome is missed.
                LoadingDialogHelper.showLoadingIfNeeded(resource, themeView.requireContext())
            }
        }
        // Re-enabling happens on both branches, even if no request was sent.
        rootView.postDelayed(ClickableResetTask(rootView), 600L)
    }

    class ClickableResetTask(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
