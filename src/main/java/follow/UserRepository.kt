package follow

/**
 * The follow state the IM notifications keep up to date: the uids of the users who follow the
 * current user, told to the listener on each change, and which users are online.
 */
object UserRepository {

    /** Told of the follower uids after a change. */
    fun interface Listener {
        fun onListChanged(followIds: MutableSet<String>)
    }

    @JvmStatic
    val followIds: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    var listener: Listener? = null

    private val onlineUids: MutableSet<String> = HashSet()

    /** A user followed the current user: the uid joins followIds and the listener is told. */
    @JvmStatic
    fun followListener(uid: String) {
        followIds.add(uid)
        listener?.onListChanged(followIds)
    }

    /** Records whether the user is online. */
    @JvmStatic
    fun updateOnline(uid: String, online: Boolean) {
        if (online) {
            onlineUids.add(uid)
        } else {
            onlineUids.remove(uid)
        }
    }
}
