package app.live.floatanim

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The gap line under the list header: a line across the canvas that fades out at both ends.
 */
object ListHeaderDraw : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val y = scope.size.height / 2
        scope.drawLine(
            brush = Brush.horizontalGradient(
                listOf(Color(0x00FFDCAA), Color(0x80FFDCAA), Color(0x00FFDCAA))
            ),
            start = Offset(0f, y),
            end = Offset(scope.size.width, y),
            strokeWidth = scope.size.height
        )
    }
}
