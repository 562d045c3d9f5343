/*
 * Returns the view model's room name each time it is invoked.
 */
package app.liveroom.ui

import lat.LiveRoomViewModel

class LiveIdAccessor(private val viewModel: LiveRoomViewModel) : () -> String? {
    override fun invoke(): String? = viewModel.getRoomName()
}
