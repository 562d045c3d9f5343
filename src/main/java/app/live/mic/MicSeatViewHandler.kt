package app.live.mic

import android.view.View
import loading.showLoadingIfNeeded
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Click handler that calls toggleMicLock with true for this mic user and shows loading while it
 * runs; a missing liveId becomes an empty string.
 */
class MicSeatViewHandler(private val controller: MicSeatController, private val micUser: LiveMicUserInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.roomViewModel.toggleMicLock(controller.roomParams?.liveId.orEmpty(), micUser, true)
            .showLoadingIfNeeded(controller.context)
    }
}
