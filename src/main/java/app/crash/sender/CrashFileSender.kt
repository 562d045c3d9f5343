/*
 * Uploads the files in a crash directory and then reports the upload through the Gaze event bus.
 * send hands off to sendFile, which sorts the directory's files oldest first and zips and uploads
 * them with LogUploader. If a URL comes back, it posts a ReportEvent with code 2306 that carries a
 * ReportCrashFileReq, then waits up to 10 seconds for the DetectStatus. Only an OK status counts
 * as success; a FileSenderException is rethrown wrapped, while any other exception is only logged.
 */
package app.crash.sender

import android.content.Context
import app.acra.FileSender
import app.crashreport.CrashReporter
import app.files.SystemUtils
import app.gaze.detect.Gaze
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.runtime.LogUploader
import app.runtime.LoggerProxy
import app.runtime.UploadService
import app.util.StringDecoder
import com.jalsazo.lib.comm.api.appcrash.ReportCrashFileReq
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import org.acra.sender.FileSenderException
import java.io.File

class CrashFileSender(
    override val isEnabled: Boolean
) : FileSender {

    override suspend fun send(context: Context, errorFile: File) {
        sendFile(context, errorFile)
    }

    /**
     * 文件发送
     */
    suspend fun sendFile(context: Context, errorFile: File) {
        try {
            val logPathArr: Array<String>
            // listFiles gives null when errorFile is not a readable directory, and then an empty
            // path list is uploaded. The ascending lastModified sort puts files modified at 100
            // and 50 in the order [50, 100].
            val paths = errorFile.listFiles()?.sortedWith { f1, f2 ->
                f1.lastModified().compareTo(f2.lastModified())
            }
            if (paths != null) {
                logPathArr = paths.map { it.absolutePath }.toTypedArray()
            } else {
                logPathArr = emptyArray()
            }
            // The directory name is reused as report_id in the request below, so the upload and
            // the report share one key.
            val fileName = errorFile.name
            val downloadUrlPath = LogUploader.instance.zipAndUploadLogs(
                context,
                UploadService.getFeedbackUrl(),
                SystemUtils.toArrayList(logPathArr),
                "6",
                "0.11.".substring(3, 5) + "0.11.".substring(0, 3),
                fileName
            )
            // This exception is caught by the first catch below and rethrown wrapped, so an empty
            // URL always fails the send.
            if (downloadUrlPath.isEmpty()) {
                throw FileSenderException(
                    "wnloadUrlPath is emptydo".substring(22, 24) + "wnloadUrlPath is emptydo".substring(0, 22)
                )
            }
            val result = withTimeoutOrNull(
                // 10s超时时间
                10 * 1000L
            ) {
                suspendCancellableCoroutine<DetectStatus> { continuation ->
                    val gaze = Gaze.instanceHolder.getInstance() ?: return@suspendCancellableCoroutine
                    val canaryDetector = StringDecoder.decode("ash_canarycr")
                    val crashFileDetectKey = StringDecoder.decode("ash_filecr")
                    val crashFileReq = ReportCrashFileReq(
                        report_id = fileName,
                        file_url = downloadUrlPath
                    )
                    // Dispatch
                    val dataMap = linkedMapOf<String, Any>(crashFileDetectKey to crashFileReq)
                    // A detector registered under the tag is preferred; otherwise a new
                    // CrashReporter handles the event.
                    val detector = gaze.findByTag(canaryDetector)
                        ?: CrashReporter()
                    val event = ReportEvent(
                        2306,
                        canaryDetector,
                        dataMap,
                        detector
                    )
                    Gaze.post(event) {
                        // Skips the resume once the timeout has already cancelled the wait.
                        if (continuation.isActive) {
                            continuation.resume(it)
                        }
                    }
                }
            }
            // A timeout (null result) and a non-OK status both fall through to the throw.
            if (result?.isOk() == true) {
                return
            }
            throw FileSenderException("file send fail! code:${result?.code}, msg:${result?.message}")
        } catch (exp: FileSenderException) {
            throw FileSenderException(exp.message, exp)
        } catch (exp: Exception) {
            // Any other exception is logged and swallowed, so send returns normally as if the file
            // had been sent.
            LoggerProxy.instance.e("5c9400", "send error:${exp.message}", exp)
        }
    }

}
