/*
 * Wraps one CacheEntry as a DAO callback that inserts it when invoked.
 */
package app.analytics2

import app.db.cache.CacheEntry
import app.db.cache.LocalCacheDao

class ItemSaver(val item: CacheEntry) : Function1<LocalCacheDao, Unit> {
    override fun invoke(db: LocalCacheDao) {
        db.insert(item)
    }
}
