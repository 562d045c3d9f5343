package app.actions


/**
 * Singleton function object that tells the listener it is given that its source became active.
 */
object FlushAction : (LifecycleListener) -> Unit {
    override fun invoke(cache: LifecycleListener) {
        cache.onActive()
    }
}
