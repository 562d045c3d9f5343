package app.rewards.dialog

import android.content.Context
import bitmaps.DrawableBitmaps
import com.jalsazo.lib.images.DrawableLoader
import drawing.DrawCacheScope
import paint.ColorValue
import paint.Colors
import paint.Gradients
import paint.ImageHolder

class ThemePreviewBuilder(
    val context: Context
) : (DrawCacheScope) -> Any? {

    override fun invoke(scope: DrawCacheScope): Any? {
        // Vertical gradient runs between the two fixed colours in list order.
        val gradient = Gradients.fromColors(listOf(ColorValue(Colors.fromArgb(0xFF2E1545)), ColorValue(Colors.fromArgb(0xFF151419))))
        val drawable = DrawableLoader.load(context, jalsazo.camvideo.live.R.mipmap.lp9)
        val image = drawable?.let { DrawableBitmaps.toBitmap(it, 0, 0, 7) }?.let { ImageHolder(it) }
        // Height-over-width ratio of the bitmap; falls back to 1 when the drawable fails to load,
        // so the preview becomes square.
        val aspectRatio = image?.let { it.bitmap.height.toFloat() / it.bitmap.width } ?: 1f
        // The width is stored in the upper 32 bits of the packed size.
        val scopeWidth = Float.fromBits((scope.size.packedValue() shr 32).toInt())
        // The image is scaled to the full width, e.g. width 300 and ratio 0.5 give a
        // 150-pixel-high band.
        val height = scopeWidth * aspectRatio
        return scope.onDraw(ThemeBackgroundDrawer(gradient, image, height))
    }
}
