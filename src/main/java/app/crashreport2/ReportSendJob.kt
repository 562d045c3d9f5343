/*
 * Chooses the senders whose silent mode matches the request, falling back to an AuditScene when
 * none match, and builds one GiftBatchType for the whole run. It then walks the files from the
 * report store and hands each one to that sender. A count of successful sends caps the loop, and a
 * flag records whether any file without the marker was reached. After the loop, both values decide
 * which configured text, if any, is posted to the main thread through ActionRunnable. Any
 * exception ends the run and is only logged.
 */
package app.crashreport2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.crashlog.CrashLog
import app.crashlog.ReportFileNames
import app.dispatch.ActionRunnable
import app.reportconfig.SendContext
import app.text.StringUtils
import java.io.File

// Sends the stored report files through the configured senders, at most five per run,
// and posts the configured message on the main thread afterwards.
suspend fun runReportSendJob(settings: Bundle, appEnv: CallAnimHost, silent: Boolean) {
    try {
        val isStartup = settings.getBoolean("omStartupfr".substring(9, 11) + "omStartupfr".substring(0, 9))
        val context: Context = appEnv.context
        val sendContext: SendContext = appEnv.config
        val senders: MutableList<ContextProvider> = ArrayList<ContextProvider>(ContextProvider.createAll(context, sendContext))

        // Only senders whose sendsSilently() equals the silent argument are kept, so a silent run
        // never uses a non-silent sender, and the reverse also holds.
        val filteredSenders: MutableList<ContextProvider> = ArrayList<ContextProvider>(senders.filter { it.sendsSilently() == silent })
        if (filteredSenders.isEmpty()) {
            if (CrashLog.devLogging) {
                Log.d(CrashLog.logTag, " ReportSenders configured - adding NullSenderNo".substring(45, 47) + " ReportSenders configured - adding NullSenderNo".substring(0, 45))
            }
            // The fallback keeps the sender list non-empty, so GiftBatchType always gets at least
            // one sender.
            filteredSenders.add(AuditScene())
        }

        val crashFiles: Array<File> = appEnv.reportStore.listReportFiles()

        val reportSender = GiftBatchType(appEnv.context, sendContext, filteredSenders, settings)
        var reportsSent = 0
        var anyUnsent = false

        for (crashFile: File in crashFiles) {
            val isUserReport = !StringUtils.contains(crashFile.name, ReportFileNames.marker, false)

            // When this setting is true, files without the marker are skipped completely and never
            // set anyUnsent.
            if (settings.getBoolean("lySendSilentReportson".substring(19, 21) + "lySendSilentReportson".substring(0, 19))) {
                if (isUserReport) {
                    continue
                }
            }

            // anyUnsent is updated before the cap check. For example, after five successful sends,
            // a sixth file without the marker still sets the flag and then ends the loop.
            anyUnsent = anyUnsent or isUserReport
            if (reportsSent >= 5) {
                break
            }

            // A failed send does not increase the count, so the loop goes on to later files. The
            // cap of five counts only successes.
            val sent = reportSender.send(crashFile, silent, isStartup)
            if (sent) {
                reportsSent++
            }
        }

        val toastText: String? = if (reportsSent > 0) appEnv.config.textWhenSent() else appEnv.config.textWhenNoneSent()
        // The text appears only if a file without the marker was reached, and only if the chosen
        // text is non-null and non-empty.
        if (anyUnsent && toastText != null && toastText.length != 0) {
            if (CrashLog.devLogging) {
                Log.d(CrashLog.logTag, "About to show " + (if (reportsSent > 0) "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5) else "ilurefa".substring(5, 7) + "ilurefa".substring(0, 5)) + " toast")
            }

            // Posting through a Handler on the main looper runs the runnable on the main thread,
            // whichever thread this job is running on.
            Handler(Looper.getMainLooper()).post(ActionRunnable(8, context, toastText))
        }
    } catch (e: Exception) {
        Log.e(CrashLog.logTag, "", e)
    }
}
