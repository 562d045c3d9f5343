package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jalsazo.camvideo.live.lib_commons.widget.list.PagerGridLayoutManager

/**
 * The gaps between the gift panel's cells: [space] between neighbouring columns when
 * [columnGap] is set and between neighbouring rows when [rowGap] is set, split half on each side
 * of the gap so that the outer edges of the grid stay flush. On a paged grid the row and column
 * count again from each page's first cell.
 */
class GiftItemDecoration(
    private val columnGap: Boolean,
    private val space: Int,
    private val rowGap: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        val rows: Int
        val columns: Int
        val index: Int
        when (layoutManager) {
            is PagerGridLayoutManager -> {
                rows = layoutManager.rows
                columns = layoutManager.columns
                index = position % layoutManager.pageSize
            }
            is GridLayoutManager -> {
                columns = layoutManager.spanCount
                rows = (state.itemCount + columns - 1) / columns
                index = position
            }
            else -> return
        }
        val row = index / columns
        val column = index % columns
        val half = space / 2
        if (columnGap) {
            outRect.left = if (column > 0) half else 0
            outRect.right = if (column < columns - 1) space - half else 0
        }
        if (rowGap) {
            outRect.top = if (row > 0) half else 0
            outRect.bottom = if (row < rows - 1) space - half else 0
        }
    }
}
