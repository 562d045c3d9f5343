package app.veldavex

import android.graphics.Color
import app.ui.decoration.DividerItemDecoration
import display.DensityUtils

/**
 * Styles a divider as a 4dp transparent gap, drawn between items only and not at either edge.
 */
internal object PaintResetLambda : Function1<DividerItemDecoration, Unit> {
  override fun invoke(divider: DividerItemDecoration) {
    divider.dividerSize = DensityUtils.dpToPx(4).toInt()
    divider.drawTrailingEdgeDivider = false
    divider.drawLeadingEdgeDivider = false
    divider.paint.setColor(Color.TRANSPARENT)
  }
}
