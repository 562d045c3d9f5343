/*
 * Builds and sends audit telemetry events for feature submits, and holds the retry and response
 * state that ResponseHandler reads and updates. reportRequest sends one event describing the
 * outgoing request's client info, and reportResult sends one describing the outcome, adding
 * response fields only on success. Both stamp the shared tryCount, so a retry's events carry the
 * attempt count at the time they are built. Services are looked up through ServiceLocator, lazily
 * for the held Lazy fields and on each call for the event factory.
 */
package app.submit

import app.charmap.ApplicationHost
import app.charmap.Logger
import app.charmap.SingleResourceFactory
import com.jalsazo.lib.ralratia.ServiceLocator
import app.listener2.ConfigListener
import app.net6.ServerResponse
import app.strings.StringDecoder
import com.jalsazo.lib.comm.api.platform.activation.SubmitFeaturesReq
import com.jalsazo.lib.comm.api.platform.activation.SubmitFeaturesRsp
import kotlinx.coroutines.Job
import net.renvanix.RequestEngine

/**
 * Dedicated reporter class for Audit-related telemetry.
 */
internal class AuditReporter {
    @JvmField
    val configLazy = lazy {
        // Resolved from ServiceLocator on first access of the Lazy, not at construction.
        ServiceLocator.get(ApplicationHost::class.java).application
    }

    /**
     * Shared attempt counter: written into every event and compared against config's maxRetryCount
     * by ResponseHandler, which increments it each time it schedules a retry.
     */
    @JvmField
    var tryCount = 0

    /**
     * Supplies maxRetryCount; ResponseHandler dereferences it with !! on failure, so it must be
     * set before a failed response arrives.
     */
    @JvmField
    var config: CouponDetail? = null

    /**
     * Notified by ResponseHandler with a NetworkOptions built from each successful response.
     */
    @JvmField
    var listener: ConfigListener? = null

    /**
     * Last successfully decoded response; ResponseHandler overwrites it on success and leaves it
     * untouched on failure.
     */
    @JvmField
    var lastResponse: SubmitFeaturesRsp? = null

    @JvmField
    var store: Job? = null

    @JvmField
    val serviceLazy = lazy {
        ServiceLocator.get(RequestEngine::class.java)
    }

