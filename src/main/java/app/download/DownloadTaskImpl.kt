/*
 * Runs one HTTP download, from probing its size through split range sessions to moving the
 * finished files into place and checking an MD5 header. stop() launches a single coroutine that,
 * under stateMutex, calls initDownloadInfo, createDownloadThreads and checkDownloadedFile in that
 * order. It then runs every DownloadSession at the same time and calls processDownloadFile once
 * all of them return true. Its exception handler chooses between waiting for the network, a
 * delayed retry that calls stop() again, and failure handling. cancel(), pause() and execute()
 * tear the job down, and setStatus writes each state change to taskRecord and taskInfo, persists
 * it and passes it to the callback.
 */
package app.download

import app.analytics2.ReportParams
import app.charmap.SingleResourceFactory
import app.config3.DownloadConfig
import app.config3.DownloadInfoCache
import app.config3.NetworkState
import app.config3.SpeedMeter
import app.cache.CacheManager
import app.context.HexEncoder
import app.context.ServiceLocator
import app.download.param.DownloadRequest
import app.download2.DownloadInfo
import app.download2.TaskThread
import app.download3.HttpDataSource
import app.files.SystemUtils
import app.flags.buildExceptionReport
import app.flags.isReportSampledOut
import app.flags.toErrorInfo
import app.flags.StringAppender
import app.flags.SubstringAppender
import unnamed.ConfigHelper
import app.share.ShareUtils
import app.text.TextDecoder
import app.util.ActivityHelper
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.downloader.db.DownloadDatabase
import com.jalsazo.lib.downloader.exception.DownloadFileException
import com.jalsazo.lib.downloader.exception.DownloadHttpException
import com.jalsazo.lib.downloader.exception.DownloadWifiOnlyException
import com.jalsazo.lib.downloader.publish.TaskInfo
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers

/**
 * Wraps one DownloadInfo record. Status and size changes made to taskRecord are written back
 * through persistTask, so a later run can resume from the stored record and its TaskThread rows.
 */
