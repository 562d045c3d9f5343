package usermodel

/**
 * A user's account status as UserInfo keeps it (the wire UserStatus2 without its prefix): none, a
 * normal account, a blocked one, a deleted one or one deleted for a time. Parcelled by name.
 */
enum class UserStatus {
    NONE,
    NORMAL,
    BLOCK,
    DELETE,
    TEMP_DELETE
}
