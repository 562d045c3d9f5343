package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's corner button: the list's like action for the bound moment (the
 * detail page and the mention list delete the moment there).
 */
class CornerClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val data = itemView.itemLive.value ?: return
        itemView.listener?.like(data)
    }
}
