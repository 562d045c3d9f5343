package lifecycles

import androidx.lifecycle.Lifecycle
import app.base3.LifecycleCallbacks
import app.base3.LifecycleDelegate

/**
 * Has [callbacks] follow this lifecycle from now on; the returned observer is what to remove to
 * stop it.
 */
fun Lifecycle.attachCallbacks(callbacks: LifecycleCallbacks): LifecycleDelegate {
    val delegate = LifecycleDelegate(callbacks)
    addObserver(delegate)
    return delegate
}
