package state

/**
 * The id of the private-room session in progress; cleared to "" when the room screen is destroyed.
 */
object SessionState {
    @JvmField
    var currentId: String = ""
}
