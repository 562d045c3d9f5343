package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's anchor container (shown for anchors only): the list's share action,
 * which opens a chat with the moment's author.
 */
class ContainerClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val data = itemView.itemLive.value ?: return
        itemView.listener?.share(data)
    }
}
