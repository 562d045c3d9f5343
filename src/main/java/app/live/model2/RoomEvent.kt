package app.live.model2

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * Sealed, so a `when` over RoomEvent must cover each implementation.
 */
sealed interface RoomEvent {

	data class SetRoom(val roomInfo: LiveRoomInfo) : RoomEvent
}
