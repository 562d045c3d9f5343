/*
 * Provides a fresh anti-aliased white TextPaint with a 20px text size whenever it is invoked.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint

object TextPaintFactory : () -> Paint {
    /**
     * Each call builds a new instance, so callers may change it without affecting others.
     */
    override fun invoke(): Paint =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 20f
        }
}
