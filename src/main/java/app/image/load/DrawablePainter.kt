/*
 * Adapts an Android Drawable to a Compose Painter. Alpha, color filter and layout direction are
 * passed on to the drawable, and onDraw stretches the drawable's bounds to the draw area before
 * drawing it on the native canvas. Remember callbacks drive animation: onRemembered starts it, and
 * onForgotten or onAbandoned stop it. The alpha int state is read while drawing, so a change to it
 * redraws the painter.
 */
package app.image.load

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(private val drawable: Drawable) : Painter(), RememberObserver, RememberCallbacks {
    val alpha = mutableIntStateOf(0)
    private val callbackLazy = lazy { DrawableCallback(this) }
    private val sizeState = mutableStateOf(drawable.intrinsicSize())

    init {
        // A negative intrinsic width or height means the drawable has no fixed size, so its bounds
        // are left for onDraw to set.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        val rect = Rect()
        drawable.getPadding(rect)
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255 and clamps out-of-range input; for example, 0.5 gives 127.5, which
        // rounds to 128.
        drawable.setAlpha((alpha * 255).roundToInt().coerceIn(0, 255))
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layout = when (layoutDirection) {
            LayoutDirection.Ltr -> 0
            LayoutDirection.Rtl -> 1
        }
        drawable.setLayoutDirection(layout)
        return true
    }

    override fun DrawScope.onDraw() {
        // read so that drawing observes this state
        val ignored = alpha.intValue
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        val canvas = drawContext.canvas
        // Bounds follow the current draw size on every draw, so a 100.4 x 50.6 area draws the
        // drawable at 100 x 51.
        drawable.setBounds(0, 0, width, height)
        try {
            // The save, with its restore in finally, keeps any canvas state the drawable changes
            // from leaking into later drawing, even if draw throws.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun stopAnimation() {
        if (drawable is Animatable) {
            drawable.stop()
        }
        // The drawable is hidden and its callback cleared, so it stops asking this painter for
        // redraws.
        if (drawable.callback != null) {
            drawable.setVisible(false, false)
            drawable.callback = null
        }
    }

    override fun onRemembered() {
        onStart()
    }

    override fun onAbandoned() {
        stopAnimation()
    }

    override fun onStart() {
        // A static drawable with a fixed size needs no callback and returns here. Animatable or
        // unsized drawables get the callback and are made visible, and animatable ones are also
        // started.
        if (drawable !is Animatable && (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)) {
            return
        }
        drawable.callback = callbackLazy.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    override fun onForgotten() {
        stopAnimation()
    }

    override fun toString(): String {
        return "DrawablePainter@${hashCode()}(drawable=$drawable, size=${sizeState.value})"
    }
}
