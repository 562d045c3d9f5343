package app.reserved

/**
 * What a user is doing now (the server's scene status): nothing, a call, a live show or a party.
 */
enum class ActivityType {
    NONE,
    CALL,
    LIVE,
    PARTY
}
