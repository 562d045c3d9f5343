/*
 * Click handler for one row position in a rank row view. It looks up the data item at its position
 * and forwards the position and item to the row's onItemClick callback.
 */
package app.live.floatanim

import android.view.View
import jalsazo.camvideo.live.live.view.RoomConsumeCoinsRankRowView

class RankRowClickListener(
    val rowView: RoomConsumeCoinsRankRowView,
    val position: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // getOrNull means a position outside the data list, or a null element there, leads to no
        // callback instead of an exception.
        val item = rowView.data.getOrNull(position)
        if (item != null) {
            rowView.onItemClick?.invoke(position, item)
        }
    }

}
