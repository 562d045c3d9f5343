package app.compose

import androidx.compose.runtime.MutableState
import text.LayoutOutcome

class TextStateChangeHandler(val state: SpanStyleHolder?, val onChange: ((LayoutOutcome) -> Unit)?) :
  Function1<LayoutOutcome, Unit> {
  override fun invoke(it: LayoutOutcome) {
    // The layout result is stored first, then forwarded to the optional callback.
    if (state != null) {
      (state.layoutState as MutableState).setValue(it)
    }
    onChange?.invoke(it)
  }
}
