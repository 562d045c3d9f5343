package follow

/**
 * The event_type of a follow notification (FollowedCmd): the sender followed or unfollowed the
 * current user.
 */
enum class ChannelStatus(private val eventType: String) {
    FOLLOW("follow"),
    UNFOLLOW("unfollow");

    fun value(): String = eventType
}
