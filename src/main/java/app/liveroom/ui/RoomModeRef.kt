/*
 * Reads LiveRoomViewModel's room mode again on every call.
 */
package app.liveroom.ui

import lat.LiveRoomViewModel

internal class RoomModeRef(private val viewModel: LiveRoomViewModel) : () -> Int {
    override fun invoke(): Int = viewModel.getRoomMode()
}
