package roomevent

/**
 * Posted on the event bus when the private room is entered (true) and when its screen is
 * destroyed (false).
 */
data class PrivateRoomEvent(val isEnter: Boolean)
