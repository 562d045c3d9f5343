/*
 * Handles a ServerResponse for one host's domain-IP request. A successful response with a
 * non-empty body is decoded as UTF-8 JSON into ApiResponse<DomainsResponse>. When the API also
 * reports success and carries domains, the handler replaces IpMapper.cachedMapper, saves it as
 * JSON in preferences and sends a success IpListResult. Other outcomes go through
 * IpMapper.reportFailure with whatever code, status and message are available.
 */
package app.ipmapper

import app.device.JsonUtils
import app.filter.AppLog
import app.belralia.ReportManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.net6.ServerResponse

/**
 * Can be passed wherever a (ServerResponse) -> Unit callback is expected; host is used only in
 * reports.
 */
class MapperResponseHandler(val host: String) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val bytes: ByteArray? = response.body

            if (bytes != null && bytes.isNotEmpty()) {
                val content: String = String(bytes, Charsets.UTF_8)
                // Malformed JSON makes Gson throw here; it is reported as a failure.
                val apiResp: ApiResponse<DomainsResponse> = try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // DomainsResponse objects inside.
                    Gson().fromJson(content, object : TypeToken<ApiResponse<DomainsResponse>>() {}.type)
                } catch (e: Exception) {
                    IpMapper.reportFailure(response.resultCode.toString(), "", e.toString(), host)
                    return
                }
                if (apiResp.isSuccess) {
                    val domain: DomainsResponse? = apiResp.getData()
                    // Null data or null domains end here silently: no report and no cache change.
                    if (domain != null) {
                        val cached: DomainIpMap? = domain.getDomains()


                        if (cached != null) {
                            // The in-memory mapping is replaced before saving, so it stays updated
                            // even if saving fails.
                            IpMapper.cachedMapper = cached
                            val store = IpMapper.prefs
                            val key = "Ip" + "Mapper"
                            val mapper = IpMapper.cachedMapper
                            // Persist the received mapping as JSON
                            try {
                                val json = JsonUtils.toJson(mapper)
                                // apply writes asynchronously; serialization or write errors are
                                // only logged.
                                val editor = store.prefs.edit()
                                editor.putString(key, json)
                                editor.apply()
                            } catch (e: Exception) {
                                AppLog.e("TargetSp:" + key, e.stackTraceToString())
                            }

                            // Success is reported with an empty message.
                            ReportManager.send(
                                IpMapper.IpListResult(
                                    host,
                                    response.resultCode.toString(),
                                    apiResp.getStatus().toString(),
                                    ""
                                )
                            )

                            AppLog.d("Ip" + "Mapper", IpMapper.cachedMapper.toString())
                        }
                    }
                } else {
                    IpMapper.reportFailure(
                        response.resultCode.toString(),
                        apiResp.getStatus().toString(),
                        apiResp.getMsg() ?: ("Un" + "known Error"),
                        host
                    )
                }
            } else {
                // A null or empty body counts as a failure, with an empty status and the
                // response's string form as message.
                IpMapper.reportFailure(response.resultCode.toString(), "", response.toString(), host)
            }
        } else {
            IpMapper.reportFailure(
                response.resultCode.toString(), "", response.toString(), host
            )
        }
    }
}
