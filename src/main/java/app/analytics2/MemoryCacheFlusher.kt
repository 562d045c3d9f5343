/*
 * Moves every entry of ReportManager.memoryCaches into the local cache database with one insertAll
 * call and then clears the in-memory list. It logs the list size first, and an empty list skips
 * the database entirely.
 */
package app.analytics2

import app.db.cache.LocalCacheDao
import app.flags.StringAppender
import app.statistics.StatLogger
import com.jalsazo.lib.statistics.db.StatisticsDataBase

object MemoryCacheFlusher : Runnable {
    override fun run() {
        val builder = StringBuilder()
        StringAppender.appendRange(
            "veMemoryCache -> memoryCaches: sa", 31, 33,
            "veMemoryCache -> memoryCaches: sa".substring(0, 31), builder
        )
        val caches = ReportManager.memoryCaches
        StatLogger.debugLog(builder.append(caches.size).toString())
        if (!caches.isEmpty()) {
            StatisticsDataBase.Companion.executeWithDao { dao: LocalCacheDao ->
                dao.insertAll(ReportManager.memoryCaches)
            }
            caches.clear()
        }
    }
}
