/*
 * Callback object passing each room event from the editor UI straight to the view model's
 * handleAction.
 */
package app.gift.editor

import lat.GiftActionViewModel
import app.live.model2.RoomEvent

 class ViewModelIntentForwarder(
    private val viewModel: GiftActionViewModel
) : (RoomEvent) -> Unit {
    override fun invoke(action: RoomEvent) {
        viewModel.handleAction(action)
    }
}
