/*
 * Fills the whole draw area with a horizontal gradient from transparent white through partly
 * opaque white back to transparent.
 */
package app.live.floatanim

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object GradientBrushInit : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(Brush.horizontalGradient(listOf(Color(16777215), Color(2365587455L), Color(16777215))))
    }
}
