package actions

import android.view.View
import jalsazo.camvideo.live.square.activity.MomentActivity
import jalsazo.camvideo.live.square.view.SquareItemView

/**
 * Click on a moment cell's comment count: opens the moment's detail page with the keyboard up to
 * comment. On the detail page itself the click does nothing.
 */
class TimeClick(val itemView: SquareItemView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val data = itemView.itemLive.value ?: return
        if (itemView.from == "from_moment_details") return
        MomentActivity.start(
            context = itemView.context,
            momentData = data,
            source = itemView.from,
            openKeyboard = true,
        )
    }
}
