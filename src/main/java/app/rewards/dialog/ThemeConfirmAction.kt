/*
 * Sends ConfirmEvent to the given callback on every invocation.
 */
package app.rewards.dialog

import themes.ConfirmEvent
import themes.ThemeEvent

class ThemeConfirmAction(
    val callback: (ThemeEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(ConfirmEvent)
    }
}
