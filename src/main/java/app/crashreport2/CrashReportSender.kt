/*
 * Delivers a crash report file through a list of senders, retrying the whole delivery up to three
 * times and posting a status action around each attempt. sendCrashFile drives the loop. On each
 * pass it sends an action built through SingleResourceFactory, then calls sendWithSenders. That
 * method tries every sender, collects their FileSenderExceptions and asks a SendRetryPolicy
 * whether to throw for another attempt. reportSendResult in the companion object posts the outcome
 * of every attempt.
 */
package app.crashreport2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import app.analytics.NumberFormatter
import app.charmap.SingleResourceFactory
import app.crashconfig.CrashReportConfig
import app.crashconfig.DefaultSendRetryPolicy
import app.crashconfig.SendRetryPolicy
import app.files2.LogConfig
import app.text.MessageText
import app.thumbnail.CommonUtils
import app.ui.resource.ServiceLocator
import org.acra.sender.FileSenderException
import org.json.JSONException
import java.io.File
import java.io.IOException
import java.util.LinkedList
import kotlinx.coroutines.delay

@Suppress("Unused")
class CrashReportSender(val context: Context, val policy: CrashReportConfig, senders: ArrayList<AudioProfileHolder>, bundle: Bundle?) {

    /**
     * Exposes the constructor's ArrayList as a read-only List; the order of this list is the order
     * in which sendWithSenders tries the senders.
     */
    val senders: List<AudioProfileHolder> = senders

    /**
     * Returning normally means the file counts as handled, and the caller then deletes it.
     * Throwing FileSenderException is the only way to ask the caller for another attempt.
     */
    @Throws(FileSenderException::class)
    suspend fun sendWithSenders(reportFile: File) {
        // Stays false if the package lookup fails, so the report is then sent as in a release
        // build.
        var dev = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            // ApplicationInfo.FLAG_DEBUGGABLE
            dev = (applicationInfo.flags and 2) > 0
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // This skip returns without throwing, so sendCrashFile still deletes the file and reports
        // success for that attempt.
        if (dev && !policy.sendReportsInDevMode()) {
            Log.i(
                LogConfig.tag, MessageText.compose(
                    "t sending file because dev mode was detected and sendReportsInDevMode was falseNo",
                    79,
                    81,
                    "t sending file because dev mode was detected and sendReportsInDevMode was falseNo".substring(0, 79),
                    LogConfig.logger
                )
            )
            return
        }
        // Failures are kept in sender order; only the first one becomes the cause of the retry
        // exception below.
        val exceptions: MutableList<SendRetryPolicy.SenderFailure> = LinkedList()
        // A failing sender does not stop the later ones. Only FileSenderException is caught here;
        // any other exception leaves this method at once and reaches sendCrashFile's second catch.
        for (sender in senders) {
            try {
                if (LogConfig.debug) Log.d(LogConfig.tag, "Sending file using " + sender.javaClass.name)
                sender.send(context, reportFile)
                if (LogConfig.debug) Log.d(LogConfig.tag, "Sent file using " + sender.javaClass.name)
            } catch (e: FileSenderException) {
                exceptions.add(SendRetryPolicy.SenderFailure(sender, e))
            }
        }
        if (exceptions.isEmpty()) {
            if (LogConfig.debug) Log.d(
                LogConfig.tag, MessageText.compose(
                    "le was sent by all sendersFi",
                    26,
                    28,
                    "le was sent by all sendersFi".substring(0, 26),
                    LogConfig.logger
                )
            )
        } else if ((NumberFormatter.newInstanceOrDefault(policy.retryPolicyClass()) { DefaultSendRetryPolicy() } as SendRetryPolicy)
                .shouldRetrySend(senders, exceptions)
        ) {
            // Throwing here is what makes sendCrashFile wait and try again, carrying the first
            // sender's failure as the cause.
            throw FileSenderException(
                "licy marked this task as incomplete. ACRA will try to send this file again.Po".substring(75, 77) +
                        "licy marked this task as incomplete. ACRA will try to send this file again.Po".substring(0, 75),
                exceptions[0].exception
            )
        } else {
            // The policy declined a retry, so the method returns normally with every failure
            // logged, and the report will not be sent again.
            Log.w(
                LogConfig.tag, "FileSenders of classes [" + exceptions.joinToString { e: SendRetryPolicy.SenderFailure -> e.sender.javaClass.name } +
                        "] failed, but Policy marked this task as complete. ACRA will not send this report again.\nSuppressed:\n" +
                        exceptions.joinToString("\n") { it.exception.stackTraceToString() }
            )
        }
    }

