package app.compose

import androidx.compose.foundation.text.modifiers.av.u
import androidx.compose.runtime.L0
import text.StyledText

class TextStateUpdater(val stateHolder: L0<StyledText>) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    // Takes T when b2 is set, otherwise g; the result replaces the state value.
    val newState = (it as u).let { state ->
      if (state.b2) state.T else state.g
    }
    stateHolder.setValue(newState)
  }
}
