package app.actions2

import live.room.ui.page.host.RoomPage

/**
 * Invoking this action asks the room page to confirm leaving the room.
 */
class RefreshAction(val target: RoomPage) : () -> Unit {
    override fun invoke() {
        target.confirmLeaveRoom()
    }
}
