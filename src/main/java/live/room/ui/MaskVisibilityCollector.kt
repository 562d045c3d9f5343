/*
 * Reacts to each Boolean from the room-mode flow by showing or hiding the controller's mask view.
 * On true it also loads the room's vaguePic into the cover image and binds the close button to
 * PayClickHandler. On false it only hides the mask.
 */
package live.room.ui

import android.view.View
import app.config13.Logger2.logDebug
import app.config13.setThrottledClickListener
import app.flags.StringHelper
import app.image3.ImageLoader
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

class MaskVisibilityCollector(private val controller: RoomModeController) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        logDebug(
            StringHelper.decode("itchRoomModeControllerSw"),
            StringHelper.decode("owMask sh") + value
        )
        if (value) {
            controller.maskView?.visibility = View.VISIBLE

            controller.coverImage?.let {
                val picture = controller.viewModel.roomInfo.value?.vaguePic ?: StringHelper.decode("")
                // The picture is loaded only when non-empty, with R.mipmap.lji passed alongside it
                // to the loader.
                if (picture.isNotEmpty()) {
                    ImageLoader.loadWithOptions(controller.activity, it,picture, R.mipmap.lji)
                }
            }
            controller.closeButton?.let {
                // The click listener is bound each time a true value arrives, not once at setup.
                it.setThrottledClickListener (PayClickHandler(controller))
            }
        } else {
            controller.maskView?.visibility = View.GONE
        }
    }
}
