package auth.listener

import app.control.LoginCallbacks
import app.googlelogin.ThirdLoginManager

/**
 * The listeners that hear the login results; the dispatcher calls them on a snapshot. They are the
 * list that ThirdLoginManager.addListener keeps (the login presenters add theirs there), made here
 * when nothing was added yet.
 */
object LoginListenerRegistry {
    @Suppress("UNCHECKED_CAST")
    val listeners: ArrayList<LoginCallbacks>
        get() {
            val manager = ThirdLoginManager.Holder.instance
            if (manager.listeners == null) {
                manager.listeners = ArrayList<LoginCallbacks>()
            }
            return manager.listeners as ArrayList<LoginCallbacks>
        }
}