    @JvmField
    val loggerLazy = lazy {
        // Used by ResponseHandler to log exceptions raised while handling a response.
        ServiceLocator.get(Logger::class.java)
    }
    /**
     * Builds and sends one request event; with no client_info every device field is sent as the
     * text "null".
     */
    fun reportRequest(type: Int, netRequest: SubmitFeaturesReq) {
        // A new event is created per call; each client_info field goes through toString on a
        // nullable value, so a missing field also yields the text "null".
        val eventReport = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("_audit_requestfl"))
        eventReport.put(StringDecoder.decode("pety"), type.toString())
        eventReport.put(StringDecoder.decode("try_countre"), tryCount.toString())
        eventReport.put(StringDecoder.decode("dmo"), netRequest.client_info?.mod.toString())
        eventReport.put(StringDecoder.decode("ansL"), netRequest.client_info?.slan.toString())
        eventReport.put(StringDecoder.decode("ach"), netRequest.client_info?.cha.toString())
        eventReport.put(StringDecoder.decode("bsu"), netRequest.client_info?.sub.toString())
        eventReport.put(StringDecoder.decode("pis"), netRequest.client_info?.isp.toString())
        eventReport.put(StringDecoder.decode("tne"), netRequest.client_info?.net.toString())
        eventReport.put(StringDecoder.decode("me_zoneti"), netRequest.client_info?.time_zone.toString())
        eventReport.put(StringDecoder.decode("_vpnis"), netRequest.client_info?.is_vpn.toString())
        eventReport.put(StringDecoder.decode("_jail_brokenis"), netRequest.client_info?.is_jailbroken.toString())
        eventReport.put(StringDecoder.decode("stall_sourcein"), netRequest.client_info?.install_source.toString())
        // Set to 1 before send, matching reportResult and ResponseHandler's fallback event.
        eventReport.retryCount = 1
        eventReport.send()
    }

    /**
     * Sends one result event; time is the elapsed milliseconds computed by ResponseHandler, and
     * rsp is only read when isSuccess is true.
     */
    fun reportResult(
        isSuccess: Boolean,
        type: Int,
        netRequest: SubmitFeaturesReq,
        rsp: SubmitFeaturesRsp?,
        time: Long,
        resp: ServerResponse
    ) {
        val eventReport = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("_audit_resultfl"))
        eventReport.put(StringDecoder.decode("pety"), type.toString())
        eventReport.put(StringDecoder.decode("try_countre"), tryCount.toString())
        // Success is encoded as the decoded one or zero text rather than a boolean string.
        eventReport.put(StringDecoder.decode("sultre"), if (isSuccess) StringDecoder.decode("1") else StringDecoder.decode("0"))
        eventReport.put(StringDecoder.decode("stco"), time.toString())
        // Success reports the server result code, failure the network code; e.g. a failed call
        // with netCode 404 sends "404".
        eventReport.put(StringDecoder.decode("ror_codeer"), if (isSuccess) resp.resultCode.toString() else resp.netCode.toString())
        eventReport.put(StringDecoder.decode("ror_messageer"), if (isSuccess) resp.toast.toString() else resp.message.toString())
        eventReport.put(StringDecoder.decode("dmo"), netRequest.client_info?.mod.toString())
        eventReport.put(StringDecoder.decode("ansl"), netRequest.client_info?.slan.toString())
        eventReport.put(StringDecoder.decode("ach"), netRequest.client_info?.cha.toString())
        eventReport.put(StringDecoder.decode("bsu"), netRequest.client_info?.sub.toString())
        eventReport.put(StringDecoder.decode("pis"), netRequest.client_info?.isp.toString())
        eventReport.put(StringDecoder.decode("tne"), netRequest.client_info?.net.toString())
        eventReport.put(StringDecoder.decode("me_zoneti"), netRequest.client_info?.time_zone.toString())
        eventReport.put(StringDecoder.decode("_vpnis"), netRequest.client_info?.is_vpn.toString())
        eventReport.put(StringDecoder.decode("stall_sourcein"), netRequest.client_info?.install_source.toString())
        eventReport.put(StringDecoder.decode("_jail_brokenis"), netRequest.client_info?.is_jailbroken.toString())

        // Response-derived fields are added only for successful results, so failure events carry
        // just request and error data.
        if (isSuccess) {
            // Copied so the removal below does not change rsp's own map; LinkedHashMap keeps the
            // source's iteration order.
            val attrs = rsp?.attrs?.let { LinkedHashMap(it) }
            attrs?.remove(StringDecoder.decode("typeos"))
            // Only the first remaining entry is reported
            val attrInfo = attrs?.firstNotNullOfOrNull { mapOf -> "${mapOf.key}:${mapOf.value}" }

            // Sends "key:value" of the first entry left after removal, e.g. {x=1, y=2} gives
            // "x:1"; null attrs or an empty map give "null".
            eventReport.put(StringDecoder.decode("aturefe"), attrInfo.toString())
            // A null response or a null or false flag all map to the zero text; only true maps to
            // one.
            eventReport.put(
                StringDecoder.decode("ditau"),
                rsp?.audit_toggle.let { if (it == true) StringDecoder.decode("1") else StringDecoder.decode("0") })
            eventReport.put(
                StringDecoder.decode("_first_pubis"),
                rsp?.is_first_pub.let { if (it == true) StringDecoder.decode("1") else StringDecoder.decode("0") })
            eventReport.put(
                StringDecoder.decode("_intranetis"),
                rsp?.is_intranet.let { if (it == true) StringDecoder.decode("1") else StringDecoder.decode("0") })
        }
        // Sent once per call, even when the response block was skipped.
        eventReport.retryCount = 1
        eventReport.send()
    }
}
