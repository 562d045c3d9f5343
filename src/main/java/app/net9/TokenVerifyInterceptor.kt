/*
 * Inspects HTTP responses to manage the access token. On a 403 whose JSON status field equals a
 * fixed code, it asks CallNavigator to log out once. On responses to a fixed set of login paths,
 * it pulls the access token out of the JSON data object and saves it. TokenManager keeps the token
 * in an AtomicReference backed by KvStore and user prefs, and reports saves, missing tokens and
 * logouts as analytics events with the token masked. The shared tokenInvalidated flag limits
 * logout to one per saved token.
 */
package app.net9

import app.liveroom.audit.CallNavigator
import app.analytics4.EventLogger
import codec.StringDecoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.config12.AppInfoProvider
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.kv.KvStore
import app.config13.Logger2 as Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import com.jalsazo.lib.ralratia.ServiceLocator
import app.flags.StringAppender
import text.StringUtils
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager

class TokenVerifyInterceptor : Interceptor {
    val config: AppInfoProvider = ServiceLocator.get(AppInfoProvider::class.java)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The request passes through unchanged, and every return hands back this same response
        // object.
        val response = chain.proceed(request)
        // Responses with no body, and those whose headers LoggingInterceptor.shouldSkipBody flags,
        // are returned without being read.
        if (!response.promisesBody()) {
            return response
        }
        if (response.headers.let { LoggingInterceptor.shouldSkipBody(it) }) {
            return response
        }

        val path: String = request.url.toUrl().path
        val body: ResponseBody? = response.body
        var bodyLength = -1L
        //拿到响应，解析json提取token，解析失败不管
        if (body == null) return response
        // contentLength is -1 when the length is unknown, so only a body known to be empty skips
        // the token parse below.
        bodyLength = body.contentLength()
        var isLoginRequest = false
        // A 403 ends here whether or not its body parses, so it is never treated as a login
        // response.
        if (response.code == 403) {
            //解析失败不管
            val isTokenInvalid = try {
                val parsedJson = parseJsonBody(body)
                parsedJson.has(StringDecoder.decode("atusst")) && parsedJson.get(StringDecoder.decode("atusst")).asInt == 110001
            } catch (e: Exception) {
                false
            }
            // compareAndSet lets only the first matching 403 trigger logout; later ones do nothing
            // until saveToken resets the flag.
            if (isTokenInvalid && tokenInvalidated.compareAndSet(false, true)) {
                ServiceLocator.get(CallNavigator::class.java).logout(StringDecoder.decode("ken_invalidto"))
            }
            return response
        }
        val loginApis = arrayOf(
            StringDecoder.decode("pi//a") + config.osVersion + StringDecoder.decode("ccounts/account/login-a"),
            StringDecoder.decode("pi//a") + config.osVersion + StringDecoder.decode("ccounts/account/third_login-a"),
            StringDecoder.decode("pi//a") + config.osVersion + StringDecoder.decode("ccounts/account/guest_login-a"),
            StringDecoder.decode("pp//a") + config.osVersion + StringDecoder.decode("accounts/account/login_h"),
            StringDecoder.decode("pp//a") + config.osVersion + StringDecoder.decode("accounts/account/third_login_h"),
            StringDecoder.decode("pp//a") + config.osVersion + StringDecoder.decode("accounts/account/guest_login_h")
        )
        // Paths from URL.path exclude the query string and are compared exactly against each
        // assembled login path.
        for (api in loginApis) {
            if (api == path) {
                isLoginRequest = true
                break
            }
        }

        // Besides the exact list, any path ending in the suffix assembled from the literal also
        // counts as a login.
        if (!isLoginRequest && !StringUtils.endsWith(
                path,
                "ogin/fast_login/l".substring(15, 17) + "ogin/fast_login/l".substring(0, 15),
                false
            )
        ) {
            return response
        }

