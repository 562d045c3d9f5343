/*
 * Reacts to the gallery player's errors and state changes. A player error, or a state of
 * "STATE_ENDED" or "STATE_ERROR", makes the controller queue its next item through
 * `rescheduleSwitch`. Buffering shows the controller's spinner, and every other state hides it.
 */
package app.preview2

import app.config13.Logger2
import app.player2.PlayerListener

private val TAG = "stemCallGalleryControllerSy".substring(25, 27) + "stemCallGalleryControllerSy".substring(0, 25)

internal class GalleryPlayerListener(private val controller: PreviewGalleryController): PlayerListener {
    override fun onError(e: Exception?) {
        Logger2.logError(TAG , "ay error pl".substring(9, 11) + "ay error pl".substring(0, 9) + e)
        PreviewGalleryController.rescheduleSwitch(controller)
    }

    override fun onUrlChanged(s: String?) {
        Logger2.logInfo(TAG , "ate:st".substring(4, 6) + "ate:st".substring(0, 4) + s)
        // `onUrlChanged` receives the state names compared here, not a URL.
        if ("STATE_BUFFERING" == s){
            controller.setSpinnerVisible(true)
        }else{
            if ("STATE_ENDED" == s || "STATE_ERROR" == s){
                PreviewGalleryController.rescheduleSwitch(controller)
            }
            controller.setSpinnerVisible(false)
        }
    }

    // The gallery only follows errors and state changes; first frame, play state and position
    // need nothing here.
    override fun onRenderedFirstFrame() {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPositionChanged(position: Long, duration: Long) {
    }
}
