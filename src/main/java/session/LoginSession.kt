package session

/**
 * The state of the login in progress: the callback waiting for its result, cleared once the
 * login event has been posted.
 */
object LoginSession {
    @JvmField
    var pendingCallback: (() -> Unit)? = null
}
