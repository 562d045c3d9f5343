/*
 * Sets up ACRA crash collection and uploads crash data to a server when detection events arrive.
 * CrashReporter extends GazeDetector. In initialize it first runs the base setup, then sends a
 * one-off tracking event from the main process, then starts ACRA with JSON reports, adding the
 * config parameters as custom data. Later, handleDetectIssue takes events of type 2305 or 2306 and
 * stamps the request with config.deviceId. It sends the request as a protobuf RPC through the
 * lazily resolved rpcClient, and a matching callback class resumes the suspended call with a
 * DetectStatus.
 */
package app.crashreport

import android.app.Application
import android.util.Base64
import android.util.Log
import app.charmap.SingleResourceFactory
import app.crashconfig.CrashReportConfig
import org.acra.ACRA
import org.acra.config.CoreConfigurationBuilder
import app.gaze.core.GazeDetector
import app.gaze.core.GazeListener
import com.jalsazo.lib.ralratia.ServiceLocator
import app.gaze.detect.Gaze
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.report2.ApmTracker
import app.runtime.LoggerProxy
import app.runtime.ProcessUtils
import app.strings.StringDecoder
import com.jalsazo.lib.comm.api.appcrash.CrashReport
import com.jalsazo.lib.comm.api.appcrash.ReportCrashFileReq
import com.jalsazo.lib.comm.api.appcrash.ReportCrashInfoReq
import com.jalsazo.lib.scommon.RPCReason
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.PayloadFormat
import net.renvanix.RequestEngine
import net.renvanix.RequestEngines
import org.acra.ReportField
import org.acra.config.ACRAConfigurationException
import org.acra.data.StringFormat
import kotlin.coroutines.resume

/**
 * config supplies the device id, server URL, FCM token and report parameters, which both
 * initialize and handleDetectIssue read. required is passed straight to GazeDetector.
 */
