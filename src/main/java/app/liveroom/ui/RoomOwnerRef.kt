/*
 * Reads LiveRoomViewModel's owner flag again on every call.
 */
package app.liveroom.ui

import lat.LiveRoomViewModel

internal class RoomOwnerRef(private val viewModel: LiveRoomViewModel) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isOwner()
}
