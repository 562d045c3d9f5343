package jalsazo.camvideo.live.lib_commons.widget.list

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.PagerSmoothScroller
import app.ui.decoration.PagerTouchListener

/**
 * Lays the items out page by page: each page is a grid of [rows] x [columns] cells that fills the
 * list, and the pages follow each other along [orientation] (the gift panel pages sideways).
 * Scrolling stops on page bounds: a fling turns one page, a slow drag settles on the nearer page.
 * [pageListener] hears the page count and the selected page whenever either changes.
 */
class PagerGridLayoutManager @JvmOverloads constructor(
    rows: Int = 2,
    columns: Int = 4,
    orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageListener {
        fun onPageCountChanged(no: Int)

        fun onPageSelected(pos: Int)
    }

    var rows: Int = rows
        set(value) {
            field = maxOf(1, value)
            pageSize = field * columns
            requestLayout()
        }

    var columns: Int = columns
        set(value) {
            field = maxOf(1, value)
            pageSize = rows * field
            requestLayout()
        }

    var orientation: Int = orientation
        set(value) {
            if (field == value) return
            field = value
            scrollOffset = 0
            requestLayout()
        }

    var pageListener: PageListener? = null

    /** Cells on one page. */
    @JvmField
    var pageSize: Int = maxOf(1, rows) * maxOf(1, columns)

    /** The smooth scroller's speed: milliseconds to scroll one inch. */
    @JvmField
    var millisecondsPerInch: Float = 60f

    /** The smooth scroller never takes longer than this (ms) for one scroll. */
    @JvmField
    var maxScrollDuration: Int = 500

    /** Where a page's first cell sits in the list (a forward scroll aligns its target here). */
    @JvmField
    val positionViews = Rect()

    /** Where a page's last cell sits in the list (a backward scroll aligns its target here). */
    @JvmField
    val endRect = Rect()

    private var scrollOffset = 0
    private var pageCount = -1
    private var selectedPage = -1
    private var recyclerView: RecyclerView? = null
    private var touchListener: PagerTouchListener? = null

    private val cellWidth: Int
        get() = (width - paddingLeft - paddingRight) / columns

    private val cellHeight: Int
        get() = (height - paddingTop - paddingBottom) / rows

    /** The length of one page along the scroll axis. */
    private val pageExtent: Int
        get() = if (orientation == RecyclerView.HORIZONTAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    /** Pages always run from the start edge (left, or top); the grid is never laid out mirrored. */
    fun isLayoutReversed(): Boolean = false

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        val listener = PagerTouchListener(view, this)
        touchListener = listener
        view.addOnItemTouchListener(listener)
        // A fling turns one page in its direction instead of scrolling freely.
        view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                val velocity = if (canScrollHorizontally()) velocityX else velocityY
                if (velocity == 0 || pageExtent <= 0) return false
                val current = scrollOffset / pageExtent
                smoothScrollToPage(if (velocity > 0) current + 1 else current)
                return true
            }
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        touchListener?.let { view.removeOnItemTouchListener(it) }
        touchListener = null
        view.onFlingListener = null
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            updatePages(0)
            return
        }
        if (state.isPreLayout || pageExtent <= 0) return
        updateCellRects()
        val pages = (state.itemCount + pageSize - 1) / pageSize
        scrollOffset = scrollOffset.coerceIn(0, (pages - 1) * pageExtent)
        fill(recycler, state)
        updatePages(pages)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler, state)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler, state)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || delta == 0 || pageExtent <= 0) return 0
        val pages = (state.itemCount + pageSize - 1) / pageSize
        val target = (scrollOffset + delta).coerceIn(0, maxOf(0, pages - 1) * pageExtent)
        val consumed = target - scrollOffset
        if (consumed == 0) return 0
        scrollOffset = target
        fill(recycler, state)
        updatePages(pages)
        return consumed
    }

    /** Lays out the cells of the pages that show at the current offset and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val extent = pageExtent
        val firstPage = scrollOffset / extent
        val lastPage = (scrollOffset + extent - 1) / extent
        val first = firstPage * pageSize
        val last = minOf(state.itemCount, (lastPage + 1) * pageSize) - 1
        val cellW = cellWidth
        val cellH = cellHeight
        val insets = Rect()
        for (position in first..last) {
            val page = position / pageSize
            val index = position % pageSize
            val row = index / columns
            val column = index % columns
            val left: Int
            val top: Int
            if (orientation == RecyclerView.HORIZONTAL) {
                left = paddingLeft + page * extent + column * cellW - scrollOffset
                top = paddingTop + row * cellH
            } else {
                left = paddingLeft + column * cellW
                top = paddingTop + page * extent + row * cellH - scrollOffset
            }
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                maxOf(0, cellW - insets.left - insets.right - params.leftMargin - params.rightMargin),
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                maxOf(0, cellH - insets.top - insets.bottom - params.topMargin - params.bottomMargin),
                View.MeasureSpec.EXACTLY
            )
            view.measure(widthSpec, heightSpec)
            layoutDecoratedWithMargins(view, left, top, left + cellW, top + cellH)
        }
        for (holder in ArrayList(recycler.scrapList)) {
            recycler.recycleView(holder.itemView)
        }
    }

    private fun updateCellRects() {
        val cellW = cellWidth
        val cellH = cellHeight
        positionViews.set(paddingLeft, paddingTop, paddingLeft + cellW, paddingTop + cellH)
        val lastLeft = paddingLeft + (columns - 1) * cellW
        val lastTop = paddingTop + (rows - 1) * cellH
        endRect.set(lastLeft, lastTop, lastLeft + cellW, lastTop + cellH)
    }

    /** Tells the listener of a new page count and of the page that now fills most of the list. */
    private fun updatePages(pages: Int) {
        if (pages != pageCount) {
            pageCount = pages
            pageListener?.onPageCountChanged(pages)
        }
        val extent = pageExtent
        val page = if (pages == 0 || extent <= 0) 0 else ((scrollOffset + extent / 2) / extent).coerceIn(0, pages - 1)
        if (page != selectedPage) {
            selectedPage = page
            pageListener?.onPageSelected(page)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // A drag that ends between pages settles on the nearer one.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageExtent > 0) {
            val extent = pageExtent
            val rest = scrollOffset % extent
            if (rest != 0) {
                val delta = if (rest < extent / 2) -rest else extent - rest
                if (canScrollHorizontally()) recyclerView?.smoothScrollBy(delta, 0) else recyclerView?.smoothScrollBy(0, delta)
            }
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0 || pageExtent <= 0) return null
        val current = scrollOffset / pageExtent
        val target = targetPosition / pageSize
        val direction = when {
            target > current -> 1f
            target < current -> -1f
            else -> if (scrollOffset % pageExtent != 0) -1f else 0f
        }
        return if (canScrollHorizontally()) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        scrollOffset = (position / pageSize) * maxOf(0, pageExtent)
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position < 0 || position >= state.itemCount) return
        val scroller = PagerSmoothScroller(recyclerView, this)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /** Jumps to the page (no animation). */
    fun scrollToPage(page: Int) {
        val pages = (itemCount + pageSize - 1) / pageSize
        if (page < 0 || page >= pages) return
        scrollToPosition(page * pageSize)
    }

    /**
     * Scrolls to the page: forward the scroller aims at the page's first cell, backward at its last
     * cell, matching the rects PagerSmoothScroller aligns them with.
     */
    fun smoothScrollToPage(page: Int) {
        val view = recyclerView ?: return
        val pages = (itemCount + pageSize - 1) / pageSize
        if (pageExtent <= 0 || pages == 0) return
        val target = page.coerceIn(0, pages - 1)
        val current = scrollOffset / pageExtent
        if (target == current && scrollOffset % pageExtent == 0) return
        val position = if (target > current) target * pageSize else minOf(itemCount - 1, target * pageSize + pageSize - 1)
        view.smoothScrollToPosition(position)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = if (canScrollHorizontally()) scrollOffset else 0

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = if (canScrollVertically()) scrollOffset else 0

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = if (canScrollHorizontally()) pageExtent else 0

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = if (canScrollVertically()) pageExtent else 0

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int =
        if (canScrollHorizontally()) ((state.itemCount + pageSize - 1) / pageSize) * pageExtent else 0

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        if (canScrollVertically()) ((state.itemCount + pageSize - 1) / pageSize) * pageExtent else 0
}
