package app.flags

import android.graphics.Rect
import android.util.Size
import app.layout.LayoutHandle

/**
 * A scroll container that keeps its anchored child in view: StateUpdater hands it the new anchor,
 * and when a check is pending and the anchor lies outside the viewport, the tracker asks
 * [relocate] to scroll it into view.
 */
class ScrollableHost(private val relocate: (Rect) -> Unit) {
    val tracker = Tracker()

    inner class Tracker {
        /** The child to keep in view, or null. */
        var anchor: LayoutHandle? = null

        /** Set when the viewport changed and the anchor's visibility is to be checked again. */
        var pendingCheck = false

        /** True while the anchor is being scrolled into view. */
        var isRelocating = false

        /** The size of the viewport as last measured. */
        var viewportSize = Size(0, 0)

        fun anchorBounds(): Rect? = anchor?.bounds()

        fun isFullyVisible(bounds: Rect, viewport: Size): Boolean {
            return bounds.left >= 0 && bounds.top >= 0 &&
                bounds.right <= viewport.width && bounds.bottom <= viewport.height
        }

        fun startRelocation() {
            val bounds = anchorBounds()
            if (bounds != null) {
                relocate(bounds)
            }
            isRelocating = false
        }
    }
}
