/*
 * Draws solid dividers between RecyclerView items, dividerSize thick and painted with
 * dividerPaint. getItemOffsets reserves the gaps and onDraw fills them. Both decide by layout
 * position and adapter item count, so they must agree on which edges get a divider. A grid leaves
 * no gap to the right of its last column or below its last row. A linear list puts a gap after
 * every item but the last, with optional strips before the first item and after the last. Other
 * layout managers get neither offsets nor drawing.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration() : RecyclerView.ItemDecoration() {
    /**
     * Uses fill style only; the color stays at the Paint default (black) unless a caller changes
     * it.
     */
    val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Thickness in pixels; at 0 no space is reserved and the drawn rectangles are empty.
     */
    var dividerSize: Int = 0

    /**
     * This flag and drawTrailingEdge apply to linear lists only; the grid branches ignore them.
     */
    var drawLeadingEdge = false

    var drawTrailingEdge = false

    companion object {
        /**
         * Compares row indices by integer division. For example, spanCount 3 and 7 items give last
         * row 2, so position 6 is in it and position 5 (row 1) is not. A null position with a null
         * count also compares equal and counts as the last row.
         */
        fun isInLastRow(spanCount: Int, position: Int?, itemCount: Int?): Boolean {
            return position?.div(spanCount) == itemCount?.let { (it - 1) / spanCount }
        }

        /**
         * True when position is itemCount - 1, and also when both are null.
         */
        fun isLastItem(
            itemCount: Int?,
            position: Int?
        ): Boolean = position == itemCount?.let { it - 1 }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so it is tested first inside the linear
     * check.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val lm = parent.layoutManager
        val lp = view.layoutParams as? RecyclerView.LayoutParams
        val viewPosition = lp?.viewLayoutPosition
        val size = parent.adapter?.itemCount
        if (lm is LinearLayoutManager) {
            if (lm is GridLayoutManager) {
                val spanCount = lm.spanCount
                // The value named left goes into the right inset: 0 for the last column and
                // dividerSize elsewhere. With spanCount 3, positions 2, 5 and 8 get no right gap.
                // Columns come from the position modulo the span count, which assumes each item
                // takes one column.
                val left = if (viewPosition != null && (viewPosition + 1) % spanCount == 0) 0 else dividerSize
                val isInLastRow = isInLastRow(spanCount, viewPosition, size)
                val bottom = if (isInLastRow) 0 else dividerSize
                outRect.set(0, 0, left, bottom)
            } else if (viewPosition == null || viewPosition > -1) {
                val top = if (drawLeadingEdge && viewPosition == 0) dividerSize else 0
                val bottom = if (isLastItem(
                        size,
                        viewPosition
                    )
                ) {
                    if (drawTrailingEdge) dividerSize else 0
                } else {
                    dividerSize
                }
                if (lm.orientation == LinearLayoutManager.VERTICAL) {
                    outRect.set(0, top, 0, bottom)
                } else {
                    outRect.set(top, 0, bottom, 0)
                }
            }
        }
    }

    /**
     * Draws before the items, into the gaps that getItemOffsets reserved; save and restore keep
     * clipping from leaking into later drawing.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val lm = parent.layoutManager

        if (lm is LinearLayoutManager) {
            if (lm is GridLayoutManager) {
                c.save()
                val childBounds = Rect()

                val childCount = parent.childCount
                val size = parent.adapter?.itemCount
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount?:0

                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val lp = child.layoutParams as? RecyclerView.LayoutParams
                    val viewPosition = lp?.viewLayoutPosition

                    parent.layoutManager?.getDecoratedBoundsWithMargins(child, childBounds)
                    // Draws a bottom strip under every item not in the last row. The strip stops
                    // dividerSize short of the item's right edge, where the right strip goes, and
                    // in the first column it starts dividerSize in from the left.
                    if (!isInLastRow(spanCount, viewPosition, size)) {
                        // draw bottom divider

                        val rectBottom = childBounds.bottom
                        val rectTop = rectBottom - dividerSize
                        var rectLeft = childBounds.left
                        val rectRight = childBounds.right - dividerSize
                        if (viewPosition != null && viewPosition % spanCount == 0) {
                            rectLeft += dividerSize
                        }
                        c.drawRect(
                            rectLeft.toFloat(),
                            rectTop.toFloat(),
                            rectRight.toFloat(),
                            rectBottom.toFloat(),
                            dividerPaint
                        )
                    }

                    // The last column has no right gap, so its right strip is skipped.
                    if (viewPosition != null && (viewPosition + 1) % spanCount == 0) {
                        continue
                    }
                    // draw right divider
                    var rectTop = childBounds.top
                    val rectBottom = childBounds.bottom - dividerSize
                    val rectRight = childBounds.right
                    val rectLeft = rectRight - dividerSize
                    // Elvis binds tighter than <, so this reads (viewPosition ?: 0) < spanCount:
                    // items in the first row start their right strip dividerSize lower.
                    if (viewPosition ?: 0 < spanCount) {
                        rectTop += dividerSize
                    }
                    c.drawRect(
                        rectLeft.toFloat(),
                        rectTop.toFloat(),
                        rectRight.toFloat(),
                        rectBottom.toFloat(),
                        dividerPaint
                    )
                }
                c.restore()
            } else {
                if (lm.orientation == LinearLayoutManager.VERTICAL) {
                    c.save()
                    val left: Int
                    val right: Int
                    // With clipToPadding, the strips span only the padded width and drawing is
                    // clipped to the padded box, so strips of items scrolled under the padding are
                    // hidden. Otherwise the strips span the full width.
                    if (parent.clipToPadding) {
                        left = parent.paddingStart
                        right = parent.width - parent.paddingEnd
                        c.clipRect(
                            left,
                            parent.paddingTop,
                            right,
                            parent.height - parent.paddingBottom
                        )
                    } else {
                        left = 0
                        right = parent.width
                    }
                    val childBounds = Rect()
                    val childCount = parent.childCount
                    val size = parent.adapter?.itemCount
                    for (i in 0 until childCount) {
                        if (size == null || size >= 0) {
                            val child = parent.getChildAt(i)
                            val lp = child.layoutParams as? RecyclerView.LayoutParams
                            val viewPosition = lp?.viewLayoutPosition
                            parent.getDecoratedBoundsWithMargins(child, childBounds)
                            // The leading strip is drawn inside the first item's top gap, and only
                            // when the list has more than one item. translationY is added so the
                            // strips follow items while they are animated.
                            if (drawLeadingEdge && viewPosition == 0 && (size ?: 0) > 1) {
                                // draw divider at leading edge (beginning of first item)
                                val top = childBounds.top +
                                        child.translationY.roundToInt()
                                c.drawRect(
                                    left.toFloat(),
                                    top.toFloat(),
                                    right.toFloat(),
                                    (top + dividerSize).toFloat(),
                                    dividerPaint
                                )
                            }
                            // The trailing strip fills the last dividerSize pixels of each item's
                            // decorated bottom; the last item gets it only with drawTrailingEdge.
                            if (drawTrailingEdge || !isLastItem(size, viewPosition)) {
                                // item end trailing divider
                                val bottom = childBounds.bottom +
                                        child.translationY.roundToInt()

                                c.drawRect(
                                    left.toFloat(),
                                    (bottom - dividerSize).toFloat(),
                                    right.toFloat(),
                                    bottom.toFloat(),
                                    dividerPaint
                                )
                            }
                        }
                    }
                    c.restore()
                } else {
                    // Horizontal lists mirror the vertical case: the strips are vertical, span the
                    // padded or full height, and follow translationX.
                    c.save()
                    val top: Int
                    val bottom: Int
                    if (parent.clipToPadding) {
                        top = parent.paddingTop
                        bottom = parent.height - parent.paddingBottom
                        c.clipRect(
                            parent.paddingStart,
                            top,
                            (parent.width - parent.paddingEnd),
                            bottom
                        )
                    } else {
                        top = 0
                        bottom = parent.height
                    }
                    val childBounds = Rect()
                    val childCount = parent.childCount
                    val size = parent.adapter?.itemCount
                    for (i in 0 until childCount) {
                        if (size == null || size >= 0) {
                            val child = parent.getChildAt(i)
                            val lp = child.layoutParams as? RecyclerView.LayoutParams
                            val viewPosition = lp?.viewLayoutPosition
                            parent.layoutManager?.getDecoratedBoundsWithMargins(child, childBounds)
                            if (drawLeadingEdge && viewPosition == 0 && (size ?: 0) > 1) {
                                val left = childBounds.left + child.translationX.roundToInt()
                                c.drawRect(
                                    left.toFloat(),
                                    top.toFloat(),
                                    (left + dividerSize).toFloat(),
                                    bottom.toFloat(),
                                    dividerPaint
                                )
                            }
                            if (drawTrailingEdge || !isLastItem(size, viewPosition)) {
                                val right = childBounds.right + child.translationX.roundToInt()
                                c.drawRect(
                                    (right - dividerSize).toFloat(),
                                    top.toFloat(),
                                    right.toFloat(),
                                    bottom.toFloat(),
                                    dividerPaint
                                )
                            }
                        }
                    }
                    c.restore()
                }
            }
        }
    }
}
