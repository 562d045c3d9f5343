@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

class TextStateUpdater(val stateHolder: MutableState<AnnotatedString>) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    // Takes the substitution while it is shown, otherwise the original; the result replaces the state value.
    val newState = (it as TextSubstitutionValue).let { state ->
      if (state.isShowingSubstitution) state.substitution else state.original
    }
    stateHolder.value = newState
  }
}
