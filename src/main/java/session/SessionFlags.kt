package session

/**
 * Flags kept for the running process only. isReviewer caches the stored "reviewer" flag once it
 * has been read as true, so later checks skip the store.
 */
object SessionFlags {
    @JvmField
    var isReviewer: Boolean = false
}
