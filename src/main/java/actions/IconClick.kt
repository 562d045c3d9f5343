package actions

import android.view.View
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's icon: the list's openProfile action for the bound moment.
 */
class IconClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val data = itemView.itemLive.value ?: return
        itemView.listener?.openProfile(data)
    }
}
