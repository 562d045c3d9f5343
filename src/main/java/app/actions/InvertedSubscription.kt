/*
 * Wraps a LifecycleSource and reports the opposite state: isActive negates the delegate, and each
 * added listener is wrapped so its onActive and onInactive calls are swapped. Removal works
 * because a fresh wrapper equals the registered one whenever both wrap the same listener.
 */
package app.actions

class InvertedSubscription(private val delegate: LifecycleSource) : LifecycleSource {

    inner class InvertedListener(private val listener: LifecycleListener) : LifecycleListener,
        AutoLogObserver
    {
        override fun onActive() {
            listener.onInactive()
        }
        override fun onInactive() {
            listener.onActive()
        }

        override fun equals(other: Any?): Boolean {
            return other is InvertedListener && listener == other.listener
        }

        override fun hashCode(): Int {
            return listener.hashCode()
        }

        override fun toString(): String {
            return listener.toString()
        }

        // Logging is on only when the wrapped listener is itself an AutoLogObserver that reports
        // it enabled.
        override fun isEnabled(): Boolean {
            return if (listener is AutoLogObserver) listener.isEnabled() else false
        }
    }

    override fun addObserver(n: LifecycleListener) {
        val u = InvertedListener(n)
        delegate.addObserver(u)
    }

    override fun isActive(): Boolean {
        return !delegate.isActive()
    }

    override fun removeObserver(n: LifecycleListener) {
        val u = InvertedListener(n)
        delegate.removeObserver(u)
    }


}
