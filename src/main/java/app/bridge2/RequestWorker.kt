/*
 * Handles a bridge command that makes a network request from a caller-supplied parameter map and
 * suspends until a result map is ready. A type value in the map picks one of two paths. Type 0
 * checks its inputs and sends a protobuf request through a RequestEngine obtained from RalraTia's
 * cache or routes. Any other type sends a query through a Retrofit HttpApi built for the URL's
 * origin. Every outcome is a map with a code, a message and a timestamp, plus a nested data map on
 * success. Rejections carry code 20001 and thrown exceptions carry 20002.
 */
package app.bridge2

import android.util.Base64
import app.core.Logger
import app.network10.HttpApi
import app.network10.ServiceCache
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import app.response.ApiResponse
import app.strings.StringDecoder
import util.KeyLookup
import com.jalsazo.lib.ralratia.RalraTia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.PayloadFormat
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import unnamed.ParamConverter
import java.io.UnsupportedEncodingException
import java.net.URL
import kotlin.coroutines.resume

@ApiVersion(ProcessScope.MAIN_PROCESS)
class RequestWorker : BridgeCommand {

    /**
     * Log tag used by every Logger call below, taken from the class's simple name.
     */
    val tag = RequestWorker::class.java.simpleName

    /**
     * The blank-URL check runs before any coroutine starts, so that rejection returns at once
     * without suspending. Every other outcome arrives by resuming the continuation, either from
     * the launched IO job or from a network callback.
     */
    override suspend fun handle(param: Map<*, *>?): Map<*, *> {
        Logger.d(tag, "bf987f0" + param)
        // A missing parameter map or lookup result becomes "". A non-null result that is not a
        // String makes this cast throw, and because it sits outside the try block the exception
        // reaches the caller.
        val url = (param?.let { KeyLookup.find("lur", 1, 3, "lur".substring(0, 1), it) } as String?) ?: ""
        // The type value is turned into a string and parsed. Only an exact 0 lets a blank URL
        // through. For example, Int 0 gives "0", then 0L, and passes. A missing value gives
        // "null", then null, and is rejected. So a blank URL is only allowed on the engine path.
        if (url.isBlank() && param?.get("Oldis".substring(3, 5) + "Oldis".substring(0, 3)).toString().toLongOrNull() != 0L) {
            return mapOf(
                Pair(StringDecoder.decode("deco"), 20001),
                Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                Pair(StringDecoder.decode("gms"), StringDecoder.decode(""))
            ).also { res -> Logger.w(tag, "43c473$res") }
        }

        // The job is launched in its own IO scope rather than as a child of the caller. Each
        // branch below finishes by resuming c, either directly or from a callback.
        return suspendCancellableCoroutine<Map<*, *>> { c ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // This is the same type key the early check read. Here it is coerced again to
                    // pick the branch.
                    val typeValue = param?.get("Oldis".substring(3, 5) + "Oldis".substring(0, 3))
                    // A Long is kept and an Int is widened. A numeric String is parsed, so "0"
                    // gives 0L. Anything else, including "abc" or a missing value, defaults to 1L
                    // and takes the URL path.
                    val requestType = when (typeValue) {
                        is Long -> typeValue
                        is Int -> typeValue.toLong()
                        is String -> typeValue.toLongOrNull() ?: 1L
                        else -> 1L
                    }
                    if (requestType == 0L) { // 通过 RequestEngine 发送请求
                        (param?.get("rampa".substring(3, 5) + "rampa".substring(0, 3)) as? String ?: "").let { payload ->
                            (param?.get("rvicese".substring(5, 7) + "rvicese".substring(0, 5)) as? String ?: "").let { service ->
                                (param?.get("thodme".substring(4, 6) + "thodme".substring(0, 4)) as? String ?: "").let { method ->
                                    val requestContext = (param?.get("asonre".substring(4, 6) + "asonre".substring(0, 4)) as? Long)?.toInt() ?: 1
                                    // Like the context, this is read only when stored as a Long,
                                    // and otherwise defaults to 0. It selects the RequestContext
                                    // mapped below.
                                    val payloadFormat = (param?.get("cTyperp".substring(5, 7) + "cTyperp".substring(0, 5)) as? Long)?.toInt() ?: 0
                                    // A missing or non-String value becomes "". That empty value
                                    // is later passed to the engine as null.
                                    val persistentUrl = param?.get("rsistentUrlpe".substring(11, 13) + "rsistentUrlpe".substring(0, 11)) as? String ?: ""
                                    // Only formats 0 to 3 have a RequestContext mapping. For
                                    // example, 4 or -1 is rejected here with code 20001.
                                    if (payloadFormat !in 0..3) {
                                        c.resume(mapOf(
                                            Pair(StringDecoder.decode("deco"), 20001),
                                            Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                            Pair(StringDecoder.decode("gms"), "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) + StringDecoder.decode("cTyperp") + ("\".".substring(2, 2) + "\".".substring(0, 2)))
                                        ))
                                        return@launch
                                    } else {
                                        // Formats 0, 2 and 3 need the plain URL, so format 1 is
                                        // the only engine request that can run with an empty URL.
                                        if (url.isEmpty() && (payloadFormat == 0 || payloadFormat == 2 || payloadFormat == 3)) {
                                            c.resume(mapOf(
                                                Pair(StringDecoder.decode("deco"), 20001),
                                                Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                                Pair(StringDecoder.decode("gms"), "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) + StringDecoder.decode("lur") + ("\".".substring(2, 2) + "\".".substring(0, 2)))
                                            ))
                                            return@launch
                                        } else {
                                            // Formats 1, 2 and 3 need the persistent URL. Together
                                            // with the check above, formats 2 and 3 need both
                                            // URLs, 0 needs only the plain one and 1 needs only
                                            // the persistent one.
                                            if (persistentUrl.isEmpty() && (payloadFormat == 1 || payloadFormat == 2 || payloadFormat == 3)) {
                                                c.resume(mapOf(
                                                    Pair(StringDecoder.decode("deco"), 20001),
                                                    Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                                    Pair(StringDecoder.decode("gms"), "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) + StringDecoder.decode("rsistentUrlpe") + ("\".".substring(2, 2) + "\".".substring(0, 2)))
                                                ))
                                                return@launch
                                            } else {
                                                // Service and method are checked only after the URL
                                                // rules, so a call missing several inputs reports
                                                // the first failing check.
                                                if (service.isEmpty()) {
                                                    c.resume(mapOf(
                                                        Pair(StringDecoder.decode("deco"), 20001),
                                                        Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                                        Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19) + "ssing parameter \"Mi".substring(0, 17) + StringDecoder.decode("rvicese") + ("\".".substring(2, 2) + "\".".substring(0, 2)))
                                                    ))
                                                    return@launch
                                                } else {
                                                    if (method.isEmpty()) {
                                                        c.resume(mapOf(
                                                            Pair(StringDecoder.decode("deco"), 20001),
                                                            Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                                            Pair(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19) + "ssing parameter \"Mi".substring(0, 17) + StringDecoder.decode("thodme") + ("\".".substring(2, 2) + "\".".substring(0, 2)))
                                                        ))
                                                        return@launch
                                                    } else {
                                                        // The same service name is the key for both the
                                                        // cache lookup and the route lookup, so a created
                                                        // instance is found again on the next call.
                                                        val serviceName = "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
                                                        // 先查缓存，没有则按注册的实现类创建并缓存
                                                        val engine: RequestEngine? = try {
                                                            val ralraTia = RalraTia.RalraTiaHolder.instance
                                                            // If serviceCache is null, the safe call yields null
                                                            // and the registered route is tried instead.
                                                            var found = ralraTia.serviceCache?.get(RequestEngine::class.java, serviceName) as? RequestEngine
                                                            if (found == null) {
                                                                // newInstance needs an accessible no-argument
                                                                // constructor. If the route is missing, or the
                                                                // created object is not a RequestEngine, found stays
                                                                // null.
                                                                val implClass = ralraTia.serviceRoutes.get(RequestEngine::class.java, serviceName) as Class<*>?
                                                                found = implClass?.newInstance() as? RequestEngine
                                                                if (found != null) {
                                                                    // Only a successfully created engine is cached. A
                                                                    // failed creation is retried on the next call.
                                                                    ralraTia.serviceCache?.put(RequestEngine::class.java, serviceName, found)
                                                                }
                                                            }
                                                            found
                                                        } catch (e: Throwable) {
                                                            // Any failure during lookup or creation becomes
                                                            // null, which leads to the IllegalStateException
                                                            // below.
                                                            e.printStackTrace()
                                                            null
                                                        }
                                                        // Empty URLs are passed as null. The payload is
                                                        // Base64-decoded with NO_WRAP. A malformed payload
                                                        // makes Base64.decode throw
                                                        // IllegalArgumentException, which the outer catch
                                                        // reports as code 20002. The payload format is
                                                        // always PROTOBUF, with RequestOptions.MIDDLE.
                                                        if (engine != null) {
                                                            engine.createSimpleRequest(
                                                                if (url.isEmpty()) null else url, if (persistentUrl.isEmpty()) null else persistentUrl,
                                                                when (payloadFormat) {
                                                                    // Format 0 maps to INCONSTANT, 1 to PERSISTENT, 2 to
                                                                    // PERSISTENT_PRECEDE and 3 to INCONSTANT_PRECEDE.
                                                                    // The else branch cannot be reached because the
                                                                    // range check above has already run.
                                                                    0 -> { RequestContext.INCONSTANT }
                                                                    1 -> { RequestContext.PERSISTENT }
                                                                    2 -> { RequestContext.PERSISTENT_PRECEDE }
                                                                    3 -> { RequestContext.INCONSTANT_PRECEDE }
                                                                    else -> { RequestContext.INCONSTANT }
                                                                },
                                                                service, method, requestContext, Base64.decode(payload, Base64.NO_WRAP), PayloadFormat.PROTOBUF, null, RequestOptions.MIDDLE, ""
                                                            ) { response ->
                                                                c.resume(
                                                                    mapOf(
                                                                        Pair(StringDecoder.decode("deco"), response.resultCode),
                                                                        Pair(StringDecoder.decode("gms"), response.toast),
                                                                        Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                                                        Pair(StringDecoder.decode("tada"), mapOf(
                                                                            Pair(StringDecoder.decode("tCodene"), response.netCode),
                                                                            Pair(StringDecoder.decode("tMessagene"), response.message),
                                                                            Pair(StringDecoder.decode("deco"), response.resultCode),
                                                                            Pair(StringDecoder.decode("ssageme"), response.toast),
                                                                            Pair(StringDecoder.decode("astto"), response.headers),
                                                                            Pair(StringDecoder.decode("dybo"), try {
                                                                                // Body bytes are re-encoded as Base64 text so the
                                                                                // result map carries a string. A null body yields
                                                                                // "".
                                                                                val body = response.body
                                                                                if (body != null) {
                                                                                    Base64.encode(body, Base64.NO_WRAP).toString(Charsets.UTF_8) // base64 字符串
                                                                                } else ""
                                                                            } catch (e: UnsupportedEncodingException) {
                                                                                e.printStackTrace()
                                                                                ""
                                                                            }),
                                                                            Pair(StringDecoder.decode("rverTimese"), response.serverTime)
                                                                        ))
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            // The outer catch turns this exception into a result
                                                            // with code 20002 and the exception's message.
                                                            throw IllegalStateException("ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) + RequestEngine::class.java.simpleName + ("nterface i".substring(8, 10) + "nterface i".substring(0, 8)))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 按 URL 直接发起请求
                        val requestParams = param?.get("rampa".substring(3, 5) + "rampa".substring(0, 3))
                        // The URL constructor throws MalformedURLException for unparsable input,
                        // and the outer catch reports it as 20002. The blank case was already
                        // rejected before suspending.
                        URL(url).let { u ->
                            val baseUrl = u.protocol + StringDecoder.decode("/:/") + u.host + (if (u.port > 0) ":" + u.port else StringDecoder.decode(""))
                            val query = u.query
                            // getQuery() is null when the URL has none. The query is appended back
                            // only when it is non-empty, so the service sees the same path and
                            // query.
                            val path = u.path + (if (query != null && query.length != 0) "?" + u.query else StringDecoder.decode(""))
                            (ServiceCache.getService(baseUrl) as HttpApi).query(
                                path, ParamConverter.toStringMap(requestParams)
                            ).enqueue(object : Callback<ApiResponse<Map<String, Any>>> {
                                // These callbacks run after the launched block has returned, so
                                // the surrounding try does not cover exceptions thrown inside
                                // them.
                                override fun onResponse(call: Call<ApiResponse<Map<String, Any>>>, result: Response<ApiResponse<Map<String, Any>>>) {
                                    // Retrofit counts only HTTP codes 200 to 299 as successful.
                                    // Other codes give 20001 with the HTTP status message.
                                    if (!result.isSuccessful) {
                                        mapOf(
                                            Pair(StringDecoder.decode("deco"), 20001),
                                            Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                            Pair(StringDecoder.decode("gms"), result.message())
                                        ).let { res ->
                                            c.resume(res)
                                            Logger.w(tag, "43c473$res")
                                        }
                                        return
                                    }
                                    // A successful response can still have a null body. In that
                                    // case the code, message and data entries are all null. The
                                    // data value is cast to a Map.
                                    result.body().let { response ->
                                        mapOf(
                                            Pair(StringDecoder.decode("deco"), response?.getStatus()),
                                            Pair(StringDecoder.decode("gms"), response?.getMsg()),
                                            Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                            Pair(StringDecoder.decode("tada"), response?.data as Map<*, *>?)
                                        ).let { res ->
                                            c.resume(res)
                                            Logger.d(tag, "c8204$res")
                                        }
                                    }
                                }

                                // Transport-level failures, such as no connection, give 20001. The
                                // message is the exception's message, which may be null.
                                override fun onFailure(call: Call<ApiResponse<Map<String, Any>>>, e: Throwable) {
                                    mapOf(
                                        Pair(StringDecoder.decode("deco"), 20001),
                                        Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                        Pair(StringDecoder.decode("gms"), e.message)
                                    ).let { res ->
                                        c.resume(res)
                                        Logger.w(tag, "43c473$res")
                                    }
                                }

                            })
                        }
                    }
                } catch (e: Throwable) {
                    // Catches anything thrown synchronously inside the launched block, such as a
                    // bad payload, a bad URL, a missing engine or a failed cast, and reports it as
                    // 20002.
                    mapOf(
                        Pair(StringDecoder.decode("deco"), 20002),
                        Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                        Pair(StringDecoder.decode("gms"), e.message)
                    ).let { res ->
                        c.resume(res)
                        Logger.w(tag, "43c473$res")
                    }
                }
            }
        }
    }

    override fun name(): String {
        // % binds tighter than -, so 2 % 14 is 2 and split is 12.
        val split = 14 - 2 % 14
        val tail = "tworkRequestne".substring(0, split)
        // Moves the last two characters of the 14-character literal in front of the first twelve.
        return "tworkRequestne".substring(split, 14) + tail
    }
}
