/*
 * Handles the analytics messages on the AnalyticsHandler thread, choosing the work by msg.what. A
 * 1111 record either goes to another process through a content-provider insert or is added to
 * ReportManager.reportLog. From there it is saved and flushed at once, or a delayed 3333 save is
 * scheduled. Cases 2222, 3333 and 5555 drain the log or forward a flush, and 4444 is the
 * self-rescheduling heartbeat that ships LogBuffer text. canUpload picks between the forwarding
 * and local paths and caches its process check in EvroRelHelper.
 */
package app.analytics2

import android.app.ActivityManager
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.codec.StringCodec
import app.core2.AppContext
import app.core2.AppContext.AppContextHolder
import app.device.JsonUtils
import app.report3.ReportLog
import app.statistics.LogBuffer
import app.statistics.StatLogger
import app.statistics.EvroRelHelper
import app.ui.handler.LogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsWorkerHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            5555 -> {
                // The JSON round trip gives a separate ReportLog object to save, because the live
                // log is reset right after. The queue is flushed even when nothing was saved.
                val rl = ReportManager.reportLog
                if (!rl.isEmpty()) {
                    val json = JsonUtils.toJson(rl)
                    val recordEntity = JsonUtils.gson.fromJson(json, ReportLog::class.java)
                    ReportManager.saveLog(recordEntity, 0, false)
                    rl.reset()
                }
                ReportManager.flushQueue()
            }
            4444 -> {
                val appContext = AppContextHolder.instance
                // LogBuffer is read only while heartbeat is enabled; otherwise this beat sends
                // nothing.
                val logs = if (appContext.config?.isHeartbeatEnabled == true) {
                    LogBuffer.logs
                } else null
                if (logs != null) {
                    // The buffer is joined and cleared before the upload starts, so lines added
                    // meanwhile go out on the next beat.
                    val text = logs.joinToString("\n")
                    logs.clear()
                    StatLogger.debugLog(StringBuffer("qu").substring(0, 2) + "alityTest: " + text)
                    if (text.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        GlobalScope.launch(block = ReportUploadCoroutine(text, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
                val analyticsHandler = AnalyticsHandler.getInstance()
                // Reschedules only while heartbeat is enabled. Once it is off the loop ends, and
                // only the AnalyticsHandler startup task starts it again.
                if (appContext.config?.isHeartbeatEnabled == true) {
                    analyticsHandler.handler.sendEmptyMessageDelayed(4444, 30_000L)
                }
            }
            2222 -> {
                // In a forwarding process the flush is sent to the provider as an empty insert,
                // and any exception is swallowed. Otherwise the local queue is flushed.
                if (canUpload()) {
                    StatLogger.debugLog(StringBuffer("--").substring(0, 0) + StringBuffer("--").substring(0, 2) + "IPC--flush--log")
                    try {
                        AppContext.context.contentResolver.insert(EvroRelHelper.flushUriHolder.value, ContentValues())
                    } catch (ignored: Exception) {
                    }
                } else {
                    ReportManager.flushQueue()
                }
            }
            3333 -> {
                val rl2 = ReportManager.reportLog
                if (!rl2.isEmpty()) {
                    val json = JsonUtils.toJson(rl2)
                    val recordEntity2 = JsonUtils.gson.fromJson(json, ReportLog::class.java)
                    // Same as case 5555 except that true is passed as the third saveLog argument.
                    ReportManager.saveLog(recordEntity2, 0, true)
                    rl2.reset()
                }
                ReportManager.flushQueue()
            }
            1111 -> {
                // arg1 carries the logLevel given to setData and is used here as the priority;
                // priority 1 forces an immediate save.
                val count = msg.arg1
                val content = msg.obj
                // A message whose obj is not a HashMap is ignored.
                if (content != null && content is HashMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val recordData = content as HashMap<String, String>
                    if (canUpload()) {
                        val value = StringBuffer("--").substring(0, 0) +
                            StringBuffer("--").substring(0, 2) + "IPC--put--log "
                        StatLogger.debugLog(value)
                        // The priority is written into the caller's map before it is turned into
                        // ContentValues.
                        recordData.put(StringBuffer("KE").substring(0, 2) + "Y_LOG_PRIORITY", count.toString())
                        try {
                            AppContext.context.contentResolver.insert(EvroRelHelper.addLogUriHolder.value, EvroRelHelper.toContentValues(recordData))
                        } catch (ignored: Exception) {
                        }
                    } else {
                        val appContext = AppContextHolder.instance
                        val alog = ReportManager.reportLog
                        alog.add(recordData)
                        LogBuffer.add(StringCodec.decode("dData -> action: ad") + recordData.get(StringCodec.decode("tionac")) +
                            StringCodec.decode("willSend: , ") + alog.needUpload() +
                            StringCodec.decode("priority:, ") + count)
                        // A record saves at once when statistics are enabled and either the log
                        // reports needUpload or the priority is 1. For example, a priority 2
                        // record added to a log that doesn't yet need upload takes the else branch
                        // and waits for 3333.
                        if (AppContext.enabled && (alog.needUpload() || count == 1)) {
                            val analyticsHandler = AnalyticsHandler.getInstance()
                            // This save replaces any pending flush or save, so those are cancelled
                            // under the lock that flushDelayed and saveImmediately use.
                            synchronized(analyticsHandler.lock) {
                                StatLogger.debugLog("--" + "AnalyticsMessages-- removeUpload")
                                analyticsHandler.handler.removeMessages(2222)
                                analyticsHandler.handler.removeMessages(3333)
                            }
                            val recordEntity = JsonUtils.gson.fromJson(JsonUtils.toJson(alog), ReportLog::class.java)
                            val ch = recordEntity.toLogString()
                            LogBuffer.add("ch" + "eckData -> priority: " + count +
                                " l" + "ogIsEmpty: " + ch.isBlank())
                            // If the copy renders as a blank string nothing is saved, but the
                            // queue is still flushed.
                            if (ch.isBlank()) {
                               ReportManager.flushQueue()
                            } else {
                                ReportManager.saveLog(recordEntity, count, false)
                                ReportManager.flushQueue()
                            }
                            // The log is reset after the save so the same records are not saved
                            // again.
                            alog.reset()
                        } else {
                            val rl3 = AnalyticsHandler.getInstance()
                            // With removeExisting false, the first record after a save starts the
                            // timer and later records don't delay it. The wait is 30 s when no
                            // config is set.
                            rl3.saveImmediately(appContext.config?.flushDelay ?: 30_000L, false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // True when records have to be forwarded over IPC instead of being handled in this process
        fun canUpload(): Boolean {
            // Disabled statistics, a null config or upload turned off all return false, so records
            // are handled locally.
            if (AppContext.enabled) {
                val config = AppContextHolder.instance.config
                if (config != null && config.isUploadEnabled) {
                    val context = AppContext.context
                    // The current process name is resolved only once
                    if (!EvroRelHelper.isInitialized) {
                        // The second check inside the lock means only one thread resolves the
                        // process name.
                        synchronized(EvroRelHelper) {
                            if (!EvroRelHelper.isInitialized) {
                                // This fallback value stays if the lookup throws or no running
                                // process matches our pid. Then the comparison below is false and
                                // the process counts as not main.
                                var processName = StringCodec.decode("knownun")
                                try {
                                    val myPid = android.os.Process.myPid()
                                    val activityManager = context.getSystemService(StringCodec.decode("tivityac")) as ActivityManager
                                    // The entry whose pid equals this process's pid supplies the
                                    // name.
                                    for (info in activityManager.runningAppProcesses) {
                                        if (info.pid == myPid) {
                                            processName = info.processName
                                            break
                                        }
                                    }
                                } catch (e: Exception) {
                                    LogFactory.service.e("Pr" + "ocessUtils", "in" + "it process error, " + e)
                                    e.printStackTrace()
                                }
                                StatLogger.debugLog("cu" + "rProcessName " + processName)
                                processName == context.packageName
                                // The main process is the one whose name equals the provider's
                                // process name from EvroRelHelper.
                                EvroRelHelper.isMainProcess = processName == EvroRelHelper.getProviderProcessName(context)
                                // Set last, so later calls skip the whole resolution block.
                                EvroRelHelper.isInitialized = true
                            }
                        }
                    }
                    // Non-main processes forward records (true); the provider's own process
                    // handles them itself.
                    if (!EvroRelHelper.isMainProcess) return true
                }
            }
            return false
        }
    }
}
