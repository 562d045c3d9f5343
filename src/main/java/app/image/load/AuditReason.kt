package app.image.load

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * What an image node (BaseImageNode, StateUpdateCoroutine) paints when it has neither an image nor
 * a placeholder: a transparent painter with no size of its own.
 */
object AuditReason {
    val emptyPainter: Painter = ColorPainter(Color.Transparent)
}