class CrashReporter @JvmOverloads constructor(
    @JvmField val config: CrashReportConfig = CrashReportConfig(),
    required: Boolean = true
) : GazeDetector(required) {
    /**
     * Resolved through RpcClientProvider from ServiceLocator on first access, not at construction,
     * so the engine only has to be registered before the first upload. Kotlin's default lazy is
     * synchronized, so concurrent first uploads share one instance.
     */
    @JvmField
    val rpcClient: Lazy<RequestEngine> = lazy(RpcClientProvider)

    @JvmField
    val logTag: String = "" + ("" + "ashCanaryGaze")

    override val tag: String
        get() {
            // the stored text is rotated; move its last two characters to the front
            val i = 12 - 2 % 12
            val s = "ash_canarycr".substring(0, i)
            return "ash_canarycr".substring(i, 12) + s
        }

    override fun onStateChanged(started: Boolean) {
    }

    /**
     * Returns the same value as logTag, which is also the tag for errors logged in
     * handleDetectIssue.
     */
    override val tag2: String get() {
        return logTag
    }


    override fun initialize(context: Application, reporter: GazeListener) {
        // The base detector is initialized before any tracking or ACRA work.
        super.initialize(context, reporter)
        // Only the main process sends the tracking event, so other processes that call initialize
        // do not report it again; the ACRA setup below runs in every process.
        if (ProcessUtils.isMainProcess(context)) {
            val head = "_apm_crash_initfl".substring(0, 15)
            // The event name is built by putting the last two of the 17 characters in front of the
            // first 15.
            val eventName = "_apm_crash_initfl".substring(15, 17) + head
            val params = emptyMap<String, Any>()
            if (eventName.isNotEmpty()) {
                LoggerProxy.instance.d(ApmTracker.TAG, "action -> " + eventName + " params -> " + params)
                val trackEvent = ServiceLocator.get(SingleResourceFactory::class.java).create(eventName)
                trackEvent.put("" + "", "1." + "1.18")
                trackEvent.withParams(params)
                trackEvent.retryCount = 1
                trackEvent.send()
            }
        }
        // Falls back to false when Gaze.instance is null, so ACRA developer logging stays off
        // until Gaze exists.
        val isDebuggable = Gaze.instance?.debug ?: false

        ACRA.DEV_LOGGING = isDebuggable

        // Reports are built as JSON and carry only the fields listed, which include logcat, event
        // and radio logs and thread details alongside the stack trace.
        val auditConfig = CoreConfigurationBuilder().apply {
            reportFormat = StringFormat.JSON

            reportContent = listOf(ReportField.REPORT_ID, ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME, ReportField.PACKAGE_NAME,
                ReportField.PHONE_MODEL, ReportField.BRAND, ReportField.ANDROID_VERSION, ReportField.BUILD,
                ReportField.TOTAL_MEM_SIZE, ReportField.AVAILABLE_MEM_SIZE,
                ReportField.CUSTOM_DATA, ReportField.STACK_TRACE, ReportField.USER_APP_START_DATE,
                ReportField.USER_CRASH_DATE, ReportField.LOGCAT, ReportField.EVENTSLOG, ReportField.RADIOLOG,
                ReportField.APPLICATION_LOG, ReportField.THREAD_DETAILS)

        }

        // build() is inside the try as well, so an invalid configuration is caught here. In that
        // case ACRA is not started and none of the config.reportParam entries are added.
        try {
            ACRA.init(context, auditConfig.build(), true)
            // The extra parameters go into every report as its custom data.
            config.reportParam.forEach { (key, value) -> ACRA.errorReporter.putCustomData(key, value) }
        } catch (e: ACRAConfigurationException) {
            Log.w(ACRA.LOG_TAG, "" + "nfiguration Error - ACRA not started.", e)
        }
    }

    /**
     * Suspends until an upload callback resumes it with a DetectStatus. It returns the base class
     * result directly when there is one, and code -1 when preparing or sending the request throws.
     */
    override suspend fun handleDetectIssue(event: ReportEvent): DetectStatus {
        // a result from the base detector takes precedence
        super.handleDetectIssue(event)?.let { return it }
        // The continuation is handed to a callback object, which resumes it from the network
        // response; nothing in this block resumes it on success.
        return suspendCancellableCoroutine { continuation ->
            try {
                when (event.type) {
                    // Crash info upload: the CrashReport is read from the payload under a decoded
                    // key and copied with anm replaced by config.deviceId.
                    2305 -> {
                        val reportCrashInfoReq = event.payload[StringDecoder.decode("ash_reportcr")] as? CrashReport
                        reportCrashInfoReq?.let {
                            // custom_data holds the FCM token as UTF-8 bytes in Base64 without
                            // line breaks; for example, token "ab" becomes "YWI=". A null token,
                            // or an encoding exception, gives an empty string.
                            val finalReq = it.copy(anm = config.deviceId, custom_data = config.fcmToken?.let { t ->
                                try {
                                    String(Base64.encode(t.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                    ""
                                }
                            } ?: "",)
                            val req = ReportCrashInfoReq(crash_report = finalReq)
                            RequestEngines.createSimpleRequestWithDefaults<Any>(
                                engine = rpcClient.value,
                                serverUrl = config.serverUrl,
                                domain = RequestContext.INCONSTANT,
                                urlTag = StringDecoder.decode("cial-appcrashso"),
                                servant = StringDecoder.decode("pCrash.ReportCrashInfoAp"),
                                rpcReason = RPCReason.RPC_REASON_USER_ACTION.value,
                                payload = req.encode(),
                                payloadFormat = PayloadFormat.PROTOBUF,
                                callback = ReportCrashInfoCallback(continuation, event)
                            )
                        }
                    }
                    // Crash file upload: the payload already holds a ReportCrashFileReq, so only
                    // anm is replaced before it is encoded.
                    2306 -> {
                        val reportCrashFileReq = event.payload[StringDecoder.decode("ash_filecr")]  as? ReportCrashFileReq
                        reportCrashFileReq?.let {
                            val req = it.copy(anm = config.deviceId)
                            RequestEngines.createSimpleRequestWithDefaults<Any>(
                                engine = rpcClient.value,
                                serverUrl = config.serverUrl,
                                domain = RequestContext.INCONSTANT,
                                urlTag =  StringDecoder.decode("cial-appcrashso"),
                                servant = StringDecoder.decode("pCrash.ReportCrashFileAp"),
                                rpcReason = RPCReason.RPC_REASON_USER_ACTION.value,
                                payload = req.encode(),
                                payloadFormat = PayloadFormat.PROTOBUF,
                                callback = ReportCrashFileCallback(continuation, event)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown synchronously while building or dispatching the request
                // reach this catch. The continuation is then resumed with code -1 and the
                // exception message.
                LoggerProxy.instance.e(logTag, "onDetectIssue error:${e.message}", e)
                continuation.resume(DetectStatus(event, -1, e.message))
            }
        }
    }

}
