/*
 * Click callback that reads the editor state when invoked and passes its current rule URL to
 * openGiftSelector.
 */
package app.gift.editor

import androidx.compose.runtime.State
import app.live.model2.ActionEditorState

 class ReadInputAndSubmit(
    private val owner: GiftEditorView,
    private val state: State<ActionEditorState>
) : () -> Unit {
    override fun invoke() {
        owner.openGiftSelector(state.value.ruleUrl)
    }
}
