package app.download

import app.config3.SpeedMeter
import app.download.param.DownloadRequest
import app.download2.TaskThread
import com.jalsazo.lib.downloader.db.DownloadDatabase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One download thread of a task: downloads its range of [request] into [targetFile] (through
 * [DownloadJob]), keeps the byte count, saves it in the thread's row and reports progress to its
 * listeners.
 */
class DownloadSession(
    @JvmField val request: DownloadRequest,
    @JvmField val targetFile: File,
    @JvmField val taskThread: TaskThread,
    @JvmField val cache: Any?,
    @JvmField val speedMeter: SpeedMeter?,
    @JvmField val wifiOnly: Boolean,
    @JvmField val readTimeout: Long,
    @JvmField val referrer: String,
    @JvmField val extraInfo: String,
    @JvmField val database: DownloadDatabase,
) {
    /** Bytes of this range written so far; -1 once a range of unknown size has ended. */
    @JvmField
    var downloadedBytes: Long = taskThread.readyLength

    @JvmField
    var retryCount = 0

    /** Set by [DownloadJob] when an attempt failed in a way that another attempt may mend. */
    @JvmField
    var retrying = false

    @JvmField
    val progressListener = ProgressListener(this)

    private val listeners = CopyOnWriteArrayList<(DownloadSession) -> Unit>()

    @Volatile
    private var running = false

    private var lastNotifyTime = 0L

    fun addListener(listener: (DownloadSession) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (DownloadSession) -> Unit) {
        listeners.remove(listener)
    }

    /** Downloads the range; true when all of it is written. */
    suspend fun start(): Boolean {
        running = true
        try {
            process()
        } finally {
            running = false
        }
        return isComplete()
    }

    /** Stops the session: the next write check throws. */
    fun stop() {
        running = false
    }

    fun isComplete(): Boolean {
        val length = taskThread.length
        return if (length == -1L) downloadedBytes == -1L else downloadedBytes >= length
    }

    /** Runs attempts on the IO dispatcher until one ends without asking for a retry. */
    suspend fun process(): Any? {
        do {
            @Suppress("UNCHECKED_CAST")
            val job = DownloadJob(this, null) as suspend CoroutineScope.() -> Unit
            withContext(Dispatchers.IO, job)
        } while (retrying && running)
        return Unit
    }

    companion object {
        /** Throws when the session was stopped, so nothing more is written. */
        @JvmStatic
        fun ensureRunning(session: DownloadSession) {
            if (!session.running) {
                throw CancellationException("download session stopped: " + session.taskThread.taskKey)
            }
        }

        /** Tells the listeners the byte count, at most every 500 ms unless forced. */
        @JvmStatic
        fun notifyProgress(session: DownloadSession, force: Boolean) {
            val now = System.currentTimeMillis()
            if (!force && now - session.lastNotifyTime < 500L) {
                return
            }
            session.lastNotifyTime = now
            for (listener in session.listeners) {
                listener(session)
            }
        }

        /** Saves the byte count in the thread's row, so a later start resumes from it. */
        @JvmStatic
        fun saveProgress(session: DownloadSession) {
            session.taskThread.readyLength = session.downloadedBytes
            session.database.getTaskDao().insertAll(session.taskThread)
        }
    }
}
