package app.lifecycle

import android.app.ActivityManager
import android.os.Handler
import android.os.Message
import android.util.ArrayMap
import app.actions.ObservableStatefulOwner

/**
 * Follows the services of this process: Gaze wraps the callback of the ActivityThread handler in a
 * [CallbackProxy] and keeps the thread's service map in [services]; after each service is created
 * or stopped, [owner] is on while any service is running.
 */
object ServiceMonitor {
    const val TAG = "GE#ServiceMonitor"

    /** ActivityThread.H's messages for a service being created and stopped. */
    private const val CREATE_SERVICE = 114
    private const val STOP_SERVICE = 116

    @JvmField
    var activityManager: ActivityManager? = null

    /** The ActivityThread's map of the services it runs (mServices). */
    @JvmField
    var services: ArrayMap<*, *>? = null

    /** The ActivityThread's handler (mH) whose callback is wrapped. */
    @JvmField
    var handler: Handler? = null

    /** On while a service of this process is running. */
    @JvmField
    val owner = ObservableStatefulOwner(true)

    /** Reads the service map after the thread has handled a create or stop. */
    fun update() {
        if (services?.isEmpty() == false) owner.setActive() else owner.setInactive()
    }

    /** Hands every message to the original callback first; service changes are checked after. */
    class CallbackProxy(private val origin: Handler.Callback?) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val handled = origin?.handleMessage(msg) == true
            if (msg.what == CREATE_SERVICE || msg.what == STOP_SERVICE) {
                // Posted so the check runs after the thread has handled the message itself.
                handler?.post { update() }
            }
            return handled
        }
    }
}
