/*
 * Answers detect event 769 by collecting the log files a task describes and uploading them to the
 * feedback service. handleDetectIssue passes the event's content parameter to uploadGazeLogs. That
 * method parses the task on an IO coroutine, walks the configured paths through collectFiles with
 * filters, and reports progress through submitRetrievalFeedback. Files found under tags and items
 * go up as one zip in zipAndUploadLogs. Files under title are zipped one at a time and sent two
 * per request by processLogFiles through uploadRetrievalLogs. Each upload attempt is tracked with
 * ApmTracker, and the suspended caller resumes only after the whole sequence ends or throws.
 */
package app.apm

import android.util.Base64
import app.log.upload.FileNameList
import app.log.upload.LogUploadInfo
import app.log.upload.TaskInfo2
import app.net5.FeedbackApi
import app.net5.ServiceFactory
import app.report2.ApmTracker
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.runtime.LogUploader
import app.runtime.LoggerProxy
import app.runtime.UploadService
import app.device.JsonUtils
import app.gaze.core.GazeDetector
import app.result.ResultHolder
import app.strings.decoded
import com.jalsazo.lib.goldeneye.model.FeedbackEntry
import java.io.File
import java.io.UnsupportedEncodingException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * config supplies the three path sources: tags and items are walked by collectLogFiles, and title
 * is walked by collectFilteredFiles.
 */
class RetrievalLogUploader(val config: UploadPlan) : GazeDetector(true) {

    /**
     * Recomputed on every read from substrings of a literal; no value is cached.
     */
    override val tag: String
        get() = "g_retrievelo".substring(12 - 2 % 12, 12) + "g_retrievelo".substring(0, 12 - 2 % 12)

    /**
     * tag2 is the tag every LoggerProxy call in this class logs under, including the static
     * helpers, which reach it through their uploadService argument.
     */
    override val tag2: String
        get() = "GE#" + "gRetrieveGazeLo".substring(15 - 2 % 15, 15) + "gRetrieveGazeLo".substring(0, 15 - 2 % 15)

    /**
     * Start and stop need no handling here, since work runs only when an event arrives.
     */
    override fun onStateChanged(started: Boolean) {}

    override suspend fun handleDetectIssue(event: ReportEvent): DetectStatus {
        // 基类已处理该事件时直接返回其结果
        super.handleDetectIssue(event)?.let { return it }
        // Only type 769 is handled here; any other type not already answered by the base class
        // gets code -100.
        return when (event.type) {
            769 -> {
                // A missing or non-String content parameter becomes an empty string, so the parse
                // step still runs and any failure surfaces as a result status rather than an
                // exception here.
                val content = event.getParam("ntentco".substring(5, 7) + "ntentco".substring(0, 5)) as? String ?: ""
                val status = uploadGazeLogs(content)
                // Success maps to code 0; otherwise the holder's status is used, falling back to
                // -3 only when status is null. For example, a thrown error inside uploadGazeLogs
                // gives status -2, so the event reports -2 with the exception message.
                val code = if (status.isSuccess()) 0 else status.status ?: -3
                DetectStatus(event, code, status.msg)
            }

            else -> DetectStatus(event, -100, "known issue typeun".substring(16, 18) + "known issue typeun".substring(0, 16))
        }
    }

