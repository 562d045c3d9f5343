package rank

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the room owner's row apart from the audience below it in the room's viewer list: when
 * [isFirstOwner] is true, a line of [color] is drawn under the first row. Other rows get no gap.
 */
class RankItemDecoration(color: Int) : RecyclerView.ItemDecoration() {
    /** Whether the list's first row is the room owner; set with each loaded list. */
    var isFirstOwner = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }

    /** One dp, at least one pixel. */
    private val lineHeight = maxOf(1, Resources.getSystem().displayMetrics.density.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isFirstOwner && parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = lineHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!isFirstOwner) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == 0) {
                val top = child.bottom.toFloat()
                c.drawRect(
                    parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint
                )
            }
        }
    }
}
