/*
 * Turns report events into log uploads to a feedback service. RequestFactory builds a type-257
 * event carrying an entity ID and a path list. handleDetectIssue reads those values back, hands
 * them to EventUploader on the IO dispatcher and suspends until a result arrives. uploadFeedback
 * sends every file in one archive. zipLogFiles archives each file separately and submits them in
 * pairs through uploadLogArchive. Every submission ends with an APM trace and a debug log. The
 * companion's gather methods walk the configured paths with collectFilesRecursive to build file
 * lists.
 */
package app.files2

import app.device.JsonUtils
import app.gaze.core.GazeDetector
import app.gaze.detect.Gaze
import app.net5.FeedbackApi
import app.net5.ServiceFactory
import app.report2.ApmTracker
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.result.ResultHolder
import app.runtime.LogUploader
import app.runtime.LoggerProxy
import app.runtime.UploadService
import app.text.StringDecoder
import com.jalsazo.lib.goldeneye.model.FeedbackEntry
import fileutil.FileHasher
import strbuild.StringBuilders
import strutil.StringAssembler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

/**
 * config.files holds the roots that gatherLogFiles walks; config.path is the single root that
 * gatherTailFiles walks.
 */
class FeedbackLogUploader(val config: PathList) :
    GazeDetector(true) {

    // A default-built list: no path and no files to gather.
    constructor() : this(PathList().apply {
        path = ""
        files = ArrayList()
    })

    /**
     * Logging tag built from the class's simple name; every log call here uses it, including those
     * in the companion.
     */
    override val tag2: String
        get() = "GE#${FeedbackLogUploader::class.java.simpleName}"

    override val tag: String
        get() {
            // Because % binds tighter than -, split is 10 - 2 = 8, and the tag is the constant
            // rotated at that index.
            val split = 10 - 2 % 10
            val head = "g_uploadlo".substring(0, split)
            return "g_uploadlo".substring(split, 10) + head
        }

    fun setEnabled(enabled: Boolean) {
    }

    override fun onStateChanged(started: Boolean) {}

    /**
     * Zips the whole list into a single archive with one call, then submits a single feedback
     * record for it. An empty list returns at once, so nothing is uploaded, tracked or logged.
     */
    suspend fun uploadFeedback(
        files: ArrayList<String>,
        entityID: String,
        tags: String
    ) {
        if (files.isEmpty()) {
            return
        }
        // A fresh holder is created up front so that a throw during submission can still record
        // message and status -2 here, and the trace below still runs.
        var resultHolder = ResultHolder<FeedbackEntry>()
        val filesId = arrayListOf<String>()
        val filesSign = arrayListOf<String>()
        val versionText = "1.31."
        // Two slices of the constant are swapped to form the version passed to the zip upload.
        val version: String = versionText.substring(3, 5) + versionText.substring(0, 3)
        val zipAndUpload =
            LogUploader.instance.zipAndUploadLogs(
                application,
                UploadService.getFeedbackUrl(),
                files,
                "1",
                version,
                entityID
            ) as String
        // The zip call's return value is cast to String and kept as the archive's ID; filesId and
        // filesSign stay aligned index by index.
        filesId.add(zipAndUpload)
        val logName = "rmal_log.zipno"
        filesSign.add(logName.substring(12, 14) + logName.substring(0, 12))

        try {
            // LogConfig pairs the archive IDs with their names and is serialized to JSON as the
            // submission body.
            val logConfig = LogConfig(filesId, filesSign)
            val feedbackApi = ServiceFactory
                .getService(UploadService.getBaseUrl()) as FeedbackApi
            val upLogConfig = UploadService.getUploadUrl()
            val jsonLogConfig = JsonUtils.toJson(logConfig)
            val signLog = "rmal_log_no"
            // The sign name is a rearranged constant followed by the raw entityID.
            val signName = signLog.substring(9, 11) + signLog.substring(0, 9) + entityID
            resultHolder = feedbackApi
                .submitFeedback(upLogConfig, jsonLogConfig, signName, tags, FEEDBACK_ID_NONE)

        } catch (throwable: Throwable) {
            // Any Throwable from the lookup, cast, serialization or call lands here, and the
            // holder's status is set to -2.
            resultHolder.setMsg(throwable.message)
            resultHolder.setStatus(-2)
        }
        // A LinkedHashMap keeps the trace keys in insertion order. Status and message go through
        // toString, so a null becomes the text "null".
        val traceParams = LinkedHashMap<String, String>()
        traceParams.putAll(
            mapOf(
                Pair(StringDecoder.decode("g_idta"), entityID),
                Pair(
                    StringDecoder.decode("sultre"),
                    if (resultHolder.isSuccess()) StringDecoder.decode("1") else StringDecoder.decode("0")
                ),
                Pair(StringDecoder.decode("fererre"), filesSign.toString()),
                Pair(StringDecoder.decode("ge_frompa"), StringDecoder.decode("1")),
                Pair(StringDecoder.decode("ror_codeer"), resultHolder.getStatus().toString()),
                Pair(
                    StringDecoder.decode("ror_messageer"),
                    resultHolder.getMsg().toString()
                )
            )
        )
        traceParams["cm" + "ver"] = "1." + "1.3"
        ApmTracker.track(StringDecoder.decode("_apm_feedback_resultfl"), traceParams)
        LoggerProxy.d(
            tag2,
            "f59f7${resultHolder.getStatus()} ${resultHolder.getMsg()} ${resultHolder.getData()}"
        )

    }

    /**
     * Handles only type-257 events. The outcome is mapped to a DetectStatus code: 0 on success,
     * otherwise the upload's status, or -3 when there is none.
     */
    override suspend fun handleDetectIssue(event: ReportEvent): DetectStatus {
        // A result from the base detector takes precedence
        super.handleDetectIssue(event)?.let { return it }
        // Any other event type gets status -1 and a fixed message.
        if (event.type != 257) {
            return DetectStatus(
                event,
                -1,
                "known issue typeun".substring(16, 18) + "known issue typeun".substring(0, 16)
            )
        }
        // A missing or non-string ID falls back to a decoded default, and a missing list becomes
        // empty. The list cast is unchecked, so its element type is not verified here.
        val entityID =
            event.getParam(StringDecoder.decode("edback_idfe")) as? String ?: StringDecoder.decode("")
        val files = event.getParam(StringDecoder.decode("ecify_path_listsp")) as? List<String> ?: arrayListOf()
        // Suspends this coroutine until EventUploader, launched on Dispatchers.IO with the
        // continuation, resumes it with a result.
        val uploadResult = suspendCancellableCoroutine<ResultHolder<FeedbackEntry>> { cont ->
            GlobalScope.launch(
                Dispatchers.IO,
                block = EventUploader(
                    cont,
                    null,
                    this,
                    entityID,
                    files
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        // For example, a failed upload with status -2 yields -2, and a failed upload with a null
        // status yields -3.
        val result = if (uploadResult.isSuccess()) {
            0
        } else {
            uploadResult.getStatus() ?: -3
        }

        return DetectStatus(
            event,
            result,
            uploadResult.getMsg()
        )
    }


    /**
     * Zips and uploads each file as its own archive, then submits them two at a time. For five
     * files, submissions happen after indices 1, 3 and 4, giving batches of 2, 2 and 1. An empty
     * list submits nothing.
     */
    suspend fun zipLogFiles(files: List<String>, entityID: String, tags: String) {
        val filesId = arrayListOf<String>()
        val filesSign = arrayListOf<String>()
        for ((index, file) in files.withIndex()) {
            val arrayList = ArrayList<String>()
            arrayList.add(file)
            val versionText = "1.31."
            val version: String = versionText.substring(3, 5) + versionText.substring(0, 3)
            val zipAndUpload =
                LogUploader.instance.zipAndUploadLogs(
                    application,
                    UploadService.getFeedbackUrl(),
                    arrayList,
                    "1",
                    version,
                    entityID
                ) as String
            filesId.add(zipAndUpload)
            val archiveSuffix = "ip.z"
            // The archive name combines FileHasher's value for the file with pieces of the suffix
            // constant.
            val nameBuilder = StringBuilders.create(FileHasher.hash(File(file)))
            filesSign.add(
                StringAssembler.appendSplit(
                    archiveSuffix,
                    2,
                    4,
                    archiveSuffix.substring(0, 2),
                    nameBuilder
                ).toString()
            )
            // Upload in batches of two archives, or when the last file is reached
            if (filesId.size == 2 || index == files.lastIndex) {
                uploadLogArchive(filesId, filesSign, entityID, tags)

                // The lists are reused across batches and cleared only after uploadLogArchive
                // returns. By then it has already turned them into JSON and trace text.
                filesId.clear()
                filesSign.clear()
            }
        }
    }


    /**
     * Submits one batch of archive IDs and names, then tracks and logs the result. It follows the
     * same steps as the second half of uploadFeedback.
     */
    suspend fun uploadLogArchive(
        filesId: List<String>,
        filesSign: List<String>,
        entityID: String, tags: String
    ) {
        var resultHolder = ResultHolder<FeedbackEntry>()
        try {
            val logConfig = LogConfig(filesId, filesSign)
            val feedbackApi = ServiceFactory
                .getService(UploadService.getBaseUrl()) as FeedbackApi
            val upLogConfig = UploadService.getUploadUrl()
            val jsonLogConfig = JsonUtils.toJson(logConfig)
            val signLog = "rmal_log_no"
            val signName = signLog.substring(9, 11) + signLog.substring(0, 9) + entityID
            resultHolder = feedbackApi
                .submitFeedback(upLogConfig, jsonLogConfig, signName, tags, FEEDBACK_ID_NONE)
        } catch (throwable: Throwable) {
            resultHolder.setMsg(throwable.message)
            resultHolder.setStatus(-2)
        }
        val traceParams = LinkedHashMap<String, String>()
        traceParams.putAll(
            mapOf(
                Pair(StringDecoder.decode("g_idta"), entityID),
                Pair(
                    StringDecoder.decode("sultre"),
                    if (resultHolder.isSuccess()) StringDecoder.decode("1") else StringDecoder.decode("0")
                ),
                Pair(StringDecoder.decode("fererre"), filesSign.toString()),
                Pair(StringDecoder.decode("ge_frompa"), StringDecoder.decode("1")),
                Pair(StringDecoder.decode("ror_codeer"), resultHolder.getStatus().toString()),
                Pair(
                    StringDecoder.decode("ror_messageer"),
                    resultHolder.getMsg().toString()
                )
            )
        )
        traceParams["cm" + "ver"] = "1." + "1.3"
        ApmTracker.track(StringDecoder.decode("_apm_feedback_resultfl"), traceParams)
        LoggerProxy.d(
            tag2,
            "f5282f${resultHolder.getStatus()} ${resultHolder.getMsg()} ${resultHolder.getData()}"
        )
    }

    /**
     * Walks depth-first from path and adds each regular file the filter accepts. A missing path
     * logs a warning and stops that branch. A directory whose listFiles returns null is skipped,
     * and entries that are neither files nor directories are ignored. The set drops duplicates and
     * keeps discovery order.
     */
    fun collectFilesRecursive(
        path: String,
        files: LinkedHashSet<File>, filter: (File) -> Boolean
    ) {
        val file = File(path)
        if (!file.exists()) {
            LoggerProxy.w(tag2, "ee1a09e1e38${file.name}7eed697")
            return
        }

        when {
            file.isFile -> if (filter(file)) {
                files.add(file)
            }

            file.isDirectory -> file.listFiles()?.forEach {
                collectFilesRecursive(
                    it.absolutePath,
                    files,
                    filter
                )

            }
        }
    }

    companion object {
        // The feedback_id the feedback service's form takes when a call leaves it out
        // (FeedbackApi.FeedbackApiDefaults gives the same).
        private const val FEEDBACK_ID_NONE = "-1"

        /**
         * Walks every entry of config.files into one shared set, so a file reached from two roots
         * is listed once, in first-found order. The filter is also given that set and the
         * requested names.
         */
        @JvmStatic
        fun gatherLogFiles(
            uploader: FeedbackLogUploader,
            fileNames: List<String>
        ): ArrayList<String> {
            val files = linkedSetOf<File>()
            uploader.config
                .files
                .forEach { uploader.collectFilesRecursive(it, files, LinkedLogFileFilter(uploader, files, fileNames)) }
            val result = mutableListOf<String>()
            files.forEach { result.add(it.absolutePath) }
            LoggerProxy.i(uploader.tag2, "4d95d7${result}")
            return ArrayList(result)
        }


        /**
         * Walks only config.path and returns the matches ordered by FileAgeComparator rather than
         * by discovery order.
         */
        @JvmStatic
        fun gatherTailFiles(
            uploader: FeedbackLogUploader,
            fileNames: List<String>
        ): ArrayList<String> {
            val files = linkedSetOf<File>()
            uploader.collectFilesRecursive(
                uploader.config.path, files,
                LogFileFilter(
                    uploader,
                    fileNames
                )
            )
            val result = mutableListOf<String>()
            files.sortedWith(FileAgeComparator<File>()).forEach { result.add(it.absolutePath) }
            LoggerProxy.i(uploader.tag2, "4925ecab38c${result}")
            return ArrayList(result)
        }
    }


    /**
     * Builds an event that handleDetectIssue accepts: type 257, with the same decoded keys it
     * reads back. Its context is the detector registered under the tag, or a new
     * default-configured instance when none is found.
     */
    object RequestFactory {
        fun create(entityID: String, files: List<String>): ReportEvent {
            return ReportEvent(
                type = 257,
                tag = StringDecoder.decode("g_uploadlo"),
                payload = linkedMapOf<String, Any>(
                    StringDecoder.decode("edback_idfe") to entityID,
                    StringDecoder.decode("ecify_path_listsp") to files
                ),
                context = Gaze.instance?.findByTag(StringDecoder.decode("g_uploadlo"))
                    ?: FeedbackLogUploader()
            )
        }
    }
}
