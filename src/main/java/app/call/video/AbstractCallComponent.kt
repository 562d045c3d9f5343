package app.call.video

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base3.LifecycleDelegate2
import app.call7.CallEventHandler
import app.call8.CallViewModel2
import app.finish.CallState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the engine-backed call components (VideoCallFragment2). It shares the activity's
 * CallViewModel2, asks the subclass for its engine event handler once on create, and ends the
 * screen through FinishCallAction when the view model hangs up.
 */
abstract class AbstractCallComponent : LifecycleDelegate2<CallState>() {
    /** The call state as the host last delivered it (kept by LifecycleDelegate2 as lastData). */
    val callState: CallState?
        get() = lastData

    @JvmField
    var callViewModel: CallViewModel2? = null

    /** Local (primary) and remote (secondary) video containers; subclasses show them once connected. */
    @JvmField
    var primaryContainer: ViewGroup? = null
    @JvmField
    var secondaryContainer: ViewGroup? = null

    /** Set once the video is connected; guards the one-time connect work. */
    val initialized = AtomicBoolean(false)

    var eventHandler: CallEventHandler? = null

    abstract fun createEventHandler(): CallEventHandler

    override fun onAttach() {
        super.onAttach()
        callViewModel = ViewModelProvider(activity!!)[CallViewModel2::class.java]
    }

    override fun onCreate() {
        super.onCreate()
        eventHandler = createEventHandler()
        callViewModel?.onHangupCallback = FinishCallAction(this)
    }

    /** Like the fake-call component, this one works on the host's views and inflates no layout of its own. */
    override fun getLayoutId(): Int {
        throw NullPointerException()
    }

    /** Every command reaching the component is logged before it is filtered. */
    fun notifyEvent(type: String?, key: String?, value: Any?) {
        logCommand(type, key, value)
    }

    /** No command is handled at this level. */
    override fun shouldIntercept(type: String?, key: String?, value: Any?): Boolean {
        return false
    }

    /** Sends a command up to the host, which passes it on to the other components. */
    fun sendCommand(type: String?, key: String?, value: Any?) {
        trackEvent(type, key, value)
    }

    /** Sends an event to the subscribed listener. */
    fun sendEvent(type: String?, key: String?, value: Any?) {
        logEvent(type, key, value)
    }

    /** Sends a command to both the listener and the host. */
    fun dispatchCommand(type: String?, key: String?, value: Any?) {
        reportEvent(type, key, value)
    }
}
