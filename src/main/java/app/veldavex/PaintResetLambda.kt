/*
 * Sets up a divider decoration as 4dp of transparent spacing between items, with nothing drawn at
 * the leading or trailing edge.
 */
package app.veldavex

import android.graphics.Color
import app.ui.decoration.DividerItemDecoration
import app.config13.ScreenUtils

internal object PaintResetLambda : Function1<DividerItemDecoration, Unit> {
  override fun invoke(divider: DividerItemDecoration) {
    divider.dividerSize = ScreenUtils.dpToPx(4f)
    divider.drawTrailingEdge = false
    divider.drawLeadingEdge = false
    divider.dividerPaint.setColor(Color.TRANSPARENT)
  }
}
