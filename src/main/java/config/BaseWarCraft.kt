package config

/**
 * Room-wide mode flags. broadCastMode is on while the room owner broadcasts to the room without
 * taking a mic seat; the mic seat controller then reports the owner's seat as taken whenever the
 * owner has a mic status. Off until the live side turns it on.
 */
object BaseWarCraft {
    @JvmStatic
    var broadCastMode: Boolean = false
}
