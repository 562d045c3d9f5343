package fxplugin

import android.content.res.Configuration
import jalsazo.camvideo.live.lib_commons.floatingx.view.FxBasicContainerView

/** Keeps the container inside the area it moves in. */
class PositionCalculator : Plugin {
    var target: FxBasicContainerView? = null

    override fun install(container: FxBasicContainerView) {
        target = container
    }

    /** [x] kept between the area's left and right edges; at rest ([moving] false) the edge offset is kept too. */
    fun snapX(x: Float, moving: Boolean): Float {
        val view = target ?: return x
        val size = view.containerSize()
        val gap = if (moving) 0f else view.helper.edgeOffset
        val max = size.width - view.width - gap
        return x.coerceIn(gap, maxOf(gap, max))
    }

    /** [y] kept between the area's top and bottom edges; at rest ([moving] false) the edge offset is kept too. */
    fun snapY(y: Float, moving: Boolean): Float {
        val view = target ?: return y
        val size = view.containerSize()
        val gap = if (moving) 0f else view.helper.edgeOffset
        val max = size.height - view.height - gap
        return y.coerceIn(gap, maxOf(gap, max))
    }

    /** Once laid out, the container is brought inside the area. */
    override fun onLayoutDone() {
        val view = target ?: return
        view.moveToXY(view.currentX(), view.currentY(), false)
    }

    /** A new screen shape may leave the container outside; it is brought back in once re-laid out. */
    override fun onConfigChanged(config: Configuration) {
        val view = target ?: return
        view.post { view.moveToXY(view.currentX(), view.currentY(), false) }
    }
}
