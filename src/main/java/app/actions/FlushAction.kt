package app.actions

import app.bridge2.CacheHandle

/**
 * Singleton function object that flushes whatever cache handle it is given.
 */
object FlushAction : (CacheHandle) -> Unit {
    override fun invoke(cache: CacheHandle) {
        cache.flush()
    }
}
