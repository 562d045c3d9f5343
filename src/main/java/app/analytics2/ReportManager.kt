package app.analytics2

import app.db.cache.CacheEntry
import app.db.cache.LocalCacheDao
import app.device.JsonUtils
import app.report3.ReportLog
import app.response.ApiResponse
import app.statistics.LogBuffer
import app.statistics.StatLogger
import app.statistics.StatRequests
import app.statistics.StatThreadPool
import com.jalsazo.lib.statistics.db.StatisticsDataBase
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Semaphore

/**
 * The statistics batches of AnalyticsWorkerHandler: the batch being collected (reportLog), the
 * saved batches waiting in memory (memoryCaches) or in the statistics database, and their upload
 * through StatRequests on the StatThreadPool.
 */
object ReportManager {
    @JvmField
    val reportLog = ReportLog()

    /** Batches saved but not yet uploaded nor written to the database (MemoryCacheFlusher writes them). */
    @JvmField
    val memoryCaches = ArrayList<CacheEntry>()

    /** Time indexes of the database entries being uploaded now, so a second flush does not send them again. */
    private val uploading = HashSet<Long>()

    private var lastIndex = 0L

    /**
     * Saves one batch: into the database when persist is set or the app is in the background,
     * else into memoryCaches; a batch the database does not take stays in memory.
     */
    fun saveLog(log: ReportLog, priority: Int, persist: Boolean) {
        val entry = CacheEntry()
        synchronized(this) {
            // time indexes are the delete keys, so two batches of one millisecond get distinct ones
            var index = System.currentTimeMillis()
            if (index <= lastIndex) index = lastIndex + 1
            lastIndex = index
            entry.timeIndex = index
        }
        entry.dataJson = JsonUtils.toJson(log)
        entry.priority = priority
        if (persist || ReportState.inBackground) {
            if (StatisticsDataBase.Companion.executeWithDao(ItemSaver(entry)) != null) {
                LogBuffer.add("saveLog -> db, priority: " + priority)
                return
            }
        }
        synchronized(memoryCaches) {
            memoryCaches.add(entry)
        }
        LogBuffer.add("saveLog -> memory, priority: " + priority)
    }

    /**
     * Uploads what is waiting: first the batches in memory, then the top database entries
     * (QueueStatusChecker).
     */
    fun flushQueue() {
        val pending: List<CacheEntry>
        synchronized(memoryCaches) {
            pending = filterEntries(memoryCaches, true)
            memoryCaches.clear()
        }
        for (item in pending) {
            StatThreadPool.putTask { permit -> uploadEntry(item, permit, true) }
        }
        StatisticsDataBase.Companion.executeWithDao(QueueStatusChecker)
    }

    /**
     * The entries that can be sent now: cache entries with data; database entries only when not
     * already being uploaded (they are marked as being uploaded here).
     */
    fun filterEntries(entries: List<*>?, fromMemory: Boolean): List<CacheEntry> {
        val result = ArrayList<CacheEntry>()
        if (entries == null) return result
        synchronized(uploading) {
            for (entry in entries) {
                if (entry !is CacheEntry || entry.dataJson.isNullOrBlank()) continue
                if (!fromMemory && !uploading.add(entry.timeIndex)) continue
                result.add(entry)
            }
        }
        return result
    }

    /**
     * Sends one saved batch. On success a database entry is deleted; on failure LogSendFailure
     * keeps it (a memory batch is written to the database) and schedules a retry. The pool permit
     * is released either way.
     */
    fun uploadEntry(item: CacheEntry, permit: Semaphore, fromMemory: Boolean) {
        val task = UploadTask(item, permit, fromMemory)
        try {
            val log = JsonUtils.gson.fromJson(item.dataJson, ReportLog::class.java)
            StatRequests.upload(log, object : Callback<ApiResponse<Any>> {
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                    if (!response.isSuccessful) {
                        onFailure(call, RuntimeException("http " + response.code()))
                        return
                    }
                    StatLogger.backgroundHandler.post {
                        if (!fromMemory) {
                            StatisticsDataBase.Companion.executeWithDao { dao: LocalCacheDao ->
                                dao.deleteByIndex(item.timeIndex)
                            }
                        }
                        done(task)
                        StatLogger.debugWrite("StatManager-- send log to server success, fromMemory: " + fromMemory)
                        permit.release()
                    }
                }

                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    StatLogger.backgroundHandler.post {
                        done(task)
                        LogSendFailure(task, t).run()
                    }
                }
            })
        } catch (e: Exception) {
            done(task)
            LogSendFailure(task, e).run()
        }
    }

    private fun done(task: UploadTask) {
        if (!task.fromMemory) {
            synchronized(uploading) {
                uploading.remove(task.item.timeIndex)
            }
        }
    }

    /** One batch on its way to the server, with the pool permit its upload holds. */
    class UploadTask(
        @JvmField val item: CacheEntry,
        @JvmField val resource: Semaphore,
        @JvmField val fromMemory: Boolean
    )
}