    suspend fun sendCrashFile(crashFile: File): Boolean {
        Log.i(LogConfig.tag, "Sending file $crashFile")
        // These are milliseconds, waited only between failed attempts. Attempts are numbered 0, 1
        // and 2, and the logs show them zero-based, for example "attempt 0/3".
        val delay = 5000.toLong()
        val maxAttempts = 3
        for (i in 0 until maxAttempts) {
            val reportFileName = crashFile.name
            try {
                val action = CommonUtils.decodeText("_crash_reportfl")
                val params: Map<String, String> = mapOf(
                    CommonUtils.decodeText("port_typere") to CommonUtils.decodeText("2"),
                    CommonUtils.decodeText("ash_typecr") to CommonUtils.decodeText("1"),
                    CommonUtils.decodeText("port_idre") to reportFileName,
                    CommonUtils.decodeText("temptat") to i.toString()
                )
                // With an empty action name no action is posted, but the senders still run.
                if (action.isNotEmpty()) {
                    if (LogConfig.debug) Log.d(LogConfig.tag, "action -> $action params -> $params")
                    val bindActionFactory = ServiceLocator.requireService(SingleResourceFactory::class.java)
                    val bindAction = bindActionFactory.create(action)
                    bindAction.withParams(params)
                    bindAction.send()
                }
                // Every sender is rerun on each attempt, including senders that succeeded on an
                // earlier one.
                sendWithSenders(crashFile)
                // The file is deleted only after sendWithSenders returns normally, which covers
                // both full success and a declined retry.
                CommonUtils.deleteRecursively(crashFile)
                reportSendResult(
                    reportFileName,
                    CommonUtils.decodeText("1"),
                    CommonUtils.decodeText("1"),
                    CommonUtils.decodeText(""),
                    i.toString()
                )
                return true
            } catch (e: FileSenderException) {
                Log.e(
                    LogConfig.tag,
                    "Failed to send crash file for $crashFile (attempt $i/$maxAttempts)",
                    e
                )
                reportSendResult(
                    reportFileName,
                    "0",
                    "1",
                    e.message.toString(),
                    i.toString()
                )
                // After the last attempt (i = 2, so i + 1 = 3) there is no wait; the loop ends and
                // the method returns false with the file left on disk.
                if (i + 1 < maxAttempts) {
                    delay(delay)
                }
            } catch (e: Exception) {
                // Checked exceptions other than IOException and JSONException propagate to the
                // caller without a result being reported.
                if (e !is RuntimeException && e !is IOException && e !is JSONException) throw e
                Log.e(LogConfig.tag, "Failed to send crash file for $crashFile", e)
                // The file is dropped so that runtime, I/O and JSON errors are not retried; only
                // FileSenderException leads to another attempt.
                CommonUtils.deleteRecursively(crashFile)
                reportSendResult(
                    reportFileName,
                    "0",
                    "1",
                    e.message.toString(),
                    i.toString()
                )
                return false
            }
        }
        // Reached only when all three attempts ended in FileSenderException; the file is kept.
        return false
    }

    companion object {
        /**
         * Builds a six-entry map of the caller's values plus one fixed entry, and posts it as one
         * action through the same factory that sendCrashFile uses. When the action name is empty,
         * nothing is sent.
         */
        @JvmStatic
        fun reportSendResult(
             reportFileName: String,  issue: String,
             crashType: String,  message: String,  attempt: String
        ) {
            val naBining = CommonUtils.decodeText("_crash_report_resultfl")
            val map: MutableMap<String, String> =   mutableMapOf()
            map.put(CommonUtils.decodeText("ash_typecr"), crashType)
            map.put(CommonUtils.decodeText("port_idre"), reportFileName)
            map.put(CommonUtils.decodeText("sultre"), issue)
            map.put(CommonUtils.decodeText("port_typere"), CommonUtils.decodeText("2"))
            map.put(CommonUtils.decodeText("gms"), message)
            map.put(CommonUtils.decodeText("temptat"), attempt)
            val params: Map<String, String> = map
            if (naBining.isNotEmpty()) {
                if (LogConfig.debug) Log.d(LogConfig.tag, "action -> $naBining params -> $params")
                val bindActionFactory = ServiceLocator.requireService(SingleResourceFactory::class.java)
                val bindAction = bindActionFactory.create(naBining)
                bindAction.withParams(params)
                bindAction.send()
            }
        }
    }

}
