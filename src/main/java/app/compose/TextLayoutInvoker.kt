package app.compose

import androidx.compose.runtime.Composer
import graphics.ColorSource
import text.LayoutOutcome
import text.StyledText
import text.TextAttributes
import ui.ElementModifier
import unnamed.ChangedFlags

class TextLayoutInvoker(
  val textState: StyledText,
  val modifier: ElementModifier,
  val force: TextAttributes,
  val overwrite: (LayoutOutcome) -> Unit,
  val mode: Int,
  val wrap: Boolean,
  val maxCount: Int,
  val minCount: Int,
  val inlineEntries: Map<String, InlineEntry>,
  val color: ColorSource,
  val fade: Int,
  val dismiss: Int,
  val undo: Int
) : Function2<Any, Any, Unit> {
  override fun invoke(p1: Any, p2: Any) {
    // Bit 0 is forced on only for the first flags word; the second is passed through updateFlags
    // unchanged.
    basicTextStyled(textState, modifier, force, overwrite, mode, wrap, maxCount, minCount, inlineEntries, color, p1 as Composer, ChangedFlags.update(fade or 1), ChangedFlags.update(dismiss), undo)
  }
}