class DownloadTaskImpl(
    @JvmField val taskRecord: DownloadInfo,
    proxyConfig: DownloadManagerConfig,
    database: DownloadDatabase
) : DownloadTaskBase(proxyConfig, database) {
    /**
     * Built once from taskRecord. setStatus, initDownloadInfo and the progress loop in stop()
     * update it alongside taskRecord and hand it to callback.update.
     */
    @JvmField
    val taskInfo: TaskInfo = TaskInfo.Factory.fromRecord(taskRecord)
    /**
     * createDownloadThreads fills this list only while it is empty, and nothing in this class
     * clears it. A later stop() call therefore reuses the same sessions and their downloadedBytes
     * instead of rebuilding them from the database.
     */
    val taskList = lazy { ArrayList<DownloadSession>() }
    /**
     * Non-null while a download coroutine exists. stop() returns early while it is set, and the
     * finally block of that coroutine resets it to null so another start is possible.
     */
    var downloadJob: Job? = null
    /**
     * Held for the whole body of the download coroutine. A job launched by a retry or a quick
     * restart waits here until the previous body, including its final progress save, has left.
     */
    val stateMutex = Mutex()
    /**
     * Every DownloadSession this task creates is given this same meter, so all ranges feed one
     * instance.
     */
    @JvmField
    val progressTracker = SpeedMeter()
    /**
     * Set by checkFileMd5 when the hash does not match and cleared at the start of each check.
     * setStatus copies it into the error fields when the status is SUCCESS, so a finished download
     * can still carry the mismatch.
     */
    var lastError: DownloadFileException? = null
    /**
     * Counts retries scheduled by the exception handler in stop(). It is compared against
     * DownloadConfig.cachedThreadCount and reset to zero when cancel(), pause() and execute() call
     * cancelCurrentJob(true).
     */
    @JvmField
    var retryCount = 0
    /**
     * Pending delayed restart. cancelCurrentJob cancels it so that its later stop() call does not
     * relaunch the download after a manual action.
     */
    @JvmField
    var retryJob: Job? = null
    /**
     * A single digest instance is reused across checks; digest() resets it after each hash, so
     * every call to checkFileMd5 starts from an empty state.
     */
    val md5Digest = MessageDigest.getInstance("MD" + "5")

    override fun getTaskId(): String? {
        return taskRecord.taskKey
    }

    override fun getTaskInfo(): TaskInfo {
        return taskInfo
    }

    /**
     * Fixed type tag passed to every event built through ShareUtils.buildEventRequest and to
     * reportSuccess in this class.
     */
    fun getTaskType(): String {
        return "ht" + "tp"
    }

    /**
     * Stops the running download and records a status from decoded text. It returns at once when
     * the state is already "PAUSE", so a repeated call sends no second event. Otherwise it resets
     * retryCount, cancels downloadJob without waiting for it and reports an event named from "pa"
     * and "use". The sessions are kept, so a later stop() resumes them.
     */
    @Synchronized
    override fun cancel() {
        if (taskRecord.state == "PAUSE") {
            return
        }
        ActivityHelper.logDebug(TextDecoder.decode("tpDownloadTaskImpl pause, taskKey = Ht") + taskRecord.taskKey)
        // Cancelling the pending retry first keeps its delayed stop() call from relaunching the
        // download after this call.
        cancelCurrentJob(true)
        // The job is not joined, so its body may still be unwinding under stateMutex when this
        // method returns. Cancellation exceptions are not delivered to a
        // CoroutineExceptionHandler, so no retry or failure handling follows.
        downloadJob?.cancel()
        downloadJob = null
        setStatus(TextDecoder.decode("USEPA"), null)
        val stat = ShareUtils.buildEventRequest(
            "pa" + "use",
            taskRecord.taskKey,
            taskRecord.downloadUrl?.url,
            taskRecord.referrer ?: TextDecoder.decode(""),
            taskRecord.extInfoData ?: TextDecoder.decode(""),
            getTaskType()
        ) as ReportParams
        stat.send()
    }

    /**
     * Same teardown as cancel(), but it does not check the current state and it uses a different
     * decoded status and an event named from "pe" and "nding". It therefore runs and reports again
     * even when the task is already in that state.
     */
    @Synchronized
    override fun pause() {
        ActivityHelper.logDebug(TextDecoder.decode("tpDownloadTaskImpl pending, taskKey = Ht") + taskRecord.taskKey)
        cancelCurrentJob(true)
        downloadJob?.cancel()
        downloadJob = null
        setStatus(TextDecoder.decode("NDINGPE"), null)
        val stat = ShareUtils.buildEventRequest(
            "pe" + "nding",
            taskRecord.taskKey,
            taskRecord.downloadUrl?.url,
            taskRecord.referrer ?: TextDecoder.decode(""),
            taskRecord.extInfoData ?: TextDecoder.decode(""),
            getTaskType()
        ) as ReportParams
        stat.send()
    }

    /**
     * Cancels any scheduled retry. Passing true also resets retryCount, as cancel(), pause() and
     * execute() do. stop() passes false, so a restart made by a retry keeps counting toward the
     * limit.
     */
    fun cancelCurrentJob(keepPausePending: Boolean) {
        retryJob?.cancel()
        retryJob = null
        if (keepPausePending) {
            retryCount = 0
        }
    }

    /**
     * Starts the download. It does nothing while downloadJob is set; otherwise it launches one
     * coroutine in the download scope. A scheduled retry also calls this after its delay.
     */
    @Synchronized
    override fun stop() {
        downloadJob?.let {
            return
        }
        ActivityHelper.logDebug("Ht" + "tpDownloadTaskImpl start, task = " + taskRecord)
        // Clears a retry that may still be pending without resetting retryCount. When this call
        // comes from the retry coroutine, the count it just raised is therefore kept.
        cancelCurrentJob(false)
        downloadJob = DownloadScopes.getDownloadScope().launch(
            // Waits for the network, schedules a retry or reports the failure
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                // Runs only for exceptions that escape the download body, including those rethrown
                // by awaitAll from a failing session.
                override fun handleException(context: CoroutineContext, ex: Throwable) {
                    // Network-wait branch. It is taken only when DownloadConfig.enabled2 is set
                    // and the failure is a DownloadWifiOnlyException or a DownloadHttpException
                    // while disconnected. No retry is scheduled here.
                    if (DownloadConfig.enabled2 && (ex is DownloadWifiOnlyException || (ex is DownloadHttpException && !NetworkState.isConnected()))) {
                        this@DownloadTaskImpl.setStatus(TextDecoder.decode("IT_NETWORKWA"), ex)
                        val downloadUrl = taskRecord.taskKey
                        val headers = taskRecord.downloadUrl?.url
                        val referrer = taskRecord.referrer ?: TextDecoder.decode("")
                        // NetworkState must be initialized before currentState is read; otherwise
                        // this throws from inside the handler.
                        if (NetworkState.context == null) {
                            throw IllegalStateException("pl" + "ease call init method first!!")
                        }
                        val networkState = NetworkState.currentState
                        val stat = ShareUtils.buildEventRequest(
                            "wa" + "it_net",
                            downloadUrl,
                            headers,
                            referrer,
                            taskRecord.extInfoData ?: TextDecoder.decode(""),
                            getTaskType()
                        ) as ReportParams
                        stat.put("it" + "em_status", networkState)
                        stat.send()
                    } else {
                        // Retry branch: the device is connected, the failure is an HTTP failure,
                        // and it is not a client error. Client errors, other exception types and
                        // an exhausted retry limit fall through to the failure handling below.
                        if (NetworkState.isConnected() && ex is DownloadHttpException && !ex.isClientError) {
                            val retryTimes = DownloadConfig.cachedThreadCount
                            // A negative limit means unlimited retries. With a limit of 3, retries
                            // are scheduled while retryCount is 0, 1 and 2; the fourth failure
                            // falls through.
                            if (retryTimes < 0 || this@DownloadTaskImpl.retryCount < retryTimes) {
                                // "RETRY" is none of START, SUCCESS or ERROR, so setStatus clears
                                // errorCode and errorReason and sends no error event for this
                                // failure.
                                setStatus("RE" + "TRY", ex)
                                // The restart waits five seconds. If cancelCurrentJob cancelled it
                                // in the meantime, isActive is false and nothing restarts.
                                // Otherwise the count is raised before stop(), so the next failure
                                // sees the new value.
                                retryJob = DownloadScopes.getDownloadScope().launch {
                                    delay(5000)
                                    if (!isActive) {
                                        return@launch
                                    }
                                    ++retryCount
                                    stop()
                                }
                                return
                            }
                        }
                        ActivityHelper.logWarning(
                            TextDecoder.decode("tpDownloadTaskImpl download error, taskKey = Ht") + taskRecord.taskKey + TextDecoder.decode(", ") + ex,
                            null
                        )
                        this@DownloadTaskImpl.setStatus(TextDecoder.decode("RORER"), ex)
                        val headers = taskRecord.downloadUrl?.url
                        val downloadUrl = taskRecord.taskKey
                        if (!isReportSampledOut()) {
                            val stat = buildExceptionReport(TextDecoder.decode("skta"), ex) as ReportParams
                            stat.put(TextDecoder.decode("em_idit"), downloadUrl)
                            stat.put(TextDecoder.decode("em_srcit"), headers)
                            stat.setRetryCount(5)
                        }
                    }
                }
            }
        ) {
            // The lock keeps two download bodies from overlapping when a restart is launched while
            // a cancelled body is still running its finally block.
            stateMutex.withLock {
                try {
                    // isActive is checked between setup steps, so a cancel() or pause() that lands
                    // during setup stops the body before the next step starts.
                    if (!isActive) {
                        return@withLock
                    }
                    val stat = ShareUtils.buildEventRequest(
                        "st" + "art",
                        taskRecord.taskKey,
                        taskRecord.downloadUrl?.url,
                        taskRecord.referrer ?: "",
                        taskRecord.extInfoData ?: "",
                        getTaskType()
                    ) as ReportParams
                    stat.send()
                    // START makes setStatus stamp updateTime and finishTime and clear any previous
                    // error fields.
                    setStatus("ST" + "ART", null)
                    if (!isActive) {
                        return@withLock
                    }

                    // Probes the server only while contentLength is still -1, so a resumed task
                    // skips the network request.
                    initDownloadInfo(this@DownloadTaskImpl)
                    if (!isActive) {
                        return@withLock
                    }
                    // Builds sessions only if none exist in memory. For a resumed task they come
                    // from the saved TaskThread rows; otherwise new ranges are split and stored.
                    createDownloadThreads(this@DownloadTaskImpl)
                    // Must run after the sessions exist because it sums their downloadedBytes. A
                    // resumed task whose partial file was removed fails here with
                    // DownloadFileException.
                    checkDownloadedFile(this@DownloadTaskImpl)
                    if (!isActive) {
                        return@withLock
                    }
                    // Each session runs as its own child of this coroutine and returns a Boolean.
                    // If any of them throws, awaitAll rethrows, and the other sessions and the
                    // progress loop are cancelled with the parent.
                    val array = getDownloadTasks().map { threadTask ->
                        async {
                            threadTask.start()
                        }
                    }.toTypedArray()
                    // Pushes the summed downloadedBytes to the callback once a second on the main
                    // thread, until it is cancelled after the sessions finish.
                    val info = launch(Dispatchers.Main) {
                        while (isActive) {
                            taskInfo.speed = getDownloadedLength()
                            callback.update(taskInfo)
                            delay(1000)
                        }
                    }
                    // The download counts as complete only if every session returned true. A false
                    // result skips the finishing steps and leaves the status at START, while the
                    // finally block still saves progress.
                    var all = true
                    for (result in awaitAll(*array)) {
                        if (!result) {
                            all = false
                        }
                    }
                    info.cancel()
                    taskInfo.speed = getDownloadedLength()
                    // The finishing steps run in this order: save progress, drop the cache entry,
                    // move the files and check the MD5, then set the final status. Because
                    // processDownloadFile runs first, lastError is already set or cleared when
                    // setStatus reads it.
                    if (all) {
                        saveProgressThrottled(taskRecord, true)
                        CacheManager.removeWhenReady(taskRecord.taskKey)
                        processDownloadFile(this@DownloadTaskImpl)
                        setStatus(TextDecoder.decode("CCESSSU"), null)
                        ShareUtils.reportSuccess(
                            taskRecord.taskKey, taskRecord.downloadUrl?.url,
                            taskRecord.contentLength, System.currentTimeMillis() - taskRecord.createTime,
                            taskRecord.downloadDuration, taskRecord.retryCount,
                            taskRecord.referrer ?: TextDecoder.decode(""),
                            taskRecord.extInfoData ?: TextDecoder.decode(""), getTaskType(), taskRecord.contentType
                        )
                    }
                } finally {
                    // Runs on completion, failure and cancellation alike, so progress is saved
                    // even when the job stops early. Clearing downloadJob is what lets stop()
                    // start again.
                    saveProgressThrottled(taskRecord, true)
                    downloadJob = null
                }
            }
        }
    }

    /**
     * Removes the task. It cancels the download and waits for it, drops the cache entry and
     * deletes the DownloadInfo row and the task's TaskThread rows in one transaction. It then
     * optionally deletes the files and reports the deletion together with the task's last state.
     * Joining first means the body's finally block has already saved progress before the rows are
     * removed.
     */
    override suspend fun execute(isDeleteFile: Boolean) {
        ActivityHelper.logDebug("Ht" + "tpDownloadTaskImpl delete, taskKey = " + taskRecord.taskKey)
        cancelCurrentJob(true)
        downloadJob?.let {
            it.cancel()
            it.join()
        }
        downloadJob = null
        CacheManager.removeWhenReady(taskRecord.taskKey)
        // One transaction, so the record and its range rows are removed together.
        database.runInTransaction {
            database.getDownloadInfoDao().remove(taskRecord)
            database.getTaskDao().deleteByTaskKey(taskRecord.taskKey)
        }
        // Both locations are tried: the final file in fileDir and the
        // FileUtils.resolveDownloadFile path that sessions write to. This covers a task deleted
        // before as well as after processDownloadFile moved the file.
        if (isDeleteFile) {
            var file = File(taskRecord.fileDir, taskRecord.fileName)
            if (file.exists()) {
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), file)
            }
            file = FileUtils.resolveDownloadFile(taskRecord.fileDir, taskRecord.fileName)
            if (file.exists()) {
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), file)
            }
        }
        // taskRecord is still the in-memory object, so this is the last status set before the
        // delete.
        val status = taskRecord.state
        val stat = ShareUtils.buildEventRequest(
            TextDecoder.decode("letede"), taskRecord.taskKey, taskRecord.downloadUrl?.url,
            taskRecord.referrer ?: "", taskRecord.extInfoData ?: "", getTaskType()
        ) as ReportParams
        stat.put(TextDecoder.decode("r_typese"), isDeleteFile.toString())
        stat.put(TextDecoder.decode("em_statusit"), status)
        stat.send()
    }

    /**
     * Sums downloadedBytes over all sessions, treating -1 as nothing downloaded, and returns 0
     * before any session exists. For example, sessions at 1,000, -1 and 500 give 1,500.
     */
    fun getDownloadedLength(): Long {
        var num = 0L
        getDownloadTasks().forEach {
            num += if (it.downloadedBytes == -1L) 0L else it.downloadedBytes
        }
        return num
    }

    /**
     * Reading the lazy value creates the empty list on first use.
     */
    fun getDownloadTasks(): ArrayList<DownloadSession> {
        return taskList.value
    }

    /**
     * Compares the file's MD5 with a header value cached for the main request. It first clears
     * lastError. When the header is absent, the check is skipped with a log line; when it is
     * present but empty, nothing is checked or logged. On a mismatch it logs, reports, stores the
     * exception in lastError and throws it.
     */
    @Throws(DownloadFileException::class)
    fun checkFileMd5(file: File) {
        lastError = null
        val request = taskRecord.downloadUrl!!
        // DownloadInfoCache must be initialized. This IllegalStateException, like any other
        // exception from this method, is caught by processDownloadFile.
        if (DownloadInfoCache.infoCache == null) {
            throw IllegalStateException("pl" + "ease call init method first")
        }
        // The headers come from the probe result cached by initDownloadInfo; without a cache entry
        // there are no headers and the check is skipped.
        val headers = DownloadInfoCache.findInfo(request)?.headers
        if (headers != null && headers.containsKey(TextDecoder.decode("amz-meta-ptagx-"))) {
            val token = headers[TextDecoder.decode("amz-meta-ptagx-")]
            if (token != null && token.length != 0) {
                var actualMd5: String? = null
                // A missing file leaves actualMd5 null, which never equals the non-empty token, so
                // the check reports a mismatch.
                if (file.exists()) {
                    val stream = FileInputStream(file)
                    val channel = stream.channel
                    try {
                        // The whole file is mapped read-only and hashed in a single update. The
                        // finally block closes the channel and stream even if mapping throws.
                        val map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length())
                        md5Digest?.let {
                            it.update(map)
                            actualMd5 = HexEncoder.toHex(it.digest())
                        }
                    } finally {
                        channel.close()
                        stream.close()
                    }
                }
                // Exact string comparison, so the header value must match HexEncoder's output in
                // full, including letter case.
                if (actualMd5 != token) {
                    val builder = StringBuilder()
                    StringAppender.append("5 does not match, request(md", builder, token, " found(),", actualMd5)
                    val msg = builder.append(TextDecoder.decode(" ),")).append(TextDecoder.decode("l(ur"))
                        .append(request).append(TextDecoder.decode(" ),")).append(TextDecoder.decode("quest length=(re"))
                        .append(taskRecord.contentLength).append(TextDecoder.decode(" ),")).append(TextDecoder.decode("und file length=(fo"))
                        .append(file.length()).append(')').toString()
                    ActivityHelper.logWarning(TextDecoder.decode("tpDownloadTaskImpl checkFileMd5 is error, Ht") + msg, null)
                    // Stored before throwing, so setStatus can still carry the mismatch after
                    // processDownloadFile swallows the exception.
                    val e = DownloadFileException(file, msg)
                    lastError = e
                    val eventName = TextDecoder.decode("wnload_file_md5_errordo")
                    val report = com.jalsazo.lib.ralratia.ServiceLocator.get(SingleResourceFactory::class.java).create(eventName)
                    report.put(TextDecoder.decode("em_srcit"), request.url)
                    report.put(TextDecoder.decode("em_nameit"), token)
                    report.put(TextDecoder.decode("em_fmtit"), actualMd5 ?: TextDecoder.decode(""))
                    report.put(TextDecoder.decode("t0ex"), msg)
                    report.send()
                    throw e
                }
                ActivityHelper.logDebug(TextDecoder.decode("tpDownloadTaskImpl checkFileMd5 is correctHt"))
            }
        } else {
            ActivityHelper.logDebug("Ht" + "tpDownloadTaskImpl checkFileMd5 not found md5, skip check!!!")
        }
    }

    /**
     * Records a status. START and SUCCESS stamp updateTime and finishTime. ERROR derives
     * errorCode, errorReason and failure from throwable and sends an error event. SUCCESS with a
     * stored lastError keeps the MD5 mismatch as the failure, and any other status clears the
     * error fields. The record is then persisted and taskInfo passed to the callback.
     */
    fun setStatus(status: String, throwable: Throwable?) {
        val query = "START" == status || "SUCCESS" == status
        taskInfo.apply {
            if (query) {
                val time = System.currentTimeMillis()
                taskRecord.updateTime = time
                finishTime = time
            }
            // taskRecord.state is the value cancel() compares with "PAUSE".
            taskRecord.state = status
            taskInfo.progress = status
            // The throwable is used only in this branch; for any other status it is ignored.
            if ("ERROR" == status) {
                val errorInfo = toErrorInfo(throwable)
                val code = errorInfo.code
                taskRecord.errorCode = code
                val message = errorInfo.message
                taskRecord.errorReason = message
                failure = errorInfo
                val mimeType = taskRecord.contentType
                val stat = ShareUtils.buildEventRequest(
                    TextDecoder.decode("rorer"), taskRecord.taskKey,
                    taskRecord.downloadUrl?.url, taskRecord.referrer ?: "",
                    taskRecord.extInfoData ?: "", getTaskType()
                ) as ReportParams
                stat.put(TextDecoder.decode("em_statusit"), code.toString())
                stat.put(TextDecoder.decode("em_nameit"), message ?: TextDecoder.decode(""))
                stat.put(TextDecoder.decode("me_typemi"), mimeType)
                stat.send()
            } else if ("SUCCESS" == status && lastError != null) {
                val errorInfo = toErrorInfo(lastError)
                taskRecord.errorCode = errorInfo.code
                taskRecord.errorReason = errorInfo.message
                failure = errorInfo
            } else {
                taskRecord.errorCode = 0
                taskRecord.errorReason = null
                failure = null
            }
        }
        persistTask(taskRecord)
        val builder = StringBuilder()
        SubstringAppender.appendSwapped(
            "tpDownloadTaskImpl setStatus = Ht", 31, 33,
            "tpDownloadTaskImpl setStatus = Ht".substring(0, 31), builder
        )
        builder.append(status)
        SubstringAppender.appendSwapped("taskKey = , ", 10, 12, "taskKey = , ".substring(0, 10), builder)
        ActivityHelper.logDebug(builder.append(taskRecord.taskKey).toString())
        callback.update(taskInfo)
    }

    companion object {
        /**
         * Fails the start when bytes were already counted but neither the in-progress file nor the
         * final file exists, so ranges are not resumed into a missing file. When nothing has been
         * downloaded, the check is skipped.
         */
        fun checkDownloadedFile(task: DownloadTaskImpl) {
            if (task.getDownloadedLength() > 0L) {
                if (!FileUtils.resolveDownloadFile(task.taskRecord.fileDir, task.taskRecord.fileName).exists() &&
                    !File(task.taskRecord.fileDir, task.taskRecord.fileName).exists()
                ) {
                    throw DownloadFileException(
                        File(task.taskRecord.fileDir, task.taskRecord.fileName),
                        "Fi" + "le is deleted in download"
                    )
                }
            }
        }

        /**
         * Probes the main URL and any sub requests, only while contentLength is -1. The main size
         * plus every sub size becomes contentLength; for example, 1,000 plus sub requests of 200
         * and 300 gives 1,500. It also chooses unique file names, range support and content type,
         * persists the record, caches the probe results and notifies the callback.
         */
        fun initDownloadInfo(task: DownloadTaskImpl) {
            if (task.taskRecord.contentLength == -1L) {
                val request = task.taskRecord.downloadUrl!!
                val httpDataSource = HttpDataSource(
                    task.taskRecord.taskKey!!,
                    request.url,
                    0L, -1L,
                    request.headers
                )
                // Only the response metadata is used, so the source is closed right after open().
                val map = httpDataSource.open()
                httpDataSource.close()
                val host = request.getSubRequests()
                var u = map.contentLength
                if (host != null) {
                    for (type in host) {
                        val source = HttpDataSource(
                            task.taskRecord.taskKey!!,
                            type.getUrl(), 0L, -1L, request.headers
                        )
                        val httpDataSource2 = source.open()
                        source.close()
                        // Each sub request's probe is cached under its own URL, where
                        // createDownloadThreads later looks up its length.
                        DownloadInfoCache.saveInfo(DownloadRequest(type.getUrl()), httpDataSource2)
                        u += httpDataSource2.contentLength
                        // The sub file name comes from the final URL, the Content-Disposition
                        // header or the content type, with the hex MD5 of the final URL as
                        // fallback. generateUniqueFileName then picks a name in fileDir, which
                        // createDownloadThreads and processDownloadFile read back from the sub
                        // request.
                        val subFileName = FileUtils.guessFileName(
                            httpDataSource2.actualUrl,
                            httpDataSource2.ext?.let { headers -> ActivityHelper.findHeader("Co" + "ntent-Disposition", headers) },
                            httpDataSource2.contentType
                        ) ?: HexEncoder.toHex(
                            try {
                                MessageDigest.getInstance("MD" + "5").digest(httpDataSource2.actualUrl.orEmpty().toByteArray())
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                                ByteArray(0)
                            }
                        )
                        type.setFileName(FileUtils.generateUniqueFileName(task.taskRecord.fileDir, subFileName))
                    }
                }
                task.taskRecord.contentLength = u
                task.taskInfo.apply {
                    attachments.update(request.getSubRequests())
                    // partSupport later decides whether createDownloadThreads splits the main
                    // download into ranges.
                    task.taskRecord.partSupport = map.partSupport
                    this.state = u
                    // Without a stored name, one is guessed the same way as for sub requests. A
                    // stored name is still passed through generateUniqueFileName.
                    if (task.taskRecord.fileName.isNullOrEmpty()) {
                        task.taskRecord.fileName = FileUtils.generateUniqueFileName(
                            task.taskRecord.fileDir,
                            FileUtils.guessFileName(
                                map.actualUrl,
                                map.ext?.let { headers -> ActivityHelper.findHeader("Co" + "ntent-Disposition", headers) },
                                map.contentType
                            ) ?: HexEncoder.toHex(
                                try {
                                    MessageDigest.getInstance("MD" + "5").digest(map.actualUrl.orEmpty().toByteArray())
                                } catch (e: NoSuchAlgorithmException) {
                                    e.printStackTrace()
                                    ByteArray(0)
                                }
                            )
                        )
                    } else {
                        task.taskRecord.fileName =
                            FileUtils.generateUniqueFileName(task.taskRecord.fileDir, task.taskRecord.fileName)
                    }
                    createTime = task.taskRecord.fileName
                    // A generic application/octet-stream type is replaced by one guessed from the
                    // chosen file name.
                    task.taskRecord.contentType = map.contentType.let {
                        if ("application/octet-stream" == it) FileUtils.guessMimeType(task.taskRecord.fileName) else it
                    }
                    task.persistTask(task.taskRecord)
                    // Cached under the main request. createDownloadThreads reads the total length
                    // from this entry, and checkFileMd5 reads the headers.
                    DownloadInfoCache.saveInfo(request, map)
                }
                task.callback.update(task.taskInfo)
                ActivityHelper.logDebug("do" + "wnloadInfoInit: " + task.taskRecord)
            }
        }

        /**
         * Fills the session list only when it is empty. Saved TaskThread rows for the task key are
         * turned back into sessions first. Only when there are none is the work split anew and the
         * new rows inserted, so a resumed task keeps its original ranges. It requires fileDir and
         * fileName, the latter set by initDownloadInfo on a first run.
         */
        fun createDownloadThreads(task: DownloadTaskImpl) {
            if (task.getDownloadTasks().isEmpty()) {
                if (task.taskRecord.fileName.isNullOrEmpty() || task.taskRecord.fileDir.isNullOrEmpty()) {
                    throw IllegalStateException("fi" + "lename can't be empty!")
                }
                val taskKey = task.taskRecord.taskKey
                val cache = CacheManager.getCache(taskKey)
                val file = FileUtils.resolveDownloadFile(task.taskRecord.fileDir, task.taskRecord.fileName)
                // May be null, in which case no rows are restored.
                val taskInfoList = task.database.getTaskDao().findByTaskKey(taskKey) as ArrayList<TaskThread>?
                val extraInfo = task.taskRecord.extInfoData
                val referrer = task.taskRecord.referrer
                val mainRequest = task.taskRecord.downloadUrl!!
                var flag2: Boolean
                taskInfoList?.forEach {
                    val request: DownloadRequest
                    // Rows with extUrl belong to a sub request and get no cache. Rows without
                    // it use the main request and share the main cache.
                    if (!it.extUrl.isNullOrEmpty()) {
                        request = DownloadRequest(it.extUrl!!)
                        flag2 = false
                    } else {
                        flag2 = true
                        request = mainRequest
                    }
                    // Rows with extFilename write to their own attachment file. All others write to the
                    // main download file.
                    val file3: File = if (!it.extFilename.isNullOrEmpty()) {
                        FileUtils.resolveDownloadFile(task.taskRecord.fileDir, it.extFilename)
                    } else {
                        file
                    }
                    task.getDownloadTasks().add(
                        DownloadSession(
                            request,
                            file3,
                            it,
                            if (flag2) cache else null,
                            task.progressTracker,
                            task.taskRecord.requestRangeAlign,
                            task.taskRecord.requestRangeLength,
                            referrer ?: "",
                            extraInfo ?: "",
                            task.database
                        )
                    )
                }
                // Fresh split: each new TaskThread row is inserted before its session is added, so
                // the ranges survive a restart.
                if (task.getDownloadTasks().isEmpty()) {
                    val len = DownloadInfoCache.getTotalLength(mainRequest)
                    // Splitting needs range support and a known total length. Otherwise one
                    // session covers the whole download with length len, which may be -1.
                    if (task.taskRecord.partSupport && len != -1L) {
                        // -1 marks the minimum split length as not yet read. It is loaded from
                        // config once and then reused, with a default of 2,097,152 bytes.
                        if (DownloadConfig.cachedRetryCount == -1L) {
                            val section = TextDecoder.decode("seba")
                            val module = TextDecoder.decode("wnload_sdkdo")
                            DownloadConfig.cachedRetryCount = ConfigHelper.logAndCreateConfig(
                                "pl", "ease call init method first", ConfigManager.appInfo, section, module
                            ).getLong(TextDecoder.decode("lti_thread_min_lengthmu"), 2097152L)
                            ActivityHelper.logInfo(TextDecoder.decode("nfig get multi_thread_min_length = co") + DownloadConfig.cachedRetryCount)
                        }
                        val cen = DownloadConfig.cachedRetryCount
                        val partCount = task.taskRecord.threadCount
                        // Downloads no larger than the minimum use one range; larger ones use
                        // threadCount ranges.
                        val sum = if (len > cen) partCount else 1
                        // Size of each range; aligned to extInfoData when range alignment is requested
                        val l: Long = if (sum == 1) {
                            len
                        } else if (sum > 1 && task.taskRecord.requestRangeAlign) {
                            val infoData = task.taskRecord.requestRangeLength
                            if (infoData != -1L) {
                                // Each range is rounded up to a whole multiple of
                                // requestRangeLength. For example, with len 10,000,000, 3 parts
                                // and 1,048,576: 10,000,000 / 3 / 1,048,576 ≈ 3.18, which rounds
                                // up to 4, so l is 4,194,304.
                                Math.ceil(len.toDouble() / partCount / infoData).toLong() * infoData
                            } else {
                                len / sum + 1
                            }
                        } else {
                            // Adding 1 lets sum ranges cover len after integer division drops the
                            // remainder. For example, 10,000,000 / 3 + 1 = 3,333,334, and 3 ×
                            // 3,333,334 ≥ 10,000,000.
                            len / sum + 1
                        }
                        // l2 is the next start offset. With l = 3,333,334 and len 10,000,000, the
                        // ranges start at 0, 3,333,334 and 6,666,668, the last one 3,333,332 long.
                        // With l = 4,194,304, the last range starts at 8,388,608 and is 1,611,392
                        // long.
                        var l2 = 0L
                        for (index in 0 until sum) {
                            // Rounding up can cover len before all indices are used. For example,
                            // len 3,000,000 split into 3 parts aligned to 2,097,152 gives l =
                            // 2,097,152 and only two ranges, and the loop stops instead of adding
                            // an empty third one.
                            if (l2 >= len) {
                                break
                            }
                            // The last range is trimmed so the ranges end exactly at len.
                            val l3 = if (l2 + l > len) len - l2 else l
                            val tinfo = TaskThread(taskKey, l2, l3)
                            ActivityHelper.logDebug(TextDecoder.decode("itDownloadThread taskKey=in") + taskKey + "," + tinfo)
                            task.database.getTaskDao().insertAll(tinfo)
                            task.getDownloadTasks().add(
                                DownloadSession(
                                    mainRequest, file, tinfo, cache, task.progressTracker,
                                    task.taskRecord.requestRangeAlign, task.taskRecord.requestRangeLength,
                                    referrer ?: TextDecoder.decode(""), extraInfo ?: TextDecoder.decode(""), task.database
                                )
                            )
                            l2 += l3
                        }
                    } else {
                        val tinfo = TaskThread(taskKey, 0L, len)
                        task.database.getTaskDao().insertAll(tinfo)
                        task.getDownloadTasks().add(
                            DownloadSession(
                                mainRequest, file, tinfo, cache, task.progressTracker,
                                task.taskRecord.requestRangeAlign, task.taskRecord.requestRangeLength,
                                referrer ?: "", extraInfo ?: "", task.database
                            )
                        )
                        ActivityHelper.logDebug("in" + "itDownloadThread taskKey=" + taskKey + "," + tinfo)
                    }
                    // Each sub request that got a file name in initDownloadInfo gets one
                    // whole-file row carrying extUrl and extFilename, and a session without the
                    // shared cache. On resume, the restore loop above tells these rows apart by
                    // those two fields.
                    mainRequest.getSubRequests()?.forEach { subRequest ->
                        val subFileName = subRequest.getFileName()
                        if (subFileName != null) {
                            val subLength = DownloadInfoCache.getTotalLength(DownloadRequest(subRequest.getUrl()))
                            val type = TaskThread(
                                taskKey, 0L, subLength,
                                extUrl = subRequest.getUrl(), extFilename = subFileName
                            )
                            ActivityHelper.logDebug(TextDecoder.decode("itDownloadThread taskKey=in") + taskKey + "," + type)
                            task.database.getTaskDao().insertAll(type)
                            val subFile = FileUtils.resolveDownloadFile(task.taskRecord.fileDir, subFileName)
                            task.getDownloadTasks().add(
                                DownloadSession(
                                    DownloadRequest(subRequest.getUrl()), subFile, type, null, task.progressTracker,
                                    task.taskRecord.requestRangeAlign, task.taskRecord.requestRangeLength,
                                    referrer ?: TextDecoder.decode(""), extraInfo ?: TextDecoder.decode(""), task.database
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Moves finished files from the FileUtils.resolveDownloadFile paths to their names
         * directly in fileDir. Sub request files go first, then the main file, and finally
         * checkFileMd5 runs on the main file's final location.
         */
        fun processDownloadFile(task: DownloadTaskImpl) {
            var moveFile: File
            var srcFile: File
            val downloadRequest = task.taskRecord.downloadUrl
            val subRequests = downloadRequest?.getSubRequests()
            val downloadUrl = task.taskRecord.taskKey
            subRequests?.let {
                // Sub requests without a file name never got a session, so there is nothing to
                // move for them.
                for (r in it) {
                    if (r.getFileName().isNullOrEmpty()) {
                        continue
                    }
                    srcFile = FileUtils.resolveDownloadFile(task.taskRecord.fileDir, r.getFileName())
                    moveFile = File(task.taskRecord.fileDir, r.getFileName())
                    if (srcFile.exists()) {
                        SystemUtils.moveFile(ServiceLocator.getContext(), srcFile, moveFile)
                        ActivityHelper.logDebug(
                            TextDecoder.decode("ocessDownloadFile attachment file {pr") + srcFile.path +
                                TextDecoder.decode("rename to {} ") + moveFile.path +
                                TextDecoder.decode(" taskKey = },") + downloadUrl
                        )
                    }
                }
            }
            srcFile = FileUtils.resolveDownloadFile(task.taskRecord.fileDir, task.taskRecord.fileName)
            moveFile = File(task.taskRecord.fileDir, task.taskRecord.fileName)
            // An older file at the final path is deleted only when a downloaded file is there to
            // replace it. If the source is missing, the older file stays.
            if (srcFile.exists() && moveFile.exists()) {
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), moveFile)
                ActivityHelper.logDebug("pr" + "ocessDownloadFile delete file {" + moveFile.path + "}," + " taskKey = " + downloadUrl)
            }
            if (srcFile.exists()) {
                SystemUtils.moveFile(ServiceLocator.getContext(), srcFile, moveFile)
                ActivityHelper.logDebug(
                    TextDecoder.decode("ocessDownloadFile file {pr") + srcFile.path +
                        TextDecoder.decode("rename to {} ") + moveFile.path +
                        TextDecoder.decode(" taskKey = },") + downloadUrl
                )
            }
            // An MD5 mismatch is logged and reported, and any other error of the check is logged;
            // neither fails the task. lastError carries a mismatch into SUCCESS.
            try {
                task.checkFileMd5(moveFile)
            } catch (e: Exception) {
                ActivityHelper.logDebug("pr" + "ocessDownloadFile ignore exception = " + e)
            }
        }
    }
}
