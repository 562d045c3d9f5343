/*
 * Connects a memory-leak detector to KOOM's Java OOM monitor and turns each heap dump or analysis
 * report KOOM produces into a ReportEvent that is later zipped, uploaded and filed as feedback.
 * initialize sets KOOM's common config, the OOM thresholds and two uploader callbacks. Each
 * callback builds an event, 514 for an hprof dump or 513 for a report, and launches a coroutine to
 * handle it. The companion's uploadLeakFile keeps a JSON list of pending paths in SdkConfig, one
 * list per event type, and drops a path once its feedback step finishes or its file is gone.
 */
package app.cache3

import android.app.Application
import app.device.JsonUtils
import app.gaze.core.GazeDetector
import app.gaze.core.GazeListener
import app.gaze.detect.Gaze
import app.net5.FeedbackApi
import app.net5.ServiceFactory
import app.report2.ApmTracker
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.result.ResultHolder
import app.runtime.LoggerProxy
import app.runtime.SdkConfig
import app.runtime.UploadService
import app.runtime.ZipUtil
import app.runtime.ReportUploader
import com.jalsazo.lib.goldeneye.model.FeedbackEntry
import com.kwai.koom.base.CommonConfig
import com.kwai.koom.base.MonitorManager
import com.kwai.koom.javaoom.monitor.OOMHprofUploader
import com.kwai.koom.javaoom.monitor.OOMMonitor
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig
import com.kwai.koom.javaoom.monitor.OOMReportUploader
import com.jalsazo.lib.goldeneye.memoryleak.model.MemLeakHprofModel
import com.jalsazo.lib.goldeneye.memoryleak.model.MemLeakReportModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import monitor.OomTaskConfig
import strings.StringDecoder
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.resume

/**
 * Only config.logEnabled is read here; it decides whether KOOM dumps and analyzes hprof files.
 */
