/*
 * Click listener that asks the music player controller to recompute its panel visibility.
 */
package app.call.ui

import android.view.View

class HidePanelAction(
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.updatePanelVisibility()
    }
}
