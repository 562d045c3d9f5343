/*
 * Flips the selection flag at one index of the shared list. An index past the list's end changes
 * nothing.
 */
package app.ui.selection

import androidx.compose.runtime.snapshots.SnapshotStateList

class ToggleItemAction(
    private val selectionState: SnapshotStateList<Boolean>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        selectionState[index] = !(selectionState.getOrNull(index) ?: return)
    }
}
