/*
 * Stores each passed action list in the optional state holder, and does nothing when there is
 * none.
 */
package app.compose

import actions.TopBarAction
import androidx.compose.runtime.MutableState

class ListStateUpdater(val listState: MutableState<List<TopBarAction>>?) :
  Function1<List<TopBarAction>, Unit> {
  override fun invoke(it: List<TopBarAction>) {
    listState?.value = it
  }
}
