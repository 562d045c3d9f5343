/*
 * Routes each DownloadSpan to the CacheSpanManager stored for its key in CacheManager.caches,
 * building and registering a manager on first use of a key, then logs the span and adds it.
 */
package app.cache

import app.util.ActivityHelper

internal object CacheSpanInserter : Function1<DownloadSpan, Unit> {
  override fun invoke(span: DownloadSpan) {
    val caches = CacheManager.caches
    // Lookup and creation share the caches lock, so threads racing on a new key get one manager;
    // addSpan runs after that lock is released.
    val cache: CacheSpanManager = synchronized(caches) {
      val key = span.key
      var existingCache = caches.get(key)
      if (existingCache == null) {
        val config = CacheManager.config
        val spanCache = CacheSpanManager(span.key, config.cacheDir!!, config.taskMaxCacheSize, CacheManager.database)
        existingCache = spanCache
        spanCache.addListener(CacheManager.evictionListener)
        caches.put(key, existingCache)
      }
      existingCache
    }

    val logMessage = StringBuilder()
    logMessage.append("cheManager->initialize cacheSpan key=Ca".substring(37, 39) + "cheManager->initialize cacheSpan key=Ca".substring(0, 37))
    logMessage.append(span.key)
    logMessage.append("type=  ".substring(5, 7) + "type=  ".substring(0, 5))
    ActivityHelper.log(logMessage.append(span.type).toString())
    cache.addSpan(span)
  }
}
