/*
 * Maps annotation ranges. A span-style range whose bounds match previous is replaced by
 * fallbackStyle, or an empty SpanStyle, but only while the shared flag is set.
 */
package app.compose

import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.LinkAnnotation as RangeItem
import androidx.compose.ui.text.SpanStyle as SpanAttributes

class SpanStyleUpdater(
  val changed: Ref.BooleanRef,
  val previous: Range<RangeItem>,
  val fallbackStyle: SpanAttributes?
) : Function1<Range<*>, Range<*>> {
  override fun invoke(it: Range<*>): Range<*> {
    val data = if (changed.element && it.item is SpanAttributes &&
      it.start == previous.start && it.end == previous.end
    ) {
      Range(
        fallbackStyle ?: SpanAttributes(),
        it.start,
        it.end
      )
    } else it
    // After each call the flag is true only if this range equals previous, so only the range right
    // after it can be replaced.
    changed.element = previous == it
    return data
  }
}
