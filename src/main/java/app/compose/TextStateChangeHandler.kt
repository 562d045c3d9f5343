/*
 * Stores each layout result in the holder's layoutState when a holder exists, then forwards it to
 * the optional onChange callback.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult as LayoutOutcome

class TextStateChangeHandler(val state: SpanStyleHolder?, val onChange: ((LayoutOutcome) -> Unit)?) :
  Function1<LayoutOutcome, Unit> {
  override fun invoke(it: LayoutOutcome) {
    if (state != null) {
      (state.layoutState as MutableState<LayoutOutcome?>).value = it
    }
    onChange?.invoke(it)
  }
}
