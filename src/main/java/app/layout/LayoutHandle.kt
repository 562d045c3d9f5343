package app.layout

import android.graphics.Rect

/**
 * A laid-out child of a scroll container: [bounds] gives where it lies in the container's
 * viewport, or null while it is not placed.
 */
interface LayoutHandle {
    fun bounds(): Rect?
}
