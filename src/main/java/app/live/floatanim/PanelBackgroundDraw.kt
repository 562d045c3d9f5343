package app.live.floatanim

import android.content.Context
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.core.content.ContextCompat
import jalsazo.camvideo.live.R

/**
 * The drawn panel background (every mode but 0): the panel colour in a 6dp rounded shape, edged
 * with a 1dp line in the item colour.
 */
class PanelBackgroundDraw(context: Context) : (DrawScope) -> Unit {
    private val fill = Color(ContextCompat.getColor(context, R.color.crh))
    private val edge = Color(0xFFFFDCAA)

    override fun invoke(scope: DrawScope) {
        val radius = CornerRadius(6f * scope.density, 6f * scope.density)
        scope.drawRoundRect(color = fill, cornerRadius = radius)
        scope.drawRoundRect(color = edge, cornerRadius = radius, style = Stroke(width = scope.density))
    }
}
