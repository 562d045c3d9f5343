package app.moment.event2

/**
 * A change to a moment, posted on the EventBus inside TagHolder(90115, ...): key is the action
 * ("add" a comment, "delete" a comment, "refresh" the moment's counts), then the moment, the
 * comment (0 when none), count (comments added or removed, or the moment's comment count on a
 * refresh) and views (the moment's view count on a refresh).
 */
data class MomentUpdate @JvmOverloads constructor(
    val key: String,
    val momentId: Long = 0L,
    val commentId: Long = 0L,
    val count: Long = 0L,
    val views: Long = 0L,
)
