/*
 * Draws a framed card under the node's content: a filled rounded background, a 1 dp outline inset
 * by half a dp, two gradient strokes, and optional icons 19 dp from the top at the left and right
 * edges. The content is drawn last, so it sits above everything else. padding serves as the
 * background's corner radius and strokeWidth as the corner radius of all three strokes.
 */
package app.live.floatanim

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class FloatAnimDrawer(
    val backgroundBrush: Brush,
    val padding: CornerRadius,
    val sparkleRes: Color,
    val strokeWidth: CornerRadius,
    val topBrush: Brush,
    val bottomBrush: Brush,
    val leftIcon: ImageBitmap?,
    val rightIcon: ImageBitmap?
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawRoundRect(brush = backgroundBrush, cornerRadius = padding)
            val inset = 0.5f.dp
            val topLeft = Offset(inset.toPx(), inset.toPx())
            // The inset is taken off both sides of the width and height, so at density 2 a 300 by
            // 80 px area gives a 298 by 78 px outline starting at (1, 1).
            val innerSize = Size(size.width - 2 * inset.toPx(), size.height - 2 * inset.toPx())
            drawRoundRect(
                color = sparkleRes,
                topLeft = topLeft,
                size = innerSize,
                cornerRadius = strokeWidth,
                style = Stroke(width = 1.dp.toPx()),
                alpha = 1.0f,
                colorFilter = null,
                blendMode = BlendMode.SrcOver
            )
            // With no size given, the stroke spans from the inset corner to the far corner, so it
            // is trimmed on the top and left only.
            drawRoundRect(
                brush = topBrush,
                topLeft = Offset(inset.toPx(), inset.toPx()),
                cornerRadius = strokeWidth,
                style = Stroke(width = 1.dp.toPx())
            )
            // Drawn from the origin and shortened by one inset, so this stroke is trimmed on the
            // bottom and right instead.
            drawRoundRect(
                brush = bottomBrush,
                size = Size(size.width - inset.toPx(), size.height - inset.toPx()),
                cornerRadius = strokeWidth,
                style = Stroke(width = 1.dp.toPx())
            )
            if (leftIcon != null) {
                drawImage(leftIcon, Offset(0.0f, 19.dp.toPx()))
            }
            if (rightIcon != null) {
                // Icon width is in pixels, so the icon's right edge meets the area's right edge.
                drawImage(rightIcon, Offset(size.width - rightIcon.width, 19.dp.toPx()))
            }
            drawContent()
        }
    }
}
