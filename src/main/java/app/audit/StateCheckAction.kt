/*
 * Calls onMatch only when state is Empty; a SelectedMedia state does nothing.
 */
package app.audit

class StateCheckAction(
    val state: MediaSelection,
    val onMatch: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (state) {
            MediaSelection.Empty -> onMatch()
            is MediaSelection.SelectedMedia -> {}
        }
    }
}
