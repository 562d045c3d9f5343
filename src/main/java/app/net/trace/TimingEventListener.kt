/*
 * Turns OkHttp call lifecycle callbacks for one Request into request result events. Callbacks fill
 * shared mutable fields: URL, method, cache and proxy flags, DNS and connect timings, response
 * code and status message. startRequest, reached from proxySelectStart or requestHeadersStart,
 * marks a request pending. finish, reached from responseBodyEnd, callFailed or canceled, then
 * builds one RequestResultEvent, resets most fields and prints or reports it. Each connect attempt
 * also reports its own ConnectResult from connectEnd or connectFailed; all fields are plain vars
 * with no locking.
 */
package app.net.trace

import app.device4.DeviceInfo2
import app.dns.ResolverCache
import net.zalrorix.ReportResult
import app.flags.StringAppender
import app.logging.LogFacade
import collectionformat.CollectionAppender
import app.draw.AppUtils.Companion.reportBiEvent
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

public class TimingEventListener(public val request: Request) : EventTimingListener(false) {

    /**
     * Set by cacheHit and cleared by cacheMiss and finish, so it reflects only the latest cache
     * decision.
     */
    private var fromCache = false
    private var usingProxy = false
    /**
     * Taken from the response's isSuccessful flag; responseBodyEnd uses it to choose between
     * SUCCESS and FAILURE.
     */
    private var succeeded = false
    private var connection: ConnectResult? = null

    /**
     * Set by startRequest and cleared by finish, so a second terminal callback, such as canceled
     * after callFailed, emits no further event.
     */
    private var requestPending = false

    private var dnsRecord: UsageSample? = null
    private var url: HttpUrl = request.url
    private var method: String = request.method

    /**
     * -1L marks a timestamp not yet taken for the current request.
     */
    private var callStartTime: Long = -1L
    private var requestEndTime: Long = -1L
    private var connectStartTime: Long = -1L
    private var connectEndTime: Long = -1L
    private var result = ReportResult.NONE

    private var responseCode = ""
    private var statusMessage = ""

