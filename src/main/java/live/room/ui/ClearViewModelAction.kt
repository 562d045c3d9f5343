/*
 * Callback that sets the owner's action to null when invoked.
 */
package live.room.ui

class ClearViewModelAction(owner: ActionHost) : () -> Unit {
    private val owner = owner
    override fun invoke() {
        owner.action = null
    }
}
