package callstate

/**
 * A private-room call entry as the call screen ranks it (AppHelpers.shouldUpdate): a Priority entry
 * replaces a Regular one and is never replaced by one; between entries of one kind a new id or
 * type, or a higher weight for the current call status, replaces the shown entry. The weight of a
 * status that the entry names no weight for is 0.
 */
sealed class PrivateRoomCallInfo2(
    val id: String,
    val type: Int,
    private val weights: Map<CallStatus, Int>
) {
    fun weight(status: CallStatus): Int = weights[status] ?: 0

    class Priority(id: String, type: Int, weights: Map<CallStatus, Int>) : PrivateRoomCallInfo2(id, type, weights)

    class Regular(id: String, type: Int, weights: Map<CallStatus, Int>) : PrivateRoomCallInfo2(id, type, weights)
}