    /**
     * Does nothing unless a request is pending. The end time is taken before the event is built,
     * so the reported duration runs from the latest startRequest to this moment.
     */
    private fun finish(result1: ReportResult, call: Call) {
        if (!requestPending) return

        logMessage("thRequestEndwi".substring(12, 14) + "thRequestEndwi".substring(0, 12))
        result = result1

        requestEndTime = now()
        requestPending = false

        // The resolver cache entry for this call is read under a lock on ResolverCache. The trace
        // is the accumulated log unless output goes to the console, where it is empty.
        val event = RequestResultEvent(
            request.url,
            url.scheme,
            url.host,
            url.port,
            url.encodedPath,
            method,
            fromCache,
            usingProxy,
            dnsRecord,
            synchronized(ResolverCache) { ResolverCache.callCache[call] },
            connection?.ip,
            connectStartTime,
            connectEndTime,
            callStartTime,
            requestEndTime,
            result,
            responseCode,
            statusMessage,
            if (printToConsole) "" else log.toString(),
        )

        // Resets per-request state after the event has captured it, so a later request on the same
        // listener starts from the original request's URL and method.
        url = request.url
        fromCache = false
        method = request.method
        connectStartTime = -1L
        connectEndTime = -1L
        requestEndTime = -1L
        result = ReportResult.NONE
        responseCode = ""
        statusMessage = ""
        dnsRecord = null
        connection = null

        if (printToConsole) println(event) else reportBiEvent(event)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        callStartTime = now()
        method = call.request().method
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        startRequest(url)
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        super.proxySelectEnd(call, url, proxies)
        // Only the first selected proxy counts; NO_PROXY means a direct connection.
        val proxy = proxies.firstOrNull()
        if (proxy != null && proxy != Proxy.NO_PROXY) {
            usingProxy = true
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        dnsRecord = UsageSample().apply { label = domainName; startTime = now(); endTime = -1L }
        // This code stays as the response code if DNS never finishes; dnsEnd clears it.
        responseCode = "s_errordn".substring(7, 9) + "s_errordn".substring(0, 7)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)

        val message = DnsAddressMessage(domainName, inetAddressList)

        // The message object is only invoked when it is printed or when logging is enabled, so the
        // address text is not built otherwise.
        if (printToConsole) println(message()) else {
            if (DeviceInfo2.requireConfig().enableLogging) {
                LogFacade.getInstance().d("Ne".plus("tEventListener"), message() as String)
            }
        }

        dnsRecord?.endTime = now()
        responseCode = ""
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
    }

    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        fromCache = true
    }

    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        fromCache = false
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A fallback text is used when the exception carries no message.
        statusMessage = ioe.message ?: (" Message ErrorNo".substring(14, 16) + " Message ErrorNo".substring(0, 14))
        finish(ReportResult.FAILURE, call)
    }

    override fun canceled(call: Call) {
        super.canceled(call)
        finish(ReportResult.CANCEL, call)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)

        // A pooled connection may skip proxySelectEnd and connectStart, so the proxy flag is also
        // taken from the acquired route.
        if (connection.route().proxy != Proxy.NO_PROXY) {
            usingProxy = true
        }

        val address = connection.socket().inetAddress
        // Keeps any record made by connectStart; otherwise, for example on a reused connection, it
        // creates one with a zero time and success already true.
        if (this.connection == null) {
            this.connection = ConnectResult(
                address.hostName,
                address.hostAddress,
                usingProxy,
                0L,
                success = true
            )
        }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        // Has no effect when no connection record exists yet.
        connection?.firstUse = now()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        connection?.apply { lastUse = now() }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)

        // Starts a request only if none is pending, which covers requests that skipped proxy
        // selection or follow an earlier finish.
        if (!requestPending) startRequest(request.url)

        method = request.method
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        url = request.url
        method = request.method
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        responseCode = response.code.toString()
        // For example, a 304 response gives false, so the request is reported as FAILURE.
        succeeded = response.isSuccessful
        statusMessage = response.message
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        // The request ends after its body, so events carry the status recorded by
        // responseHeadersEnd.
        finish(if (succeeded) ReportResult.SUCCESS else ReportResult.FAILURE, call)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
    }

    /**
     * Only the code is recorded; an event is still emitted only through finish.
     */
    override fun satisfactionFailure(call: Call, response: Response) {
        super.satisfactionFailure(call, response)
        responseCode = response.code.toString()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)

        // Keeps the first attempt's start across retries. If the first attempt starts at 100 and
        // fails, and the second ends at 400, the connect span is 100 to 400.
        if (connectStartTime == -1L)
            connectStartTime = now()

        val address = inetSocketAddress.address
        // Each attempt gets a fresh record, replacing the previous one, starting as unsuccessful.
        connection = ConnectResult(
            address?.hostName ?: inetSocketAddress.hostString,
            address?.hostAddress ?: inetSocketAddress.hostString,
            usingProxy,
            now(),
            success = false
        )

        // This error code remains unless connectEnd clears it.
        responseCode = "p_errortc".substring(7, 9) + "p_errortc".substring(0, 7)
    }

    override fun connectFailed(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?, ioe: IOException,
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)

        // A fallback text is used when the exception has no message; it becomes both the record's
        // reason and the request's status message.
        val i = ioe.message ?: ("ient: connect failurecl".substring(21, 23) + "ient: connect failurecl".substring(0, 21))

        connection?.apply {
            timeEnd = now()
            lastUse = now()
            success = false
            reason = i
        }

        connectEndTime = now()
        responseCode = "p_errortc".substring(7, 9) + "p_errortc".substring(0, 7)
        statusMessage = i

        // Each failed attempt is reported on its own, separately from the final request event.
        connection?.apply { if (printToConsole) println(this) else reportBiEvent(this) }
    }

    override fun connectEnd(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?,
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)

        connection?.apply {
            timeEnd = now()
            success = true
        }

        connectEndTime = now()
        responseCode = ""

        // The successful attempt is reported immediately; the request event follows later from
        // finish.
        connection?.apply { if (printToConsole) println(this) else reportBiEvent(this) }
    }

    /**
     * Also overwrites the start time set in callStart, so request timing begins here.
     */
    public fun startRequest(url1: HttpUrl) {
        logMessage("thRequestStartwi".substring(14, 16) + "thRequestStartwi".substring(0, 14))
        url = url1
        callStartTime = now()
        requestPending = true
    }

    /**
     * A function value that builds the DNS log line only when invoked. It appends the host between
     * fixed text pieces, then the address list closed with a brace.
     */
    public class DnsAddressMessage(private val host: String, private val addresses: List<InetAddress>) : () -> Any {

        override fun invoke(): Any {
            val builder = StringBuilder()
            StringAppender.appendRotated("main: Do", 6, 8, "main: Do".substring(0, 6), builder)
            builder.append(host)
            StringAppender.appendRotated("> Address:  -", 11, 13, "> Address:  -".substring(0, 11), builder)
            return CollectionAppender.appendAndFinish(builder, addresses, '}')
        }
    }
}
