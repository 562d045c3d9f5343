/*
 * On every invocation, it wraps its theme option in a new SelectEvent and passes it to the
 * callback.
 */
package app.rewards.dialog

import themes.SelectEvent
import themes.ThemeEvent
import themes.ThemeOption

class ThemeSelectAction(
    val callback: (ThemeEvent) -> Unit,
    val owner: ThemeOption
) : () -> Unit {

    override fun invoke() {
        val action = SelectEvent(owner)
        callback(action)
    }
}
