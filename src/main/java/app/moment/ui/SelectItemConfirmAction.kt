/*
 * Posts the adapter item at the selected index for the current type, video or image, to EventBus
 * inside a TagHolder, then finishes the activity.
 */
package app.moment.ui

import android.view.View
import app.bus.EventBus
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity
import app.moment.event2.TagHolder

class SelectItemConfirmAction(private val activity: MomentVideoListActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.apply {
            val data2 = adapter.getItem(if (isVideoType) videoSelectedIndex else imageSelectedIndex)
            EventBus.post(TagHolder(90113, data2))
            finish()
        }
    }
}
