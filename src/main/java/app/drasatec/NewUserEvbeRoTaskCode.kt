package app.drasatec

/**
 * The new-user party room task a detail stands for (RoomInfoConverter maps the wire code's values
 * 0 to 3 onto these, in this order).
 */
enum class NewUserEvbeRoTaskCode {
    NEW_USER_PARTY_ROOM_TASK_CODE_NONE,
    NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC,
    NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM,
    NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT,
}
