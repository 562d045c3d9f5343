package jalsazo.camvideo.live.lib_commons.widget.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid that is laid out inside a wrapping parent (a dialog's award list, the room's mic seats):
 * the grid's (context, spanCount, orientation, reverseLayout) plus whether the list itself may
 * scroll; with scrolling off the parent shows every row. A failed child layout skips the pass, as in
 * WrapContentGridLayoutManager.
 */
class WrapGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
    private val canScroll: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
