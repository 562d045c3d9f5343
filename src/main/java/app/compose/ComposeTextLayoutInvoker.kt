package app.compose

import androidx.compose.runtime.Composer
import graphics.ColorSource
import text.LayoutOutcome
import text.TextAttributes
import ui.ElementModifier
import unnamed.ChangedFlags

class ComposeTextLayoutInvoker(
  val text: String,
  val modifier: ElementModifier,
  val force: TextAttributes,
  val overwrite: (LayoutOutcome) -> Unit,
  val mode: Int,
  val wrap: Boolean,
  val maxCount: Int,
  val minCount: Int,
  val color: ColorSource,
  val changed: Int,
  val fade: Int
) : Function2<Any, Any, Unit> {
  override fun invoke(p1: Any, p2: Any) {
    // The first argument must be the composer. Bit 0 is forced on in the changed flags before they
    // are updated.
    basicTextString(text, modifier, force, overwrite, mode, wrap, maxCount, minCount, color, p1 as Composer, ChangedFlags.update(changed or 1), fade)
  }
}