    /**
     * Bridges the IO work back to the suspended caller, and always resumes it exactly once: status
     * 1 after the full sequence, or status -2 with the message of any Throwable raised along the
     * way.
     */
    private suspend fun uploadGazeLogs(contentBundle: String): ResultHolder<FeedbackEntry> =
        suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                val taskInfo = JsonUtils.gson.fromJson(contentBundle, TaskInfo2::class.java)
                // A null name list (parse failure or missing list) is replaced by an empty list,
                // so the filters always receive a non-null list.
                val includeNameList = parseResultList(this@RetrievalLogUploader, taskInfo) ?: mutableListOf()
                val (logFiles, fileStatistics) = collectLogFiles(this@RetrievalLogUploader, taskInfo, includeNameList)
                val taskId = taskInfo.taskId ?: ""
                // The statistics set sent here is the one filled by collectLogFiles; entries that
                // collectFilteredFiles adds to the same set later are not part of this report.
                submitRetrievalFeedback("2".decoded, taskId, fileStatistics)
                // Steps run in order: the tags/items files as one zip first, then the title files
                // in pairs, then the closing feedback with no details.
                zipAndUploadLogs(taskId, logFiles)
                processLogFiles(taskId, collectFilteredFiles(this@RetrievalLogUploader, taskInfo, includeNameList, fileStatistics))
                submitRetrievalFeedback("3", taskId, null)
                // The suspended caller resumes only after collection and upload finish on the IO
                // dispatcher.
                val result = ResultHolder<FeedbackEntry>()
                result.status = 1
                result.msg = "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5)
                continuation.resume(result)
                } catch (e: Throwable) {
                    val result = ResultHolder<FeedbackEntry>()
                    result.status = -2
                    result.msg = e.message
                    continuation.resume(result)
                }
            }
        }

    /**
     * 递归收集文件：满足过滤条件的文件加入结果集，并记录所有文件的名称与大小
     */
    fun collectFiles(
        path: String,
        files: LinkedHashSet<File>,
        fileStatistics: MutableSet<Pair<String, Long>>,
        filter: (File) -> Boolean
    ) {
        // Every existing regular file is recorded in fileStatistics whether or not the filter
        // accepts it. Because the set holds (name, size) pairs, two files with the same name and
        // length in different folders produce a single entry.
        val file = File(path)
        if (file.exists()) {
            if (file.isFile) {
                if (filter(file)) {
                    files.add(file)
                }
                fileStatistics.add(Pair(file.name, file.length()))
            } else if (file.isDirectory) {
                // listFiles returns null for unreadable directories; those are skipped silently
                // instead of failing the whole walk.
                val children = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        collectFiles(child.absolutePath, files, fileStatistics, filter)
                    }
                }
            }
        } else {
            // A configured path that does not exist is only logged, so one bad path never stops
            // the other paths from being walked.
            LoggerProxy.instance.w(tag2, "ee1a09e1e38" + file.name + "7eed697")
        }
    }

    suspend fun submitRetrievalFeedback(
        feedbackName: String,
        content: String,
        fileStatistics: Set<Pair<String, Long>>?
    ) {
        // Failures are logged and swallowed, and the API's result is not checked, so a failed
        // progress report never interrupts the upload sequence.
        try {
            val feedbackApi = ServiceFactory.getService(UploadService.getBaseUrl()) as FeedbackApi
            val url = UploadService.getBaseUrl() +
                    "gw/api/fw/platform-api/svr/apm/retrieval_feedback/s".substring(49, 51) +
                    "gw/api/fw/platform-api/svr/apm/retrieval_feedback/s".substring(0, 49)
            // With statistics, details becomes a JSON object holding one array, with one object
            // per (name, size) pair in set order; with null it is an empty string.
            val details = if (fileStatistics != null) {
                val jsonObject = JSONObject()
                val detailsKey = "tailsde".substring(5, 7) + "tailsde".substring(0, 5)
                val jsonArray = JSONArray()
                for (item in fileStatistics) {
                    val fileObject = JSONObject()
                    fileObject.put("le_namefi".substring(7, 9) + "le_namefi".substring(0, 7), item.first)
                    fileObject.put("le_sizefi".substring(7, 9) + "le_sizefi".substring(0, 7), item.second)
                    jsonArray.put(fileObject)
                }
                jsonObject.put(detailsKey, jsonArray)
                jsonObject.toString()
            } else {
                ""
            }
            // content is passed in the content position and feedbackName in the name position;
            // uploadGazeLogs passes the task id as content.
            feedbackApi.submitFeedback(url, content, feedbackName, details, FEEDBACK_ID_NONE)
        } catch (e: Throwable) {
            LoggerProxy.instance.e(tag2, "dca265" + e.message, e)
        }
    }

    suspend fun uploadRetrievalLogs(logFilePathList: List<String>, fileNameList: List<String>, taskId: String) {
        // Starting from a fresh holder means the catch block has an object to fill, so tracking
        // and logging below always run even when the request throws.
        var result = ResultHolder<FeedbackEntry>()
        try {
            val logUploadInfo = LogUploadInfo(logFilePathList, fileNameList)
            val feedbackApi = ServiceFactory.getService(UploadService.getBaseUrl()) as FeedbackApi
            // The request body is the JSON of the path/name lists, and the feedback name ends with
            // taskId so that uploads can be matched to their task.
            result = feedbackApi.submitFeedback(
                UploadService.getUploadUrl(),
                JsonUtils.toJson(logUploadInfo),
                "trieve_log_re".substring(11, 13) + "trieve_log_re".substring(0, 11) + taskId,
                FOR_APM,
                FEEDBACK_ID_NONE
            )
        } catch (e: Throwable) {
            result.status = -2
            result.msg = e.message
        }
        // Tracked after every attempt, success or not; the result field is chosen by
        // result.isSuccess(), and the status and message are recorded as strings.
        ApmTracker.track(
            "_apm_feedback_resultfl".decoded,
            mapOf(
                "g_idta".decoded to taskId,
                "sultre".decoded to ("1".decoded.takeIf { result.isSuccess() } ?: "0".decoded),
                "fererre".decoded to fileNameList.toString(),
                "ge_frompa".decoded to "2".decoded,
                "ror_codeer".decoded to result.status.toString(),
                "ror_messageer".decoded to result.msg.toString(),
                "cm" + "ver" to "1." + "1.4"
            )
        )
        LoggerProxy.instance.d(tag2, "f5282f" + result.status + " " + result.msg + " " + result.data)
    }

    suspend fun zipAndUploadLogs(taskId: String, filesList: List<String>) {
        // An empty list returns before anything is zipped, uploaded or tracked.
        if (filesList.isEmpty()) return
        var result = ResultHolder<FeedbackEntry>()
        val zipPathList = mutableListOf<String>()
        val zipNameList = mutableListOf<String>()
        // All files go into a single archive call; the returned value is cast to String and used
        // as the archive path. This call is outside the try, so its failures propagate to
        // uploadGazeLogs, which reports status -2.
        zipPathList.add(
            LogUploader.instance.zipAndUploadLogs(
                application,
                UploadService.getFeedbackUrl(),
                filesList,
                "2",
                "1.41.".substring(3, 5) + "1.41.".substring(0, 3),
                taskId
            ) as String
        )
        // One fixed name is paired with the single archive path, keeping both lists the same
        // length for LogUploadInfo.
        zipNameList.add("trieve_log.zipre".substring(14, 16) + "trieve_log.zipre".substring(0, 14))
        try {
            val logUploadInfo = LogUploadInfo(zipPathList, zipNameList)
            val feedbackApi = ServiceFactory.getService(UploadService.getBaseUrl()) as FeedbackApi
            result = feedbackApi.submitFeedback(
                UploadService.getUploadUrl(),
                JsonUtils.toJson(logUploadInfo),
                "trieve_log_re".substring(11, 13) + "trieve_log_re".substring(0, 11) + taskId,
                FOR_APM,
                FEEDBACK_ID_NONE
            )
        } catch (e: Throwable) {
            result.status = -2
            result.msg = e.message
        }
        ApmTracker.track(
            "_apm_feedback_resultfl".decoded,
            mapOf(
                "g_idta".decoded to taskId,
                "sultre".decoded to ("1".decoded.takeIf { result.isSuccess() } ?: "0".decoded),
                "fererre".decoded to zipNameList.toString(),
                "ge_frompa".decoded to "2".decoded,
                "ror_codeer".decoded to result.status.toString(),
                "ror_messageer".decoded to result.msg.toString(),
                "cm" + "ver" to "1." + "1.4"
            )
        )
        LoggerProxy.instance.d(tag2, "7bd06607" + result.status + " " + result.msg + " " + result.data)
    }

    /**
     * Each file is zipped on its own, then sent in batches of at most two. For five files, uploads
     * happen after indexes 1, 3 and 4, carrying 2, 2 and 1 archives. An empty list sends nothing.
     */
    suspend fun processLogFiles(taskId: String, logFilesList: List<String>) {
        val zippedLogPathList = mutableListOf<String>()
        val logNameList = mutableListOf<String>()
        var addCount = 0 // 当前上报队列中添加的文件数
        for ((index, logPath) in logFilesList.withIndex()) {
            addCount++
            zippedLogPathList.add(
                LogUploader.instance.zipAndUploadLogs(
                    application,
                    UploadService.getFeedbackUrl(),
                    arrayListOf(logPath),
                    "2",
                    "1.41.".substring(3, 5) + "1.41.".substring(0, 3),
                    taskId
                ) as String
            )
            // Each archive name is the source file's name without its extension plus a fixed
            // suffix, aligned by position with zippedLogPathList.
            logNameList.add(File(logPath).nameWithoutExtension + "ip.z".substring(2, 4) + "ip.z".substring(0, 2))
            // The lastIndex check flushes a final odd file that would otherwise never reach the
            // count of 2.
            if (addCount == 2 || index == logFilesList.lastIndex) {
                // 若当前上报队列已满2个文件，则提交上报
                // 若当前为最后1个文件，则提交上报
                uploadRetrievalLogs(zippedLogPathList, logNameList, taskId)
                // 上报完成后清空队列
                zippedLogPathList.clear()
                // Both lists are cleared and the counter reset only after the suspending upload
                // returns, so each batch starts empty and the path and name lists stay aligned.
                logNameList.clear()
                addCount = 0
            }
        }
    }

    companion object {
        // The values the feedback service's form takes when a caller leaves for_apm and
        // feedback_id out (FeedbackApi.FeedbackApiDefaults gives the same).
        private const val FOR_APM = "1"
        private const val FEEDBACK_ID_NONE = "-1"


        /**
         * 收集符合配置规则的日志文件
         */
        @JvmStatic
        fun collectLogFiles(
            uploadService: RetrievalLogUploader,
            taskInfo: TaskInfo2,
            includeNameList: List<String>
        ): Pair<ArrayList<String>, MutableSet<Pair<String, Long>>> {
            // Both sets are shared across every tag and item walk, so a file reached from two
            // configured paths is added once and keeps its first position; the sets are also
            // handed to the filters.
            val finalAllFiles = LinkedHashSet<File>()
            val fileStatistics = LinkedHashSet<Pair<String, Long>>()
            for (logTag in uploadService.config.tags) {
                uploadService.collectFiles(
                    logTag,
                    finalAllFiles,
                    fileStatistics,
                    NameFilter(
                        uploadService,
                        finalAllFiles,
                        fileStatistics,
                        includeNameList
                    )
                )
            }
            // Task times are multiplied by 1000, so a value of 1500 becomes 1,500,000 for the
            // filter; a missing time becomes 0.
            val startTime = (taskInfo.startTime ?: 0L) * 1000
            val endTime = (taskInfo.endTime ?: 0L) * 1000
            for (logItem in uploadService.config.items) {
                uploadService.collectFiles(
                    logItem,
                    finalAllFiles,
                    fileStatistics,
                    ModifiedRangeFilter(
                        uploadService,
                        finalAllFiles,
                        fileStatistics,
                        includeNameList,
                        startTime,
                        endTime
                    )
                )
            }
            val logList = mutableListOf<String>()
            for (i in finalAllFiles) {
                logList.add(
                    i.absolutePath
                )
            }
            LoggerProxy.instance.i(uploadService.tag2, "4d95d7" + logList.toString())
            // Paths come out in insertion order, all tag matches before item matches, and the
            // statistics set is returned for the caller's feedback report.
            return Pair(ArrayList(logList), fileStatistics)
        }

        /**
         * 收集符合配置规则的日志文件
         */
        @JvmStatic
        fun collectFilteredFiles(
            uploadService: RetrievalLogUploader,
            taskInfo: TaskInfo2,
            includeNameList: List<String>,
            fileStatistics: MutableSet<Pair<String, Long>>
        ): ArrayList<String> {
            // This set is fresh, so a title file already collected through tags or items can be
            // collected again here, while the statistics set passed in keeps growing.
            val finalResultFiles = LinkedHashSet<File>()
            val startTime = (taskInfo.startTime ?: 0L) * 1000
            val endTime = (taskInfo.endTime ?: 0L) * 1000
            uploadService.collectFiles(
                uploadService.config.title,
                finalResultFiles,
                fileStatistics,
                NameAndTimeFilter(
                    uploadService,
                    includeNameList,
                    startTime,
                    endTime
                )
            )
            val logList = mutableListOf<String>()
            // Newest first by last-modified time, so processLogFiles pairs and sends the most
            // recent files first.
            val orderdFiles = finalResultFiles.sortedByDescending { it.lastModified() }
            for (i in orderdFiles) {
                logList.add(
                    i.absolutePath
                )
            }
            LoggerProxy.instance.i(uploadService.tag2, "4925ecab38c" + logList.toString())
            return ArrayList(logList)
        }

        /**
         * 解析任务扩展字段中的日志文件名列表
         */
        @JvmStatic
        fun parseResultList(uploadService: RetrievalLogUploader, taskInfo: TaskInfo2): List<String>? {
            // Any failure, such as bad Base64 or JSON, or an empty decode that leaves the parsed
            // object null, ends in the outer catch and yields null, which the caller turns into an
            // empty list.
            return try {
                var encodeString = ""
                val extend = taskInfo.extend
                if (extend != null) {
                    try {
                        // NO_WRAP decoding followed by UTF-8 text gives the JSON that Gson reads
                        // as a FileNameList; a null extend leaves the string empty.
                        encodeString = String(Base64.decode(extend, Base64.NO_WRAP), Charsets.UTF_8)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
                val logResultList = JsonUtils.gson.fromJson(encodeString, FileNameList::class.java)
                LoggerProxy.instance.i(uploadService.tag2, "60cb74607" + logResultList.fileNameList.toString())
                logResultList.fileNameList
            } catch (e: Exception) {
                LoggerProxy.instance.e(uploadService.tag2, "175863753" + e.message, e)
                null
            }
        }

    }

}
