package app.image.load

import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * The callback a DrawablePainter gives its drawable: an invalidation bumps the painter's draw
 * state so that Compose draws again, and scheduled frames run on the main handler.
 */
internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        painter.alpha.intValue++
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
