/*
 * Click listener that calls setGoneIfHidden(true) on the panel's root view; it does nothing while
 * binding is null.
 */
package app.call.ui

import android.view.View
import ext.setGoneIfHidden

class ShowSongListAction(
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        panel.binding?.root?.setGoneIfHidden(true)
    }
}
