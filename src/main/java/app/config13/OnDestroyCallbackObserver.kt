package app.config13

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onDestroy] once when [lifecycle] reaches ON_DESTROY and then stops observing it. Callers
 * run the callback themselves when the lifecycle is already destroyed.
 */
class OnDestroyCallbackObserver(
    private val lifecycle: Lifecycle,
    private val onDestroy: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            onDestroy()
        }
    }
}
