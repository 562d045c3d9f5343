/*
 * Adapts basicTextLayout to a two-argument function. The first argument is cast to the Composer
 * and the second is ignored. Every other argument comes from the held fields in constructor order.
 * The first changed-flags word gets bit 0 forced on before ChangedFlags.update, the second goes
 * through update unchanged, and defaults is passed as is. The file-level suppression lets it name
 * the library's internal TextSubstitutionValue type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue
import androidx.compose.runtime.Composer
import graphics.ColorSource
import interaction.Handle
import style.StyleSpec
import text.LayoutOutcome
import text.StyledText
import text.TextAttributes
import ui.ElementModifier
import unnamed.ChangedFlags

internal class TextLayoutCallbackInvoker(
  val text: ElementModifier,
  val value: StyledText,
  val force: ((LayoutOutcome) -> Unit)?,
  val overwrite: Boolean,
  val inlineEntries: Map<String, InlineEntry>,
  val attributes: TextAttributes,
  val mode: Int,
  val wrap: Boolean,
  val maxCount: Int,
  val minCount: Int,
  val fade: StyleSpec.Entry,
  val dismiss: Handle,
  val undo: ColorSource,
  val merge: ((TextSubstitutionValue) -> Unit)?,
  val changed: Int,
  val extraChanged: Int,
  val defaults: Int
) : Function2<Any, Any, Unit> {
  override fun invoke(p1: Any, p2: Any) {
    basicTextLayout(
      text,
      value,
      force,
      overwrite,
      inlineEntries,
      attributes,
      mode,
      wrap,
      maxCount,
      minCount,
      fade,
      dismiss,
      undo,
      merge,
      p1 as Composer,
      ChangedFlags.update(changed or 1),
      ChangedFlags.update(extraChanged),
      defaults
    )
  }
}
