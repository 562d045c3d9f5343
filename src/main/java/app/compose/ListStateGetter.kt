package app.compose

import actions.TopBarAction
import androidx.compose.runtime.L0

class ListStateGetter(val listState: L0<List<TopBarAction>>?) :
  () -> List<TopBarAction>? {
  /**
   * Returns null when there is no state holder.
   */
  override fun invoke(): List<TopBarAction>? = listState?.getValue()
}
