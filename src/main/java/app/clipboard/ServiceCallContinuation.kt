/*
 * Checks a parameter map sent from JS and starts one network request, reporting the outcome
 * through cont. A nonzero Long flag in the map selects a direct path: the URL is split into a base
 * and a relative part, and the fetch goes through an ApiClient from ServiceFactory, with
 * ResponseCallback receiving the result. Otherwise a RequestService implementation is taken from
 * the RalraTia cache or created from its registered class, and createSimpleRequest is handed a
 * ResponseTransformer. Each failed check resumes cont with status 20001 and an empty data map,
 * then returns. Any Throwable that escapes is turned into a status -1 response.
 */
package app.clipboard

import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import app.device.JsonUtils
import app.httpclient.ApiClient
import app.httpclient.ServiceFactory
import app.net6.PayloadFormat
import app.net6.RequestContext
import net.renvanix.RequestEngine as RequestService
import app.text.StringDecoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import java.net.URL
import kotlin.coroutines.resume

/**
 * `serviceCall` 的请求体：校验 [map] 中的参数后发起网络请求，
 * 结果或错误信息通过 [cont] 回传给 JS。
 */
internal fun CoroutineScope.serviceCallContinuation(
    map: Map<String, Any?>?,
    handler: NetRequestHandler,
    cont: CancellableContinuation<JsResponseBody>
) {
    try {
        // Uses the map value when it is a String, else the configured inconstant URL, else "".
        // Later checks treat the empty string as absent.
        val encryptUrl = map?.get("lur".substring(1, 3) + "lur".substring(0, 1)) as? String
            ?: handler.config.inconstantConnectionUrl ?: ""
        // A null or missing value gives an empty map. A non-Map value makes the cast throw, and
        // that is reported as an illegal parameter. Only the raw Map type is checked, not its key
        // or value types.
        val encryptPath = try {
            map?.get("rampa".substring(3, 5) + "rampa".substring(0, 3)) as Map<Any?, Any?>?
                ?: mapOf()
        } catch (e: Exception) {
            // param 不是 Map 时按非法参数返回
            cont.resume(
                JsResponseBody().apply {
                    status = 20001
                    message = "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) +
                        ("rampa".substring(3, 5) + "rampa".substring(0, 3)) +
                        ("\".".substring(2, 2) + "\".".substring(0, 2))
                    data = mapOf<Any, Any?>()
                })
            return
        }
        // Only a Long passes this cast, so an Int value gives null and skips the direct path.
        // toInt truncates, so 4294967296L becomes 0 and also skips it.
        val privatePath = map?.get("Oldis".substring(3, 5) + "Oldis".substring(0, 3)) as? Long
        if (privatePath != null && privatePath.toInt() != 0) {
            if (encryptUrl.isEmpty()) {
                cont.resume(
                    JsResponseBody().apply {
                        status = 20001
                        message = "ssing parameter \"Mi".substring(17, 19) + "ssing parameter \"Mi".substring(0, 17) +
                            ("lur".substring(1, 3) + "lur".substring(0, 1)) +
                            ("\".".substring(2, 2) + "\".".substring(0, 2))
                        data = mapOf<Any, Any?>()
                    })
                return
            }
            // A malformed string throws here, and the outer catch reports it with status -1.
            val url = URL(encryptUrl)
            // URL.port is -1 when no port is written, so nothing is appended. An explicit 8443
            // appends ":8443".
            val baseUrl = url.protocol + StringDecoder.decode("/:/") + url.host +
                if (url.port > 0) ":${url.port}" else StringDecoder.decode("")
            // The query is kept only when it is non-empty, prefixed with "?".
            val relativeUrl = url.path + if (url.query.isNullOrEmpty()) StringDecoder.decode("") else "?${url.query}"
            val service = ServiceFactory.getService(baseUrl) as ApiClient
            // Null values are dropped before the `!!`, so it cannot fail. Keys are stringified,
            // and two keys with the same toString collapse to the last one.
            service.fetchJson(
                relativeUrl,
                encryptPath.filterValues { it != null }.entries.associate { it.key.toString() to it.value!! })
                .enqueue(ResponseCallback(cont))
            // Returning here keeps the service path from also running for the same request.
            return
        }
        val serviceClass = (map?.get("rvicese".substring(
            5,
            7
        ) + "rvicese".substring(0, 5)) as? String) ?: ""
        val method = (map?.get("thodme".substring(
            4,
            6
        ) + "thodme".substring(0, 4)) as? String) ?: ""
        // Defaults to 1 when the value is missing or not a Long.
        val assoret =
            map?.get("asonre".substring(4, 6) + "asonre".substring(0, 4)) as? Long ?: 1L
        // A missing or non-Long value gives type 0.
        val type = (map?.get("cTyperp".substring(5, 7) + "cTyperp".substring(0, 5)) as? Long)?.toInt()
            ?: 0
        var cachedUrl = map?.get("rsistentUrlpe".substring(11, 13) + "rsistentUrlpe".substring(
            0,
            11
        )) as? String
            ?: handler.config.persistentConnectionUrl ?: ""
        // Only types 0 to 3 are accepted. For example, 4 or -1 is rejected before any URL check.
        if (type < 0 || type > 3) {
            cont.resume(
                JsResponseBody().apply {
                    status = 20001
                    message = "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) +
                        ("cTyperp".substring(5, 7) + "cTyperp".substring(0, 5)) +
                        ("\".".substring(2, 2) + "\".".substring(0, 2))
                    data = mapOf<Any, Any?>()
                })
            return
        }
        // Types 0, 2 and 3 need the first URL, and types 1, 2 and 3 need the cached one. So types
        // 2 and 3 need both, type 0 needs only the first, and type 1 needs only the cached one.
        if (type == 0 || type == 2 || type == 3) {
            if (encryptUrl.isEmpty()) {
                cont.resume(
                    JsResponseBody().apply {
                        status = 20001
                        message = "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) +
                            ("lur".substring(1, 3) + "lur".substring(0, 1)) +
                            ("\".".substring(2, 2) + "\".".substring(0, 2))
                        data = mapOf<Any, Any?>()
                    })
                return
            }
        }
        if (cachedUrl.isEmpty() && (type == 1 || type == 2 || type == 3)) {
            cont.resume(
                JsResponseBody().apply {
                    status = 20001
                    message = "legal parameter \"Il".substring(17, 19) + "legal parameter \"Il".substring(0, 17) +
                        ("rsistentUrlpe".substring(11, 13) + "rsistentUrlpe".substring(0, 11)) +
                        ("\".".substring(2, 2) + "\".".substring(0, 2))
                    data = mapOf<Any, Any?>()
                })
            return
        }
        // The checks run in a fixed order, so only the first failing parameter is reported.
        if (serviceClass.isEmpty()) {
            cont.resume(
                JsResponseBody().apply {
                    status = 20001
                    message = "ssing parameter \"Mi".substring(17, 19) + "ssing parameter \"Mi".substring(0, 17) +
                        ("rvicese".substring(5, 7) + "rvicese".substring(0, 5)) +
                        ("\".".substring(2, 2) + "\".".substring(0, 2))
                    data = mapOf<Any, Any?>()
                })
            return
        }
        if (method.isEmpty()) {
            cont.resume(
                JsResponseBody().apply {
                    status = 20001
                    message = "ssing parameter \"Mi".substring(17, 19) + "ssing parameter \"Mi".substring(0, 17) +
                        ("thodme".substring(4, 6) + "thodme".substring(0, 4)) +
                        ("\".".substring(2, 2) + "\".".substring(0, 2))
                    data = mapOf<Any, Any?>()
                })
            return
        }
        val serviceKey =
            ("app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17))
        // 先从 RalraTia 的实例缓存取实现，没有则按注册的实现类创建并放回缓存
        val requestService = try {
            // On a cache miss, the registered class is created by reflection and stored, so later
            // calls reuse that instance.
            val ralraTia = RalraTia.RalraTiaHolder.instance
            var service = ralraTia.serviceCache.get(RequestService::class.java, serviceKey) as? RequestService
            if (service == null) {
                val implClass = ralraTia.serviceRoutes.get(RequestService::class.java, serviceKey) as Class<*>?
                service = implClass?.newInstance() as? RequestService
                if (service != null) {
                    ralraTia.serviceCache.put(RequestService::class.java, serviceKey, service)
                }
            }
            service
        } catch (e: Throwable) {
            // Any reflection failure, such as a missing no-arg constructor, is printed and becomes
            // null, which then fails checkNotNull.
            e.printStackTrace()
            null
        }
        // checkNotNull throws IllegalStateException with the built message, and the outer catch
        // returns it as status -1. Empty URLs are passed as null. Unlike the direct path, the
        // whole parameter map is serialized as a UTF-8 JSON body.
        checkNotNull(requestService) {
            "ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) +
                RequestService::class.java.simpleName +
                ("nterface i".substring(8, 10) + "nterface i".substring(0, 8))
        }.createSimpleRequest(
            if (encryptUrl.isEmpty()) null else encryptUrl,
            if (cachedUrl.isEmpty()) null else cachedUrl,
            when (type) {
                // The else branch can only be type 3, because the range was checked earlier.
                0 -> RequestContext.INCONSTANT
                1 -> RequestContext.PERSISTENT
                2 -> RequestContext.PERSISTENT_PRECEDE
                else -> RequestContext.INCONSTANT_PRECEDE},
            serviceClass,
            method,
            assoret.toInt(),
            JsonUtils.toJson(encryptPath).toByteArray(Charsets.UTF_8),
            PayloadFormat.JSON,
            null, null, null,
            ResponseTransformer(this, cont, handler))
    } catch (e: Throwable) {
        val ex = e as Throwable
        // Fills the fallback data with -1 codes, the exception message and a zero time field. The
        // keys come from StringDecoder.
        val map = mapOf(
            StringDecoder.decode("tCodene") to -1,
            StringDecoder.decode("tMessagene") to StringDecoder.decode(""),
            StringDecoder.decode("deco") to -1,
            StringDecoder.decode("ssageme") to ex.message,
            StringDecoder.decode("astto") to StringDecoder.decode(""),
            StringDecoder.decode("dybo") to StringDecoder.decode(""),
            StringDecoder.decode("rverTimese") to 0)

        cont.resume(
            JsResponseBody().apply {
                status = -1
                // An exception without a message yields an empty message here, while the data map
                // keeps the null.
                message = ex.message ?: ""
                data = map
            })
    }
}
