/*
 * Prepares the brushes, colors and corner radii for the lucky-gift card and loads its two icon
 * drawables as bitmaps. It does this once per cached draw, then returns a draw step backed by
 * FloatAnimDrawer. Radii and gradient lengths are scaled by density, so they are in pixels. The
 * top stroke fades from opaque white at the top-left to transparent, and the bottom stroke fades
 * from transparent to translucent white at the bottom-right, each over at most 45 dp.
 */
package app.live.floatanim

import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import jalsazo.camvideo.live.R
import app.files.SystemUtils

class LuckyGiftAnimBuilder(val context: Context) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        val backgroundBrush = Brush.horizontalGradient(listOf(Color(3425966521L), Color(3432784356L)))
        val sparkleColor = Color(1090519039)
        val strokeRadius = cacheScope.density * 6
        val strokeCorner = CornerRadius(strokeRadius, strokeRadius)
        val backgroundRadius = cacheScope.density * 6.5f
        val backgroundCorner = CornerRadius(backgroundRadius, backgroundRadius)
        val topColors = listOf(Color(4294967295L), Color(16777215))
        val fadeLength = 45f
        // Clamped to the area: at density 3, 45 dp is 135 px, so a 100 px wide card ends the top
        // gradient at x = 100.
        val topEndX = Math.min(cacheScope.size.width, cacheScope.density * fadeLength)
        val topEndY = Math.min(cacheScope.size.height, cacheScope.density * fadeLength)
        val topBrush = Brush.linearGradient(topColors, Offset.Zero, Offset(topEndX, topEndY))
        val bottomColors = listOf(Color(16777215), Color(2332033023L))
        // Clamped at 0, so a card narrower than the fade length starts the bottom gradient at its
        // left edge.
        val bottomStartX = Math.max(0.0f, cacheScope.size.width - cacheScope.density * fadeLength)
        val bottomStartY = Math.max(0.0f, cacheScope.size.height - cacheScope.density * fadeLength)
        val bottomBrush = Brush.linearGradient(
            bottomColors,
            Offset(bottomStartX, bottomStartY),
            Offset(cacheScope.size.width, cacheScope.size.height)
        )
        // If loading yields null, the icon stays null and the drawer skips it.
        val leftIcon = SystemUtils.loadDrawable(context, R.mipmap.msa)?.toBitmap()?.asImageBitmap()
        val rightIcon = SystemUtils.loadDrawable(context, R.mipmap.msd)?.toBitmap()?.asImageBitmap()
        return cacheScope.onDrawWithContent(
            FloatAnimDrawer(backgroundBrush, backgroundCorner, sparkleColor, strokeCorner, topBrush, bottomBrush, leftIcon, rightIcon)
        )
    }
}
