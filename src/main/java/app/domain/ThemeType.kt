package app.domain

/**
 * A private room's theme in the app's model; value is the code of the server's PrivateRoomTheme
 * (PrivateRoomMapper maps between the two by this code).
 */
enum class ThemeType(val value: Int) {
    PRIVATE_ROOM_THEME_NONE(0),
    PRIVATE_ROOM_THEME_MAKE_FRIENDS(1),
    PRIVATE_ROOM_THEME_SHARE_FEELINGS(2)
}
