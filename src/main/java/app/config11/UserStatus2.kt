package app.config11

/**
 * A user's presence as the lists and cards show it.
 */
enum class UserStatus2 {
    Online,
    Offline,
    Busy,
    Live,
    Party
}
