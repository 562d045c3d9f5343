/*
 * Returns the held action list, or null when no state holder was supplied.
 */
package app.compose

import actions.TopBarAction
import androidx.compose.runtime.MutableState

class ListStateGetter(val listState: MutableState<List<TopBarAction>>?) :
  () -> List<TopBarAction>? {
  override fun invoke(): List<TopBarAction>? = listState?.value
}
