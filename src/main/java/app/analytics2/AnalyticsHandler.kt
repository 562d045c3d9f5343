/*
 * Runs statistics work on one low-priority background thread and turns record submission, delayed
 * flush and delayed save requests into messages 1111, 2222 and 3333 for AnalyticsWorkerHandler.
 * Construction posts a startup task that, when statistics are enabled, deletes cached rows older
 * than three days, schedules a flush in 5 s and, with heartbeat on, starts the heartbeat loop.
 * Each public scheduling method holds lock around its queue check and send. The worker takes the
 * same lock when it cancels pending flush and save messages, so the two never interleave.
 */
package app.analytics2

import android.os.HandlerThread
import android.os.Message
import app.core2.AppContext
import app.core2.AppContext.AppContextHolder
import app.flags.StringAppender
import app.statistics.StatLogger
import app.db.cache.LocalCacheDao
import com.jalsazo.lib.statistics.db.StatisticsDataBase
import java.util.HashMap

class AnalyticsHandler {
    /**
     * Guards the check-then-send sequences below, and the worker's 1111 branch takes it to cancel
     * pending 2222 and 3333 messages.
     */
    val lock = Any()

    val handler: AnalyticsWorkerHandler

    init {
        val label = StringBuffer("m.jalsazo.lib.statistics.stat.AnalyticsHandlerco").substring(46, 48) +
            StringBuffer("m.jalsazo.lib.statistics.stat.AnalyticsHandlerco").substring(0, 46)
        // A single looper thread runs messages one at a time in queue order, so no two
        // handleMessage calls overlap.
        val thread = HandlerThread(label, Thread.MIN_PRIORITY)
        thread.start()
        handler = AnalyticsWorkerHandler(thread.looper)
        handler.post {
            // The enabled flag is checked when the task runs on the worker thread, not at
            // construction.
            if (!AppContext.enabled) return@post
            // Cutoff is now minus 3*24*60*60*1000 = 259,200,000 ms, three days, which still fits
            // in an Int.
            val deleted = StatisticsDataBase.Companion.executeWithDao { dao: LocalCacheDao ->
                dao.deleteOlderThan(System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000)
            }
            val builder = StringBuilder()
            StringAppender.appendRange(
                "AnalyticsHandler-- delete history log count--", 43, 45,
                "AnalyticsHandler-- delete history log count--".substring(0, 43), builder
            )
            StatLogger.debugLog(builder.append(deleted).toString())
            // removeExisting is true, so any earlier pending flush is replaced by one due in 5 s.
            flushDelayed(5000L, true)
            if (AppContextHolder.instance.config?.isHeartbeatEnabled == true) {
                // 0x115C equals 4444, the worker's heartbeat case, which then reschedules itself
                // every 30 s while heartbeat stays enabled.
                handler.sendEmptyMessageDelayed(0x115C, 30_000L)
            }
        }
    }

    /**
     * Null or empty maps are dropped without a message. The map travels by reference in msg.obj,
     * and on the IPC path the worker adds a priority entry to it.
     */
    fun setData(data: HashMap<String, String>?, logLevel: Int) {
        synchronized(lock) {
            StatLogger.debugLog(
                StringBuffer("AnalyticsMessages-- setData--").substring(27, 29) +
                    StringBuffer("AnalyticsMessages-- setData--").substring(0, 27)
            )
            if (data != null && data.isNotEmpty()) {
                val msg = Message()
                msg.arg1 = logLevel
                msg.what = 1111
                msg.obj = data
                handler.sendMessage(msg)
            }
        }
    }

    /**
     * With removeExisting false an already pending flush keeps its original time, so repeated
     * calls never push it back. With true, the pending one is cancelled and a fresh delay starts.
     */
    fun flushDelayed(delay: Long, removeExisting: Boolean) {
        synchronized(lock) {
            StatLogger.debugLog(
                StringBuffer("AnalyticsMessages-- flush, delay: --").substring(34, 36) +
                    StringBuffer("AnalyticsMessages-- flush, delay: --").substring(0, 34) +
                    delay +
                    StringBuffer("remove:   ").substring(8, 10) +
                    StringBuffer("remove:   ").substring(0, 8) +
                    removeExisting
            )
            if (removeExisting) handler.removeMessages(2222)
            if (!handler.hasMessages(2222)) {
                handler.sendEmptyMessageDelayed(2222, delay)
            }
        }
    }

    /**
     * Same scheduling rule as flushDelayed, for the 3333 message that saves the in-memory
     * ReportLog and then flushes the queue.
     */
    fun saveImmediately(delay: Long, removeExisting: Boolean) {
        synchronized(lock) {
            StatLogger.debugLog(
                StringBuffer("AnalyticsMessages-- saveImmediately, delay: --").substring(44, 46) +
                    StringBuffer("AnalyticsMessages-- saveImmediately, delay: --").substring(0, 44) +
                    delay +
                    StringBuffer("remove:   ").substring(8, 10) +
                    StringBuffer("remove:   ").substring(0, 8) +
                    removeExisting
            )
            if (removeExisting) handler.removeMessages(3333)
            if (!handler.hasMessages(3333)) {
                handler.sendEmptyMessageDelayed(3333, delay)
            }
        }
    }

    /**
     * r runs on the worker thread after every message already queued ahead of it.
     */
    fun post(r: Runnable) {
        handler.post(r)
    }

    companion object AnalyticsHandlerHolder {
        /**
         * The first access builds the instance, which also starts the thread and posts the startup
         * task.
         */
        @JvmField val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalyticsHandler() }
        @JvmStatic fun getInstance(): AnalyticsHandler = instanceLazy.value
    }
}
