package app.compose

import actions.TopBarAction
import androidx.compose.runtime.L0

class ListStateUpdater(val listState: L0<List<TopBarAction>>?) :
  Function1<List<TopBarAction>, Unit> {
  override fun invoke(it: List<TopBarAction>) {
    // Updates are silently dropped when there is no state holder.
    listState?.setValue(it)
  }
}
