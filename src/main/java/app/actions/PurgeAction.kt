package app.actions

import app.bridge2.CacheHandle

/**
 * Singleton function object that purges whatever cache handle it is given.
 */
object PurgeAction : (CacheHandle) -> Unit {
    override fun invoke(cache: CacheHandle) {
        cache.purge()
    }
}
