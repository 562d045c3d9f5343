package app.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as ElementModifier
import androidx.compose.ui.graphics.ColorProducer as ColorSource
import androidx.compose.ui.text.TextLayoutResult as LayoutOutcome
import androidx.compose.ui.text.TextStyle as TextAttributes
import androidx.compose.ui.text.style.TextOverflow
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
    // are updated. The held values are the ones the defaults (fade) already filled in.
    val basicText: @Composable () -> Unit = { BasicText(text, modifier, force, overwrite, textOverflow(mode), wrap, maxCount, minCount, color) }
    @Suppress("UNCHECKED_CAST")
    (basicText as (Composer, Int) -> Unit).invoke(p1 as Composer, ChangedFlags.update(changed or 1))
  }

  /** TextOverflow's constructor is internal; mode is its Int value (1 Clip, 2 Ellipsis, 3 Visible). */
  private fun textOverflow(mode: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == mode } ?: TextOverflow.Clip
}
