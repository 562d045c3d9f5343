/*
 * Click handler that calls takeMic on the controller for this mic user, with false as the second
 * argument.
 */
package app.live.mic

import android.view.View
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicUserClickHandler(private val controller: MicSeatController, private val micUser: LiveMicUserInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.takeMic(micUser, false)
    }
}
