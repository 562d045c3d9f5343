package app.image.load

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/**
 * One image that a compose image load (ImageLoadCoroutine) delivers to its node: the painter made
 * from the loaded drawable and the drawable's own size (Size.Unspecified when it has none).
 */
data class ScriptCallback(
    val painter: Painter,
    val size: Size,
)
