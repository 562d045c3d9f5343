package app.domain

/**
 * Whether a private room takes calls, in the app's model (PrivateRoomMapper maps the server's
 * PrivateRoomCallAbilityStatus codes 0, 1 and 2 to these in order).
 */
enum class CallAbilityStatus {
    PRIVATE_ROOM_CALL_ABILITY_NONE,
    PRIVATE_ROOM_CALL_ABILITY_ON,
    PRIVATE_ROOM_CALL_ABILITY_OFF
}
