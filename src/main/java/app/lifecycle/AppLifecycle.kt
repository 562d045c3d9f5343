package app.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The observers the app keeps on the process lifecycle (ProcessLifecycleOwner): each one added
 * through [observe] stays registered until [release] takes them all off again. Both run on the
 * main thread, as the lifecycle requires.
 */
object AppLifecycle {

    private val observers = ArrayList<LifecycleObserver>()

    @JvmStatic
    fun observe(observer: LifecycleObserver) {
        synchronized(observers) {
            observers.add(observer)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    /** Removes every observer added through [observe] from the process lifecycle. */
    @JvmStatic
    fun release() {
        val held = synchronized(observers) {
            ArrayList(observers).also { observers.clear() }
        }
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        for (observer in held) {
            lifecycle.removeObserver(observer)
        }
    }
}
