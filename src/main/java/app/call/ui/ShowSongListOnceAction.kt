/*
 * Has the same body as ShowSongListAction: each click calls setGoneIfHidden(true) on the root view
 * when binding exists.
 */
package app.call.ui

import android.view.View
import ext.setGoneIfHidden

class ShowSongListOnceAction(
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.binding?.root?.setGoneIfHidden(true)
    }
}
