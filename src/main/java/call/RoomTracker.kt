package call

/**
 * Holds the id of the private-room call on screen; it is cleared to "" when the room releases.
 */
object RoomTracker {
    @JvmField
    var currentRoomId: String = ""
}
