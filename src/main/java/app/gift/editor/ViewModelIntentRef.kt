/*
 * Function object forwarding every room event it receives to the given view model's handleAction.
 */
package app.gift.editor

import app.live.model2.RoomEvent
import lat.GiftActionViewModel

class ViewModelIntentRef(private val viewModel: GiftActionViewModel) : (RoomEvent) -> Unit {
    override operator fun invoke(action: RoomEvent) {
        viewModel.handleAction(action)
    }
}
