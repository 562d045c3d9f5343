package app.actions

class InvertedSubscription(private val delegate: GiftStrategy) : GiftStrategy {

    inner class InvertedListener(private val listener: CacheHandle) : CacheHandle,
        CallButtonHolder
    {
        override fun onComplete() {
            listener.onError()
        }
        override fun onError() {
            listener.onComplete()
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

        override fun isSubscribed(): Boolean {
            return if (listener is CallButtonHolder) listener.isSubscribed() else false
        }
    }

    override fun subscribeInverted(n: CacheHandle) {
        val u = InvertedListener(n)
        delegate.subscribeInverted(u)
    }

    override fun isNegated(): Boolean {
        return !delegate.isNegated()
    }

    override fun unsubscribeInverted(n: CacheHandle) {
        val u = InvertedListener(n)
        delegate.unsubscribeInverted(u)
    }


}
