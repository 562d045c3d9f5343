/*
 * Keeps an IP mapping table, dnsMapping, restored from local storage and refreshed periodically
 * from a remote endpoint. On first access the object launches an IO coroutine that loads the saved
 * table, then loops: it collects the domains used as route targets, intersects them with the
 * configured list, routes the endpoint's own origin through DnsMappingResolver and posts the
 * domain list. handleResponse swaps and saves the table on success. Results and failures are sent
 * as ListRequestResult reports through AppUtils.reportBiEvent.
 */
package app.dns

import app.api2.ApiServiceCache
import app.api2.DomainApi
import app.config6.DomainFetcher
import app.config6.LogHolder
import app.device.DeviceInfo
import app.draw.AppUtils
import app.response.ApiResponse
import app.util.stackTraceString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.filter.AppLog as CLog
import net.zalrorix.CacheKey
import net.zalrorix.DomainsResponse
import net.zalrorix.ErrorReport
import net.zalrorix.HeaderMap
import net.zalrorix.ReportItem
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Response
import text.Tag

object IpMappingService {

    val logHolder = LogHolder()
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Handles exceptions escaping the refresh coroutine, such as from requireConfig or the
     * stored-table read; such an exception ends the loop after it is logged and reported.
     */
    private val dnsExceptionHandler = CoroutineExceptionHandler { _, exception ->
        val msg = exception.stackTraceString()
        CLog.e("MapperIp".substring(6, 8) + "MapperIp".substring(0, 6), msg)
        AppUtils.reportBiEvent(
            ErrorReport(
                "MapperIp".substring(6, 8) + "MapperIp".substring(0, 6),
                msg
            )
        )
    }
    /**
     * Replaced as a whole, never mutated in place, by the init coroutine and handleResponse.
     */
    var dnsMapping = HeaderMap()

    init {
        scope.launch(Dispatchers.IO + dnsExceptionHandler) {
            // Reads the table written by handleResponse; both places compose the same key,
            // "IpMapper".
            var dispatched = logHolder.getSharedPreferences("Ip" + "Mapper", HeaderMap::class.java)
            CLog.i("Ip" + "Mapper", "in" + "it $dispatched")
            dispatched?.let {
                dnsMapping = it
            }
            while (scope.isActive) {
                CLog.i(Tag.decode("MapperIp"), Tag.decode("date startup"))
                // When ipMapperConfig is null no request is made, but the loop still waits and
                // checks again on the next pass.
                DeviceInfo.requireConfig().ipMapperConfig?.let { mapInfo ->
                    val url = mapInfo.domain + "pi/dnsserver/ip/info/a"

                    val domainSet = mutableSetOf<String>()
                    // Gathers the target domain of every entry in every route list, dropping
                    // nulls, so only domains currently used as route targets can be sent.
                    DomainFetcher.currentDomains.values.forEach {
                        domainSet.addAll(it.list?.mapNotNull { config ->
                            config.domain
                        }.orEmpty())
                    }

                    val domains = mapInfo.domains.intersect(
                        domainSet
                    )
                    // Comma-joined intersection, e.g. "a.com,b.com", or "" when nothing overlaps;
                    // it is also passed into every report of this pass.
                    val status = domains.joinToString(",")
                    val reqUrl = mapInfo.domain.toHttpUrl()
                    // The endpoint is itself routed: a KeyedRecord result replaces the scheme,
                    // host and port of mapInfo.domain where its values are non-null; otherwise the
                    // configured domain is used unchanged.
                    val mappingResult: CacheKey? = DnsMappingResolver.findMapping(reqUrl)
                    val reqUrlDy = (mappingResult as? CacheKey.KeyedRecord)?.run {
                        val config = config
                        val new = reqUrl.newBuilder()
                            .scheme(config.scheme ?: reqUrl.scheme)
                            .host(config.domain ?: reqUrl.host)
                            .port(config.port ?: reqUrl.port)
                            .build()
                        new.toString()
                    } ?: mapInfo.domain

                    val request = ApiServiceCache.getService(
                        reqUrlDy,
                        DomainApi::class.java, true
                    ).fetchDomains(
                        url, status
                    )
                    // Only the call and response handling are guarded; a failure is reported with
                    // the exception class name and its message, or its stack trace when there is
                    // none.
                    try {
                        val response = request.execute()
                        handleResponse(response, status)
                    } catch (e: Exception) {
                        reportError(e.javaClass.name, "", e.message ?: e.stackTraceString(), status)
                    }
                }
                // Waits ttlSeconds, re-read each pass, or 3600 seconds when config or ttl is
                // absent; e.g. 300 gives 300000 ms.
                delay(
                    (DeviceInfo.requireConfig().ipMapperConfig?.ttlSeconds
                        ?: 3600L) * 1000
                )
            }
        }
    }


    /**
     * Arguments go into ListRequestResult positionally as (reqRes, requestUrl, code, status), so
     * the fourth fills httpCode and the third fills errorMessage, which is also what is logged.
     */
    fun reportError(requestUrl: String, code: String, status: String, reqRes: String) {
        AppUtils.reportBiEvent(ListRequestResult(reqRes, requestUrl, code, status))
        CLog.e("MapperIp".substring(6, 8) + "MapperIp".substring(0, 6), status)
    }

    fun handleResponse(response: Response<*>, status: String) {
        val res = response.raw()
        val resCode = res.code
        // Non-2xx responses are reported with the numeric code and HTTP message, and dnsMapping
        // keeps its previous value.
        if (!res.isSuccessful) {
            reportError(resCode.toString(), "", res.message, status)
            return
        }
        // Unchecked cast; a null or differently typed body throws here and is caught by the loop's
        // try.
        val data = response.body() as ApiResponse<DomainsResponse>
        if (data.isSuccess) {
            // On application-level success the table is swapped and saved under the key the init
            // block reads, so the next start begins with it.
            dnsMapping = data.data.domains
            logHolder.save("MapperIp".substring(6, 8) + "MapperIp".substring(0, 6), dnsMapping)
            AppUtils.reportBiEvent(ListRequestResult(status, resCode.toString(), data.status.toString(), ""))
            CLog.i("Ip" + "Mapper", dnsMapping.toString())
            return
        }

        // Application-level failure: reported with the HTTP code, the server status, and the
        // server message or a fixed fallback text.
        val statusCode = res.code.toString()
        val msg = data.status.toString()
        reportError(statusCode, msg, data.msg
            ?: "known ErrorUn".substring(11, 13) + "known ErrorUn".substring(0, 11), status)
    }

    /**
     * Callers fill the fields positionally; e.g. the success path passes (status list, HTTP code,
     * server status, "").
     */
    data class ListRequestResult(
        val httpCode: String,
        val response: String,
        val errorCode: String,
        val errorMessage: String,
    ) : ReportItem() {
        val reportName: String

        init {
            // % binds tighter than -, so i is 36 - 2 = 34, and the name is the literal's last two
            // characters moved in front of its first 34.
            val i = 36 - 2 % 36
            val head = "_dns_remote_ip_list_request_resultfl".substring(0, i)
            reportName = "_dns_remote_ip_list_request_resultfl".substring(i, 36) + head
        }

        override fun getName(): String {
            return reportName
        }

        override fun getParams(): Map<String, String> {
            return mapOf(
                Tag.decode("jectob") to httpCode,
                Tag.decode("sultre") to response,
                Tag.decode("ror_codeer") to errorCode,
                Tag.decode("ror_messageer") to errorMessage,
            )
        }
    }

}
