package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's avatar: the cell's own item click (enters the live room of a live
 * author, else the author's page) and its "avatar" report.
 */
class AvatarClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        SquareItemView.handleItemClick(itemView)
    }
}
