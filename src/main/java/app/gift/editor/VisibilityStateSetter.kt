/*
 * Copies the picked result's value into the host's state whenever invoked.
 */
package app.gift.editor

import app.ui.pick.PickResult

class VisibilityStateSetter(
    private val host: GiftEditorHost
) : (PickResult, Boolean) -> Unit {
    override fun invoke(token: PickResult, flag: Boolean) {
        host.state.value = token.value
    }
}
