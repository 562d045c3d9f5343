/*
 * Callback that receives the ServerResponse of one feature submit and updates the owning
 * AuditReporter. On success it decodes the body, or uses an empty SubmitFeaturesRsp when there is
 * none, stores it as lastResponse and pushes it to the listener. On failure it schedules another
 * SubmitTask while tryCount is below config's maxRetryCount. It then reports the outcome through
 * reportResult, and any exception in this flow is sent instead as a reduced result event and
 * logged.
 */
package app.submit

import app.charmap.SingleResourceFactory
import com.jalsazo.lib.ralratia.ServiceLocator
import app.net6.ServerResponse
import app.network3.NetworkOptions
import app.strings.StringDecoder
import app.thread.BackgroundExecutor
import com.jalsazo.lib.comm.api.platform.activation.SubmitFeaturesReq
import com.jalsazo.lib.comm.api.platform.activation.SubmitFeaturesRsp

/**
 * Handles the result of a feature submit request: stores the response,
 * notifies the listener, schedules a retry on failure and reports the outcome.
 */
internal class ResponseHandler(
    private val startTime: Long,
    private val owner: AuditReporter,
    private val requestType: Int,
    private val request: SubmitFeaturesReq
) : Function1<ServerResponse, Unit> {

    /**
     * startTime must be in System.currentTimeMillis units for the duration to be meaningful.
     */
    override fun invoke(result: ServerResponse) {
        val currentType = requestType
        val reporter = owner
        try {
            val duration = System.currentTimeMillis() - startTime
            if (result.isSuccess()) {
                // Parse success response and notify listener
                val resp = result.body?.let { SubmitFeaturesRsp.ADAPTER.decode(it) }
                    ?: SubmitFeaturesRsp()
                // Stored before building NetworkOptions, which reads the other flags back through
                // lastResponse.
                reporter.lastResponse = resp
                // audit_toggle is passed as decoded, while the other two flags default to false
                // when null.
                reporter.listener?.onConfigChanged(
                    NetworkOptions(
                        resp.audit_toggle,
                        reporter.lastResponse?.is_first_pub ?: false,
                        reporter.lastResponse?.is_intranet ?: false,
                        reporter.lastResponse?.attrs
                    )
                )
            } else {
                // Retry while below the configured limit
                if (reporter.tryCount < reporter.config!!.maxRetryCount) {
                    // Runs on BackgroundExecutor with the same request type and owner; e.g. with
                    // maxRetryCount 3, failures at tryCount 0, 1 and 2 schedule retries, and at 3
                    // none is scheduled.
                    val retryTask = SubmitTask(currentType, 0, reporter)
                    BackgroundExecutor.execute(retryTask)
                    reporter.tryCount++
                }
            }
            
            // Report the result
            owner.reportResult(result.isSuccess(), requestType, request, reporter.lastResponse, duration, result)
        } catch (e: Exception) {
            // Fallback error reporting
            val eventReport = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("_audit_resultfl"))
            // The fallback event carries only type, try count, a failure flag and the exception
            // message, without client info or response data.
            eventReport.put(StringDecoder.decode("pety"), requestType.toString())
            eventReport.put(StringDecoder.decode("try_countre"), reporter.tryCount.toString())
            eventReport.put(StringDecoder.decode("sultre"), StringDecoder.decode("0"))
            eventReport.put(StringDecoder.decode("ror_messageer"), e.message.toString())
            eventReport.retryCount = 1
            eventReport.send()
            // Logs after sending, with the exception attached so the stack trace is kept.
            reporter.loggerLazy.value.e(StringDecoder.decode("ditManagerAu"), StringDecoder.decode("alRequest, netRequest error:re") + e.message, e)
        }
    }
}
