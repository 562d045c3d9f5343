package app.live.mic

import android.view.View
import app.ui4.LoadingDialogHelper
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Click handler that calls lockMic with true for this mic user and shows loading while it
 * runs; a missing liveId becomes an empty string.
 */
class MicSeatViewHandler(private val controller: MicSeatController, private val micUser: LiveMicUserInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        LoadingDialogHelper.showLoadingIfNeeded(
            controller.roomViewModel.lockMic(controller.roomParams?.liveId.orEmpty(), micUser, true), controller.context)
    }
}
