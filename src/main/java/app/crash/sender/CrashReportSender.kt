/*
 * Builds a CrashReport from an ACRA CrashReportData plus current device state, then delivers it
 * through the Gaze event bus. send blocks on sendReport, which reads fields from the report's JSON
 * form and uses empty strings or zeros for missing or mistyped values. It adds process, network,
 * root and ROM details, posts a ReportEvent with code 2305, and waits up to 10 seconds for a
 * DetectStatus. Anything but an OK status, including a timeout or a failure while building the
 * report, ends in ReportSenderException.
 */
package app.crash.sender

import android.content.Context
import android.os.Bundle
import android.os.Process
import app.crashreport.CrashReporter
import app.device.NetworkTypeDetector
import app.flags.getRomVersion
import app.gaze.detect.Gaze
import app.lifecycle.ActivityTaskMatcher
import org.acra.data.CrashReportData
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.runtime.LoggerProxy
import app.runtime.ProcessUtils
import app.call.DeviceEnvChecker
import app.util.StringDecoder
import com.jalsazo.lib.comm.api.appcrash.CrashReport
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import org.acra.ReportField
import org.acra.sender.ReportSender
import org.acra.sender.ReportSenderException
import org.json.JSONObject
import java.util.GregorianCalendar

class CrashReportSender : ReportSender {

    /**
     * Fixed at true and not an override, so nothing in this class can turn the sender off.
     */
    val isEnabled: Boolean = true

    // ACRA calls its senders off the main thread, so the send waits here for the report's answer.
    override fun send(
        context: Context,
        errorContent: CrashReportData,
        crashReportDialogConfig: Bundle
    ) = runBlocking {
        sendReport(context, errorContent)
    }

