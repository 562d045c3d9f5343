/*
 * Queues download sources and runs at most two at a time, each on an IO coroutine. addSource puts
 * a source in pendingSources. When asked to start and nothing is running, it calls startDownload,
 * which sends a message to handler unless paused. Each handler message moves one source from the
 * pending list into activeNames through pollNextSource, launches downloadFile for its url, and
 * posts two more messages; when the download returns, removeTask frees the slot and posts again.
 * downloadFile uses a stored status per url hash to choose between reusing a saved file and
 * calling ArtDownloader. The lists are guarded by the object's monitor through its synchronized
 * methods and blocks.
 */
package app.download5

import android.os.Message
import android.util.Log
import app.codec.StringCodec
import app.config13.Logger
import app.flags.StringAppender
import app.hash.md5Hex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import util.handler.WeakHandler
import java.io.File
import kotlin.coroutines.resume

object DownloadTaskManager {
    @JvmField
    val maxConcurrent = 2

    /**
     * FIFO queue of sources not yet started: pollNextSource takes index 0 and addSource appends,
     * skipping equal sources.
     */
    @JvmField
    val pendingSources = ArrayList<DownloadSource>()

    /**
     * Urls of running downloads. Its size is what the handler compares with maxConcurrent, and
     * removeTask takes an entry out when its download ends.
     */
    @JvmField
    val activeNames = ArrayList<String>()

    /**
     * Per-url counter; downloadFile writes 1 only when the url has no entry yet.
     */
    @JvmField
    val retryCounts = HashMap<String, Int>()

    /**
     * Set by startDownload and cleared by the handler once pendingSources is empty; addSource only
     * starts the queue while this is false.
     */
    @JvmField
    var downloading = false

    /**
     * While true, startDownload sends no message, so no new source starts; downloads already
     * launched go on.
     */
    @JvmField
    var paused = false

    /**
     * Log tag assembled by reordering two substrings of one literal.
     */
    @JvmField
    val TAG = "wnloadTaskDo".substring(10, 12) + "wnloadTaskDo".substring(0, 10)

    @JvmField
    val handler = WeakHandler(handlerCallback@{ _: Message ->
        Log.d(TAG, StringCodec.decode("wnloadHandler: checkdo"))
        // Uses <, so a message starts a job only while fewer than maxConcurrent (2) are
        // running.
        if (activeNames.size < maxConcurrent) {
            val isEmpty = synchronized(this) { pendingSources.isEmpty() }
            if (!isEmpty) {
                Log.d(TAG, StringCodec.decode("wnloadHandler: startDownload do"))
                // Another message may have emptied the list since the check above, so a null poll
                // just ends this message.
                val cc1 = pollNextSource() ?: return@handlerCallback
                Log.d(TAG, StringCodec.decode("wnloadHandler: downloadSource=do") + cc1 + " ")
                val u = cc1.url
                if (u != null) {
                    // The url leaves activeNames only after downloadFile resumes, so the slot
                    // stays taken for the whole download.
                    GlobalScope.launch(Dispatchers.IO) {
                        downloadFile(u)
                        removeTask(u)
                    }
                }
                // Sends two more messages, so further sources start while slots are free; each
                // message checks the limit again.
                startDownload()
                startDownload()
            }
        }
        // Clears downloading once nothing is pending, even while downloads still run, so a later
        // addSource with start true sends a new message.
        if (isIdle()) {
            downloading = false
        }
    }, this)

    @JvmStatic
    fun startDownload() {
        val builder = StringBuilder()
        StringAppender.appendParts("op isPauseDownload=lo", 19, 21, "op isPauseDownload=lo".substring(0, 19), builder)
        Logger.logDebug(TAG, builder.append(paused).toString())
        if (!paused) {
            downloading = true
            // The callback ignores the message number; every message repeats the same slot and
            // queue check.
            handler.sendEmptyMessage(1)
        }
    }

    @Synchronized
    fun isIdle(): Boolean {
        return pendingSources.size == 0
    }

    @Synchronized
    fun removeTask(url: String) {
        activeNames.remove(url)
        startDownload()
    }

    @Synchronized
    fun pollNextSource(): DownloadSource? {
        if (pendingSources.isEmpty()) return null
        val source = pendingSources[0]
        activeNames.add(source.url ?: "")
        pendingSources.removeAt(0)
        return source
    }

    @Synchronized
    fun addSource(cc: DownloadSource?, start: Boolean) {
        val u = cc?.url
        if(cc == null || u == null || u.isBlank()) return
        // Relies on DownloadSource equality; a source already polled is no longer in this list and
        // can be queued again.
        if (!pendingSources.contains(cc)) {
            pendingSources.add(cc)
        }
        Log.d(TAG, StringCodec.decode("dSource downloadState: start=ad") + start +
          StringCodec.decode("sDownloading= i") + downloading +
          StringCodec.decode("sPauseDownload= i") + paused +
          StringCodec.decode("ownloadSource= d") + cc)
        if (start && !downloading) {
            startDownload()
        }
    }


    @JvmStatic
    suspend fun downloadFile(url: String?): DownloadResult = suspendCancellableCoroutine { continuation ->
        if (url == null) {
            val message = "l is nullur".substring(9, 11) + "l is nullur".substring(0, 9)
            continuation.resume(DownloadResult(success = false, code = -1, message = message))
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                // An existing count is left as it is; only a new url gets 1.
                synchronized(DownloadTaskManager) { retryCounts[url] = retryCounts[url] ?: 1 }
                val urlHash = url.md5Hex()
                var loadUrl = url.substringBefore("?")
                loadUrl = loadUrl.substringAfterLast(".", loadUrl)
                val jobMap = ServiceCache.services
                // A still-active job for the same hash is cancelled and dropped before this one
                // registers, so a repeat request replaces the earlier job.
                jobMap[urlHash]?.run { if (this.isActive) this.cancel(null) }
                jobMap.remove(urlHash)

                val fileName = loadUrl.getSaveDir()

                // Stored status for this hash: 0 or 1 downloads; 2 reuses the saved file if it
                // exists and downloads otherwise; any other value fails with code -1 and downloads
                // nothing.
                val result = when (StatusStore.INSTANCE.readStoredInt(urlHash)) {
                    0, 1 -> {
                        jobMap[urlHash] = this
                        ArtDownloader.INSTANCE.downloadArt(urlHash, fileName, url)
                    }

                    2 -> {
                        val savePath = "${loadUrl.getSaveDir()}${urlHash}.$loadUrl"
                        val file = File(savePath)
                        if (file.exists()) {
                            Log.d(
                                StringCodec.decode("wnloadManagerDo"),
                                StringCodec.decode("l(ur") + url + StringCodec.decode("already exists) ")
                            )
                            DownloadResult(success = true, file = file)
                        } else {
                            jobMap[urlHash] = this
                            ArtDownloader.INSTANCE.downloadArt(urlHash, fileName, url)
                        }
                    }

                    else -> DownloadResult(success = false, code = -1)
                }
                // Resumes with whichever branch result was built; the handler's coroutine then
                // calls removeTask.
                continuation.resume(result)
            }

        }
    }
}