        //拿到响应，解析json提取token，解析失败不管
        if (bodyLength != 0L) {
            try {
                // parseJsonBody reads from a clone of the buffer, so the caller still receives the
                // full body.
                val parsedJson = parseJsonBody(body)
                if (parsedJson.has(StringDecoder.decode("atusst")) && parsedJson.has(StringDecoder.decode("tada"))) {


                    /**验证响应成功 */
                    val code = parsedJson.get(StringDecoder.decode("atusst")).asInt
                    // Only status 1 or 200 counts as success. A missing token key falls through to
                    // the final return, and any parse or type error is swallowed.
                    if (code != 1 && code != 200) return response

                    val data = parsedJson.get(StringDecoder.decode("tada")).asJsonObject
                    if (data.has(StringDecoder.decode("cess_tokenac"))) {
                        val token = data.get(StringDecoder.decode("cess_tokenac")).asString
                        if (token != null && token.isNotEmpty()) {
                            // An empty token leaves the saved one untouched.
                            TokenManager.saveToken(StringDecoder.decode("gin_tokenlo"), token)
                        }

                        return response
                    }
                }
            } catch (e: Exception) {
                //no-op
            }
        }
        return response
    }

    /**
     * The empty string marks "no token"; getToken lazily restores a saved value from the stores.
     */
    object TokenManager {
        val emptyToken = ""
        @JvmField val token = AtomicReference(emptyToken)
        @JvmStatic fun saveToken(reason: String, s: String) {
            // Saving clears tokenInvalidated so a later 403 can trigger logout again, even when s
            // is empty.
            TokenVerifyInterceptor.tokenInvalidated.set(false)
            Logger.d(StringDecoder.decode("s-TokenVerifyInterceptorxh"), StringDecoder.decode("veToken sa"))
            if (s.isNotEmpty()) {
                token.set(s)
                // The token is written to both KvStore and user prefs, and getToken reads them
                // back in that order.
                KvStore.putValue(s, StringDecoder.decode("y_access_tokenke"))
                UserManager.prefs.prefs.putString("ke" + "y_access_token", s)
            }
            postTokenEvent(reason, StringDecoder.decode(""), token.get())
        }

        @JvmStatic fun getToken(): String {
            val cur = token.get()
            if (cur.isNotEmpty()) return cur

            val s = KvStore.getString(StringDecoder.decode("y_access_tokenke"))
                val saved: String = s ?: StringDecoder.decode("")
            if (saved.isNotEmpty()) {
                // The loop installs the saved value only while the reference still holds the
                // emptyToken instance. If another thread stored something first, that value is
                // kept and the loop stops.
                while (!token.compareAndSet(emptyToken, saved)) {
                    if (token.get() !== emptyToken) break
                }
            } else {
                val stored = UserManager.prefs.prefs.getString("ke" + "y_access_token", "")
                if (stored.isNotEmpty()) {
                    while (!token.compareAndSet(emptyToken, stored)) {
                        if (token.get() !== emptyToken) break
                    }
                } else if (UserManager.isLoggedIn()) {
                    // When both stores are empty but UserManager reports a logged-in user, an
                    // event is posted and the token stays empty.
                    postTokenEvent(StringDecoder.decode("tTokenge"), StringDecoder.decode("_emptysp"), stored)
                }
            }
            val tag = "s-TokenVerifyInterceptorxh".substring(24, 26) + "s-TokenVerifyInterceptorxh".substring(0, 24)
            val builder = StringBuilder()
            StringAppender.appendParts("tToken ge", 7, 9, "tToken ge".substring(0, 7), builder)
            Logger.d(tag, builder.toString())
            return token.get()
        }

        @JvmStatic fun postTokenEvent(eventType: String, reason: String, token: String) {
            val event = EventLogger(StringDecoder.decode("tion_token_verifyac"))
            EventTracker.putParams("b_actionsu", event, eventType, "ntentco", reason)
            event.putParam(StringDecoder.decode("kento"), maskToken(token))
            event.send()
        }

        private fun maskToken(token: String): String {
            if (token.isEmpty()) return token
            // Tokens longer than eight characters keep their last four visible. For example, a
            // 10-character token becomes six asterisks plus its last four, while an 8-character
            // token is fully masked.
            val visible = if (token.length > 8) 4 else 0
            return "*".repeat(token.length - visible) + token.takeLast(visible)
        }

        /**
         * The in-memory token and both stores are cleared here, so getToken returns empty until
         * replaced.
         */
        @JvmStatic fun logout(reason: String?) {
            val safeReason = reason ?: StringDecoder.decode("")
            // The flag is set before clearing, so 403s arriving afterward trigger no further
            // logout until a token is saved.
            TokenVerifyInterceptor.tokenInvalidated.set(true)
            postTokenEvent(StringDecoder.decode("goutlo"), safeReason, token.get())
            KvStore.putValue(StringDecoder.decode(""), StringDecoder.decode("y_access_tokenke"))
            UserManager.prefs.prefs.putString("ke" + "y_access_token", "")
            token.set(emptyToken)
            Logger.d(StringDecoder.decode("s-TokenVerifyInterceptorxh"), StringDecoder.decode("earTokencl"))
        }
    }
    companion object {
        @JvmField val tokenInvalidated = AtomicBoolean(false)

        fun parseJsonBody(body: ResponseBody): JsonObject {
            val bufferedSource = body.source()
            // request(Long.MAX_VALUE) buffers the whole body in memory. Reading a clone leaves
            // that buffer intact for whoever consumes the response.
            bufferedSource.request(Long.MAX_VALUE)
            val buffer = bufferedSource.buffer

            // The charset assembled from the literal is used unless the Content-Type header names
            // another one.
            var charset = Charset.forName("F-8UT".substring(3, 5) + "F-8UT".substring(0, 3))
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }

            val bodyString = buffer.clone().readString(charset!!)
            // This throws if the body is not a JSON object, and both callers catch the exception.
            return JsonParser.parseString(bodyString).asJsonObject
        }
    }
}
