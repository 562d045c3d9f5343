/*
 * Builds a rounded-rectangle background for the danmaku view, with every corner radius set to 36
 * density-independent units in pixels and a solid parsed fill color.
 */
package app.animation

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView

class RoundedBackgroundFactory(
    private val marqueeView: WinGameDanmakuView

) : Function0<ShapeDrawable> {
    override fun invoke(): ShapeDrawable {
        // RoundRectShape takes x/y radius pairs, e.g. density 3 gives 108 px per entry.
        val outerRadius = FloatArray(8) {
            36.toFloat() * marqueeView.context.resources.displayMetrics.density
        } // 给四个角设置圆角半径

        val roundedRectShape = RoundRectShape(outerRadius, null, null)
        val shapeDrawable = ShapeDrawable(roundedRectShape)
        shapeDrawable.paint.setColor(Color.parseColor("#B" + "3000000"))
        return shapeDrawable
    }
}
