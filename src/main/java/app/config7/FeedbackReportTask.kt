/*
 * Submits one feedback report and delivers the outcome to a waiting coroutine through the stored
 * continuation. run() records a start event, then suspends on a FeedbackApi call obtained from
 * ServiceFactory for the upload base URL, then records a result event with the success flag,
 * status and message. Errors become holder fields instead of exceptions: -1 for a failed tracking
 * step, -2 for a failed submission.
 */
package app.config7

import app.net5.FeedbackApi
import app.net5.ServiceFactory
import app.report2.ApmTracker
import app.result.ResultHolder
import app.runtime.LoggerProxy
import app.runtime.UploadService
import app.text.StringDecoder
import com.jalsazo.lib.goldeneye.model.FeedbackEntry
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class FeedbackReportTask(
    private val continuation: CancellableContinuation<ResultHolder<FeedbackEntry>>,
    private val request: CanaryInitializer,
    private val eventId: String
) {
    suspend fun run() {
        // Starts as an empty holder and is only replaced when the submission returns, so on
        // failure the catch blocks below write into this one.
        var result = ResultHolder<FeedbackEntry>()
        try {
            val params = LinkedHashMap<String, String>()
            params.putAll(mapOf(StringDecoder.decode("ge_frompa") to StringDecoder.decode("5")))
            // The same key/value pair, assembled from slices of literals, is added to every event
            // map in this method.
            params["vercm".substring(3, 5) + "vercm".substring(0, 3)] =
                "1.71.".substring(3, 5) + "1.71.".substring(0, 3)
            ApmTracker.track(StringDecoder.decode("_apm_startfl"), params)

        } catch (e: Exception) {
            // If the start event cannot be recorded, the submission is skipped entirely and the
            // caller gets status -1 at once.
            LoggerProxy.instance.e(request.tag, "680941" + e.message, e)
            result.msg = e.message
            result.status = -1
            val params = LinkedHashMap<String, String>()
            params.putAll(
                mapOf(
                    StringDecoder.decode("sultre") to StringDecoder.decode("0"),
                    StringDecoder.decode("ge_frompa") to StringDecoder.decode("5"),
                    StringDecoder.decode("ror_codeer") to "${result.status}",
                    StringDecoder.decode("ror_messageer") to "${result.msg}",
                )
            )
            params["vercm".substring(3, 5) + "vercm".substring(0, 3)] =
                "1.71.".substring(3, 5) + "1.71.".substring(0, 3)
            // Wrapped in runCatching so that a second tracking failure cannot stop the resume
            // below.
            runCatching { ApmTracker.track(StringDecoder.decode("_apm_feedback_resultfl"), params) }
            continuation.resume(result)
            return
        }

        try {
            val api = ServiceFactory.getService(UploadService.getBaseUrl()) as FeedbackApi
            // Passes this coroutine's continuation into the API call; if the call returns the
            // suspend marker, run() waits here until cont is resumed, otherwise the returned value
            // is used directly.
            result = suspendCoroutineUninterceptedOrReturn<ResultHolder<FeedbackEntry>> { cont ->
                FeedbackApi.FeedbackApiDefaults.submitWithDefaults(api, UploadService.getUploadUrl(), eventId, StringDecoder.decode("il_method_reportev"), null, cont, 24)
            }

        } catch (e: Throwable) {
            // Any Throwable from building the service or sending the request lands here, leaving
            // data unset and status -2.
            result.msg = e.message
            result.status = -2
        }

        try {
            val params = LinkedHashMap<String, String>()
            params.putAll(
                mapOf(
                    StringDecoder.decode("sultre") to if (result.isSuccess) StringDecoder.decode("1") else StringDecoder.decode("0"),
                    StringDecoder.decode("ge_frompa") to StringDecoder.decode("5"),
                    StringDecoder.decode("ror_codeer") to "${result.status}",
                    StringDecoder.decode("ror_messageer") to "${result.msg}"
                )
            )
            params["vercm".substring(3, 5) + "vercm".substring(0, 3)] =
                "1.71.".substring(3, 5) + "1.71.".substring(0, 3)
            ApmTracker.track(StringDecoder.decode("_apm_feedback_resultfl"), params)

            LoggerProxy.instance.d(request.tag, "904fe0140" + result.status + " " + result.msg + " " + result.data)
        } catch (e: Exception) {
            LoggerProxy.instance.e(request.tag, "680941" + e.message, e)
            // A tracking failure here overwrites whatever status and message the submission
            // produced, so the caller sees -1 even after a completed request.
            result.msg = e.message
            result.status = -1
            val params = LinkedHashMap<String, String>()
            params.putAll(
                mapOf(
                    StringDecoder.decode("sultre") to StringDecoder.decode("0"),
                    StringDecoder.decode("ge_frompa") to StringDecoder.decode("5"),
                    StringDecoder.decode("ror_codeer") to "${result.status}",
                    StringDecoder.decode("ror_messageer") to "${result.msg}",
                )
            )
            params["vercm".substring(3, 5) + "vercm".substring(0, 3)] =
                "1.71.".substring(3, 5) + "1.71.".substring(0, 3)
            runCatching { ApmTracker.track(StringDecoder.decode("_apm_feedback_resultfl"), params) }
        }

        // Reached on every path except the early return above, so the continuation is resumed
        // once.
        continuation.resume(result)
    }
}