    /**
     * 发送crash report
     */
    suspend fun sendReport(context: Context, errorContent: CrashReportData) {
        try {
            // Each content access rebuilds a JSONObject from toJSON(), so every field read parses
            // the whole report again. A missing or non-Long crash date becomes 0, which also
            // forces usedTime to 0.
            val crashTime = errorContent.content
                .opt(ReportField.USER_CRASH_DATE.toString())
                .let { (it as? Long) ?: 0L }
            // Wall-clock time at sending, not at the crash.
            val reportTime = GregorianCalendar().timeInMillis
            val processName = ProcessUtils.getProcessName(context)
            // The thread name and id come from the THREAD_DETAILS object; if that object or the
            // key is missing, the value is an empty string.
            val tn = errorContent.content
                .opt(ReportField.THREAD_DETAILS.toString())
                .let { (it as? JSONObject) }
                ?.opt("mena".substring(2, 4) + "mena".substring(0, 2))
                .let { (it as? String) ?: "" }
            // The id is accepted only as an Int, so an id stored as a Long or a String also
            // becomes an empty string.
            val ti = errorContent.content
                .opt(ReportField.THREAD_DETAILS.toString())
                .let { (it as? JSONObject) }
                ?.opt("id".substring(2, 2) + "id".substring(0, 2))
                .let { (it as? Int) }
                .let { it?.toString() ?: "" }
            // Read by a plain key rather than a ReportField constant; a missing value gives an
            // empty string.
            val cpuAbi = errorContent.content
                .opt("CPU_ABI")
                .let { (it as? String) ?: "" }
            // Gives whole seconds from start to crash using integer division. For example, a start
            // of 1_000_000 and a crash of 1_065_500 give 65. The result is 0 when the start is
            // missing or not positive, or when the crash is not after it.
            val usedTime = errorContent
                .content
                .opt(ReportField.USER_APP_START_DATE.toString())
                .let { (it as? Long) }
                .let { appStartTime ->
                    if (appStartTime != null && appStartTime > 0 && crashTime - appStartTime > 0) {
                        (crashTime - appStartTime) / 1000
                    } else {
                        0L
                    }
                }
            // These four values describe the device when the report is sent, not when the crash
            // happened.
            val isAppInit = ActivityTaskMatcher.isAppInit
            val networkType = NetworkTypeDetector.getNetworkType(context)
            val isRoot = DeviceEnvChecker.isRooted()
            val brand = errorContent.content
                .opt(ReportField.BRAND.toString())
                .let { (it as? String) ?: "" }
            val model = errorContent.content
                .opt(ReportField.PHONE_MODEL.toString())
                .let { (it as? String) ?: "" }
            val crashTrace = errorContent.content
                .opt(ReportField.STACK_TRACE.toString())
                .let { (it as? String) ?: "" }
            // The pid of the process running this sender, read at send time.
            val pid = Process.myPid().toString()
            val reportId = errorContent.content
                .opt(ReportField.REPORT_ID.toString())
                .let { (it as? String) ?: "" }
            // optLong accepts Long, Int or numeric String values, so a storage or memory size that
            // is missing or unparsable is reported as 0.
            val totalStorage = optLong(errorContent, "TOTAL_STORAGE_SPACE")
            val availableStorage = optLong(errorContent, "AVAILABLE_STORAGE_SPACE")
            val availableMem = optLong(errorContent, ReportField.AVAILABLE_MEM_SIZE.toString())
            val totalMem = optLong(errorContent, ReportField.TOTAL_MEM_SIZE.toString())
            val reportReq = CrashReport(
                // 崩溃时间
                crash_time = crashTime,
                // 上报时间
                report_time = reportTime,
                // 上报类型/上报来源
                crash_type = 1,
                // 进程名
                process_name = processName,
                // 线程名
                thread_name = tn,
                // 线程id
                thread_id = ti,
                // cpu架构
                abi = cpuAbi,
                // 从启动到崩溃的时长(秒)
                usage_time = usedTime,
                // app是否初始化
                front_and_back_status = if (isAppInit) 1 else 0,
                // 网络状况
                net = networkType,
                // 是否有root
                rooted = if (isRoot) 1 else 0,
                // 系统品牌
                brand = brand,
                // 机型
                model = model,
                // 进程id
                pid = pid,
                // 上报id
                report_id = reportId,
                // 总存储空间
                total_storage_space = totalStorage,
                // 可用存储空间
                available_storage_space = availableStorage,
                // 总内存大小
                total_mem_size = totalMem,
                // 可用内存大小
                available_mem_size = availableMem,
                // 崩溃调用栈
                stack_trace = crashTrace,
                // ROM版本
                rom_details = getRomVersion(),
                // 日志类型位掩码
                bit_map_log_types = 0x900001
            )
            val result = withTimeoutOrNull(
                // 10s超时时间
                10 * 1000L
            ) {
                suspendCancellableCoroutine<DetectStatus> { continuation ->
                    val gaze = Gaze.instanceHolder.getInstance() ?: return@suspendCancellableCoroutine
                    val canaryDetector = StringDecoder.decode("ash_canarycr")
                    val crashReportDetectKey = StringDecoder.decode("ash_reportcr")
                    // Dispatch
                    val dataMap = linkedMapOf<String, Any>(crashReportDetectKey to reportReq)
                    // A detector registered under the tag is preferred; otherwise a new
                    // CrashReporter handles the event.
                    val detector = gaze.findByTag(canaryDetector)
                        ?: CrashReporter()
                    val event = ReportEvent(
                        2305,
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
            // A null result (timeout) and a non-OK status both reach the throw below.
            if (result?.isOk() == true) {
                return
            }
            throw ReportSenderException("report send fail! code:${result?.code}, msg:${result?.message}")
        } catch (exp: ReportSenderException) {
            // Send failures are rethrown to the caller, wrapped with the original as cause. Any
            // other exception is logged below and rethrown as a send failure.
            throw ReportSenderException(exp.message, exp)
        } catch (exp: Exception) {
            // Errors such as a JSON failure while building the report are logged first, so the
            // cause is recorded before the generic send failure goes up.
            LoggerProxy.instance.e("f37d0036200", "send error:${exp.message}", exp)
            throw ReportSenderException("send error:${exp.message}", exp)
        }
    }

    companion object {

        /**
         * The report's fields as one JSON object, as ACRA's CrashReportData writes them.
         */
        private val CrashReportData.content: JSONObject
            get() = JSONObject(toJSON())

        /**
         * 读取数值字段, 兼容Long/Int/String, 缺省为0
         */
        @JvmStatic
        fun optLong(report: CrashReportData, key: String): Long {
            // Numbers parsed by JSONObject come back as Int or Long depending on size, so both are
            // accepted. "4096" gives 4096, while "12a", a Double, or a missing key gives 0.
            return when (val value = report.content.opt(key)) {
                is Long -> value
                is Int -> value.toLong()
                is String -> value.toLongOrNull() ?: 0L
                else -> 0L
            }
        }
    }

}