class OomMonitorTask(
    private val config: OomTaskConfig = OomTaskConfig(),
    debug: Boolean = true
) : GazeDetector(debug) {

    // Rebuilt from its rotated literal on every access
    override val tag: String
        get() {
            // Kotlin precedence makes this 11 - (2 % 11) = 9, so substring(9, 11) moves the last
            // two characters in front of the first nine.
            val split = 11 - 2 % 11
            return "mory_leakme".substring(split, 11) + "mory_leakme".substring(0, split)
        }
    override val tag2: String = "GE#" + StringDecoder.decode("mLeakGaze" + "Me")
    /**
     * Separate keys keep pending hprof dumps and pending reports in separate persisted lists, so
     * uploadLeakFile adds and clears them independently.
     */
    private val hprofListKey: String = StringDecoder.decode("mory_leak_file" + "me")
    private val reportListKey: String = StringDecoder.decode("mory_leak_report" + "me")

    init {
        StringDecoder.decode("omko")
    }

    override fun start() {
        super.start()
        // The loop's first run comes after 5_000 ms; the interval between runs is the 15_000 set
        // in initialize.
        OOMMonitor.startLoop(true, false, 5_000)
    }

    /**
     * State changes are ignored by this detector.
     */
    override fun onStateChanged(started: Boolean) {

    }

    override suspend fun handleDetectIssue(event: ReportEvent): DetectStatus? {
        // A non-null status from the base class ends handling; only null goes on to the IO job.
        super.handleDetectIssue(event)?.let { return it }
        // The caller stays suspended until portSetupJob resumes cont or the coroutine is
        // cancelled.
        return suspendCancellableCoroutine { cont ->
            GlobalScope.launch(Dispatchers.IO) { portSetupJob(event, cont) }
        }
    }

    override fun initialize(app: Application, listener: GazeListener) {
        super.initialize(app, listener)

        // KOOM debug mode is off whatever debug flag the constructor received.
        MonitorManager.initCommonConfig(
            CommonConfig.Builder()
                .setApplication(app)
                .setDebugMode(false)
                .setVersionNameInvoker(VersionSupplier)
                .setSdkVersionMatch(true)
                .build(),
        )
        MonitorManager.onApplicationCreate()

        // The analysis period is 24 * 3600 * 1000 * 15 = 1,296,000,000 ms (15 days), which still
        // fits in an Int. The heap delta is 350 * 1000 = 350,000.
        val c = OOMMonitorConfig.Builder()
            .setFdThreshold(1000)
            .setVssSizeThreshold(3650 * 1000)
            .setMaxOverThresholdCount(3)
            .setAnalysisMaxTimesPerVersion(5)
            .setAnalysisPeriodPerVersion(24 * 3600 * 1000 * 15)
            .setDeviceMemoryThreshold(0.05f)
            .setForceDumpJavaHeapDeltaThreshold(350 * 1000)
            .setForceDumpJavaHeapMaxThreshold(0.9f)
            .setLoopInterval(15_000)
            .setEnableHprofDumpAnalysis(config.logEnabled)
            .setHprofUploader(object : OOMHprofUploader {
                // Builds an event with the dump type's name and the file's absolute path as its
                // data.
                override fun upload(file: File, type: OOMHprofUploader.HprofType) {
                    val id = StringDecoder.decode("mory_leak" + "me")
                    val data = linkedMapOf<String, Any>(
                        StringDecoder.decode("mp_mod" + "edu") to type.name,
                        StringDecoder.decode("rof_pathhp") to file.absolutePath
                    )
                    // When no detector is registered under the tag, a new default-configured
                    // OomMonitorTask becomes the event's detector.
                    val detector = Gaze.getInstance()?.findByTag(StringDecoder.decode("mory_leak" + "me")) ?: OomMonitorTask()
                    val pendingReport = ReportEvent(
                        514,
                        id,
                        data,
                        detector
                    )
                    // upload returns at once; the job runs on a fresh scope whose Job nothing
                    // keeps, so it cannot be cancelled from here.
                    CoroutineScope(Dispatchers.Default).launch { this@OomMonitorTask.retryJob(pendingReport) }
                }
            })
            .setReportUploader(object : OOMReportUploader {
                // Builds an event with the report file's path and the report text.
                override fun upload(file: File, content: String) {
                    val id = StringDecoder.decode("mory_leak" + "me")
                    val data = linkedMapOf<String, Any>(
                        StringDecoder.decode("port_file_pathre") to file.absolutePath,
                        StringDecoder.decode("port_contentre") to content
                    )
                    val pendingReport = ReportEvent(
                        513,
                        id,
                        data,
                        Gaze.getInstance()?.findByTag(StringDecoder.decode("mory_leak" + "me")) ?: OomMonitorTask()
                    )
                    // Launched the same way as the hprof path, but handed to reconnectJob.
                    CoroutineScope(Dispatchers.Default).launch { this@OomMonitorTask.reconnectJob(pendingReport) }
                }
            })

        // The OOM config is registered only after the common config and onApplicationCreate.
        MonitorManager.addMonitorConfig(c.build())
        // Forces KOOM's private foreground flag on through reflection
        try {
            val u = "m.kwai.koom.base.Monitor_ApplicationKtco"
            // The last two characters of u, positions 38 to 40, are moved to the front to form the
            // class name.
            val c = Class.forName(u.substring(38, 40) + u.substring(0, 38))
            val f = c.getDeclaredField("_isForeground")
            f.isAccessible = true
            // The field is static, so Field.set ignores the receiver argument, and passing the
            // Class object works.
            f.set(c, true)
        } catch (e: Exception) {
            // A missing class or field, or a denied access, is only logged; initialization still
            // completes.
            val msg = "onForeground:OOM.set isForeground error: $e"
            LoggerProxy.d(tag2, msg)
        }
    }

    companion object {
        /**
         * Zips, uploads and files a leak file as feedback. An [eventType] of 513
         * is a KOOM report, anything else an hprof dump.
         */
        @JvmStatic
        suspend fun uploadLeakFile(
            task: OomMonitorTask,
            eventType: Int,
            hprofPath: String
        ) {
            // sourceFlag is "3" for reports and "4" for dumps. It goes to tracking, the upload-URL
            // request and the uploader.
            val sourceFlag = if (eventType == 513) "3" else "4"
            val version = "1." + "2.0"

            ApmTracker.track(
                StringDecoder.decode("_apm_start" + "fl"),
                mapOf(
                    StringDecoder.decode("ge_from" + "pa") to sourceFlag,
                    "cm" + "ver" to version
                )
            )

            val logPrefix = StringDecoder.decode(
                if (eventType == 513) "VA_OOM_REPORT" + "JA"
                else "VA_OOM_HPROF" + "JA"
            )
            // Example: eventType 513 uses reportListKey, and 514 uses hprofListKey.
            val listKey = if (eventType == 513) task.reportListKey else task.hprofListKey

            val file = File(hprofPath)
            val zipPath = "$hprofPath.zip"
            val zipFile = File(zipPath)

            // A missing or non-list value starts an empty list. A path is added only if absent, so
            // retries never duplicate it.
            val pending = SdkConfig.INSTANCE.getString(listKey, null)?.let {
                JsonUtils.gson.fromJson(it, MutableList::class.java) as? MutableList<String>
            } ?: mutableListOf()
            if (!pending.contains(hprofPath)) {
                pending.add(hprofPath)
                SdkConfig.INSTANCE.put(pending, listKey)
            }

            // A vanished file is unlisted so it is not retried.
            if (!file.exists()) {
                removeFromList(listKey, hprofPath)
                return
            }

            // The block runs synchronously and each branch resumes once, so the zip stream is
            // closed before this call returns.
            val ok = suspendCancellableCoroutine<Boolean> { cont ->
                var zip: ZipOutputStream? = null
                try {
                    val src = File(hprofPath)
                    if (!src.exists()) {
                        LoggerProxy.w(ZipUtil.TAG, "696fa" + "6")
                        cont.resume(false)
                    } else if (src.isDirectory && src.list().isNullOrEmpty()) {
                        LoggerProxy.w(ZipUtil.TAG, "696fa" + "6")
                        cont.resume(false)
                    } else {
                        val out = File(zipPath)
                        // A stale zip from an earlier attempt is removed so the new archive starts
                        // empty.
                        if (out.exists()) out.delete()
                        zip = ZipOutputStream(FileOutputStream(zipPath))
                        val srcDir = src.parent ?: ""
                        // Example: /data/x/a.hprof gives base "/data/x/" and entry "a.hprof". A
                        // path with no parent gives just the separator as base.
                        ZipUtil.addToZip("$srcDir${File.separator}", src.name, zip, linkedSetOf<String>())
                        cont.resume(true)
                    }
                } catch (e: Exception) {
                    LoggerProxy.e(ZipUtil.TAG, e.toString())
                    cont.resume(false)
                } finally {
                    try {
                        // finish writes the archive's central directory before close.
                        zip?.finish()
                        zip?.close()
                    } catch (e: Exception) {
                        LoggerProxy.e(ZipUtil.TAG, "zipFile, close error:" + e.message, e)
                    }
                }
            }
            // On zip failure the source file and its list entry stay for a later attempt.
            if (!ok) {
                LoggerProxy.w(task.tag2, "$logPrefix:zip file failed")
                return
            }

            LoggerProxy.d(
                task.tag2,
                "$logPrefix:zip file len: ${zipFile.length()} source file len: ${file.length()}"
            )

            // File name without directory and extension, or the whole path when it has no such part
            val nameStart = hprofPath.lastIndexOf('/') + 1
            // Example: "/data/dumps/123.hprof" has its last '/' at 11 and '.' at 15, giving "123".
            // For "a/b.c/file" the '.' comes before nameStart 6, so the whole path is used.
            val nameEnd = hprofPath.lastIndexOf('.')
            val feedbackId = if (nameStart >= 0 && nameStart < nameEnd) {
                hprofPath.substring(nameStart, nameEnd)
            } else {
                hprofPath
            }
            val feedbackUrl = UploadService.getFeedbackUrl()

            // The URL is requested with the zip's file name, the source flag and the version.
            val uploadUrl = UploadService.instance.requestUploadUrl(
                feedbackUrl,
                zipFile.name,
                sourceFlag,
                version,
                ""
            )
            // ReportUploader is run as a suspend block on the IO dispatcher. false deletes only
            // the zip and keeps the source and list entry.
            val uploaded = withContext(
                Dispatchers.IO,
                ReportUploader(zipFile, feedbackId, "", version, sourceFlag, uploadUrl, null, null) as suspend CoroutineScope.() -> Boolean
            )

            if (!uploaded) {
                LoggerProxy.w(task.tag2, "$logPrefix:upload file failed")
                zipFile.delete()
                return
            }
            LoggerProxy.d(task.tag2, "$logPrefix:upload file success")

            // Both models pair feedbackId with a path under the feedback folder built from the
            // zip's name; only the model type differs.
            val requestBody = if (eventType == 513) {
                JsonUtils.toJson(
                    MemLeakReportModel(
                        feedbackId,
                        "tmp/recycle/1m/client/upload/apm/feedback/${zipFile.name}"
                    )
                )
            } else {
                JsonUtils.toJson(
                    MemLeakHprofModel(
                        feedbackId,
                        "tmp/recycle/1m/client/upload/apm/feedback/${zipFile.name}"
                    )
                )
            }

            // Any exception from the service lookup or the submit becomes a holder with status 0,
            // the exception message and no data.
            val rh = runCatching {
                (ServiceFactory.getService(UploadService.getBaseUrl()) as FeedbackApi).submitFeedback(
                    UploadService.getUploadUrl(),
                    requestBody,
                    listKey,
                    "1",
                    "-1"
                )
            }.getOrElse {
                ResultHolder<FeedbackEntry>().apply {
                    msg = it.message
                    status = 0
                    clearData()
                }
            }

            // The source file is deleted and unlisted after feedback, even if submission failed;
            // only zip or upload failure keeps it for a retry.
            file.delete()
            removeFromList(listKey, hprofPath)

            // Records success as "1" or "0", along with the status and message from the holder.
            ApmTracker.track(
                StringDecoder.decode("_apm_feedback_result" + "fl"),
                mapOf(
                    StringDecoder.decode("ge_from" + "pa") to sourceFlag,
                    StringDecoder.decode("ferre" + "rre") to feedbackId,
                    StringDecoder.decode("sult" + "re") to StringDecoder.decode(if (rh.isSuccess) "1" else "0"),
                    StringDecoder.decode("ror_code" + "er") to rh.status.toString(),
                    StringDecoder.decode("ror_message" + "er") to rh.msg.toString(),
                    "cm" + "ver" to version
                )
            )

            if (rh.isSuccess) {
                LoggerProxy.d(task.tag2, "$logPrefix:feedback file success ${rh.status} ${rh.msg} ${rh.data}")
            } else {
                LoggerProxy.w(task.tag2, "$logPrefix:feedback file failed ${rh.status} ${rh.msg} ${rh.data}")
            }
            // The zip is removed once feedback is attempted, whatever the result.
            zipFile.delete()
        }

        @JvmStatic
        fun removeFromList(listKey: String, hprofPath: String) {
            // A missing or non-list value leaves storage untouched. A path not in the list still
            // rewrites the same list.
            val list = SdkConfig.INSTANCE.getString(listKey, null)?.let {
                JsonUtils.gson.fromJson(it, MutableList::class.java) as? MutableList<String>
            }
            if (list != null) {
                list.remove(hprofPath)
                SdkConfig.INSTANCE.put(list, listKey)
            }
        }
    }
}
