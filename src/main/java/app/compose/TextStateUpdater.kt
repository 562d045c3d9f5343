package app.compose

import androidx.compose.foundation.text.modifiers.av.u
import androidx.compose.runtime.MutableState
import text.StyledText

class TextStateUpdater(val stateHolder: MutableState<StyledText>) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    // Takes T when b2 is set, otherwise g; the result replaces the state value.
    val newState = (it as u).let { state ->
      if (state.b2) state.T else state.g
    }
    stateHolder.setValue(newState)
  }
}
