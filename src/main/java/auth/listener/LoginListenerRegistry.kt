package auth.listener

import app.control.LoginCallbacks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners that hear the login results; the dispatcher calls them on a snapshot.
 */
object LoginListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<LoginCallbacks>()
}
