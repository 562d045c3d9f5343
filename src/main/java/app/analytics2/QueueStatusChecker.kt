/*
 * DAO callback that reads the top cached entries, up to the configured queryLimit or 5 without a
 * config. It filters them with ReportManager.filterEntries, logs the count and queues one
 * StatThreadPool upload task per remaining entry.
 */
package app.analytics2

import app.core2.AppContext.AppContextHolder
import app.db.cache.LocalCacheDao
import app.statistics.LogBuffer
import app.statistics.StatThreadPool

object QueueStatusChecker : Function1<LocalCacheDao, Unit> {
    override fun invoke(db: LocalCacheDao) {
        val appContext = AppContextHolder.instance
        val topList = ReportManager.filterEntries(db.getTopEntries(appContext.config?.queryLimit ?: 5), false)
        LogBuffer.add("ch" + "eckThreadPoolStatus -> queryLimit count: " + topList.size + "  " + (appContext.config?.queryLimit ?: 5))
        for (item in topList) {
            // Each task gets its token from the pool and passes false as the third uploadEntry
            // argument.
            StatThreadPool.putTask { token ->
                ReportManager.uploadEntry(item, token, false)
            }
        }
    }
}
