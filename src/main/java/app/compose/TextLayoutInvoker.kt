package app.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent as InlineEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as ElementModifier
import androidx.compose.ui.graphics.ColorProducer as ColorSource
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.TextLayoutResult as LayoutOutcome
import androidx.compose.ui.text.TextStyle as TextAttributes
import androidx.compose.ui.text.style.TextOverflow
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
    // Bit 0 is forced on for the first flags word. The held values are the ones the defaults
    // (undo) already filled in, and the second flags word (dismiss) has no place in the call.
    val basicText: @Composable () -> Unit = { BasicText(textState, modifier, force, overwrite, textOverflow(mode), wrap, maxCount, minCount, inlineEntries, color) }
    @Suppress("UNCHECKED_CAST")
    (basicText as (Composer, Int) -> Unit).invoke(p1 as Composer, ChangedFlags.update(fade or 1))
  }

  /** TextOverflow's constructor is internal; mode is its Int value (1 Clip, 2 Ellipsis, 3 Visible). */
  private fun textOverflow(mode: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == mode } ?: TextOverflow.Clip
}
