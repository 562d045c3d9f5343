package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's author name: the same as a click on the avatar.
 */
class NameClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        SquareItemView.handleItemClick(itemView)
    }
}
