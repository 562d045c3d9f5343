package app.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The content-and-border draw of a rounded border: the content first, then the border brush as a
 * filled round rect, one clipped to the ring inside [inset], or a stroked round rect whose corners
 * shrink by [radius] (half the stroke). [offset] is the packed corner radius, [srcOffset] and
 * [srcSize] the packed top left and size of the stroked rect.
 */
class DrawLambda(
    val clipToBounds: Boolean,
    val image: Brush,
    val offset: Long,
    val radius: Float,
    val inset: Float,
    val srcOffset: Long,
    val srcSize: Long,
    val paint: Stroke
) : (Any) -> Unit {
    override fun invoke(`$this$onDrawWithContent`: Any) {
        val scope = `$this$onDrawWithContent` as ContentDrawScope
        scope.drawContent()
        if (clipToBounds) {
            scope.drawRoundRect(
                brush = image,
                cornerRadius = cornerRadius(offset)
            )
        } else {
            if (Float.fromBits((offset shr 32).toInt()) < radius) {
                val w = scope.size.width
                val width = w - inset
                val h = scope.size.height - inset
                val transform = scope.drawContext
                val prevRect = transform.size
                transform.canvas.save()
                try {
                    // draw inside the area inset on every side
                    transform.transform.clipRect(inset, inset, width, h, ClipOp.Difference)
                    scope.drawRoundRect(
                        brush = image,
                        cornerRadius = cornerRadius(offset)
                    )
                } finally {
                    transform.canvas.restore()
                    transform.size = prevRect
                }
            } else {
                scope.drawRoundRect(
                    brush = image,
                    topLeft = Offset(Float.fromBits((srcOffset shr 32).toInt()), Float.fromBits(srcOffset.toInt())),
                    size = Size(Float.fromBits((srcSize shr 32).toInt()), Float.fromBits(srcSize.toInt())),
                    cornerRadius = shrink(radius, offset),
                    style = paint
                )
            }
        }
    }

    private fun cornerRadius(packed: Long): CornerRadius =
        CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** The corner radius less [value] on each axis, never below 0. */
    private fun shrink(value: Float, packed: Long): CornerRadius {
        val corner = cornerRadius(packed)
        return CornerRadius(maxOf(0f, corner.x - value), maxOf(0f, corner.y - value))
    }
}
