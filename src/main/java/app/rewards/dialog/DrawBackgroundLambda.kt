package app.rewards.dialog

import androidx.compose.ui.graphics.Brush as BackgroundFill
import androidx.compose.ui.graphics.ImageBitmap as PlatformImage
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawingScope
import androidx.compose.ui.unit.IntSize

/**
 * The theme preview's background: the brush over the whole area, then the image drawn the full
 * width and [alpha] (the band's height) high, then the content on top.
 */
class DrawBackgroundLambda(
    val paint: BackgroundFill,
    val icon: PlatformImage?,
    val alpha: Float,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<DrawingScope, Unit> {
    override fun invoke(b: DrawingScope) {
        b.drawRect(paint)
        val icon = icon
        if (icon != null) {
            // The image is drawn the scope's full width.
            val increment = b.size.width
            b.drawImage(
                icon,
                dstSize = IntSize(increment.toInt(), alpha.toInt())
            )
        }
        // The background and icon are drawn first, so the content is painted on top.
        b.drawContent()
    }
}
