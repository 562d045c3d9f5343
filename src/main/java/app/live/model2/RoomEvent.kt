package app.live.model2

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * An action for the gift-for-action editor: SetRoom here, and the stateless tokens ActionTokenA to D
 * (Java classes, which a sealed Kotlin interface could not admit).
 */
interface RoomEvent {

	data class SetRoom(val roomInfo: LiveRoomInfo) : RoomEvent
}
