/*
 * Supplies remote config by downloading text from a fallback URL with an HTTP GET. refresh()
 * builds the OkHttp client and must run before fetch() can issue a request. fetch() suspends until
 * OkHttp's asynchronous callback resumes it with the response body or an exception. A successful
 * fetch records the time that getTimestamp() reports, and isValid() depends on the lazily read URL
 * being non-empty.
 */
package app.config8

import app.alraro.RemoteConfig2
import app.filter.AppLog
import app.ui.UiUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Remote config source that fetches the fallback URL with an HTTPS GET.
 */
class CloudflareClient : RemoteConfig2 {

    private val nounsName: String
    private var client: OkHttpClient? = null
    /**
     * Starts at construction time, so getTimestamp() reports a time even before any fetch has
     * succeeded.
     */
    private var lastSuccessTime: Long = System.currentTimeMillis()

    init {
        val package2 =
            "oudflareCl"

        // Moves the last two characters of the ten-character literal to the front; getSource()
        // returns the result.
        nounsName =
            package2.substring(8, 10) +
                    package2.substring(0, 8)
    }

    /**
     * Read once on first use and cached. UiUtils.defaultHandler must already be set, and a null
     * fallback becomes an empty string, which makes isValid() false.
     */
    private val url by lazy {
        UiUtils.defaultHandler!!.getFallBackUrl() ?: ""
    }

    override fun getSource(): String =
        nounsName

    override fun getTimestamp(): Long =
        lastSuccessTime

    override fun refresh() {

        // Each call replaces any earlier client; reads time out after 30 seconds.
        client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        AppLog.logDebug(
            RemoteConfig2.RemoteConfigUtil.describe(this),
            "it successin".substring(10, 12) +
                    "it successin".substring(0, 10)
        )
    }
    override suspend fun fetch(): String =
        suspendCoroutine { cont ->

            client?.let { c ->

                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()


                c.newCall(request).enqueue(object : Callback {

                    // The continuation is resumed before logging. The log text applies the same
                    // two-character rotation to an 18-character literal and then appends the
                    // exception message.
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWithException(e)

                        AppLog.logError(
                            RemoteConfig2.RemoteConfigUtil.describe(this@CloudflareClient),
                            "t data failure: ge".substring(16, 18) +
                                    "t data failure: ge".substring(0, 16) +
                                    e.message
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {

                            // The body can be read only once. A null body, or the body of a
                            // failed status, is turned into an exception below.
                            val body = response.body?.string()?.takeIf { response.isSuccessful }
                            if (body != null){

                                lastSuccessTime = System.currentTimeMillis()
                                cont.resume(body)

                            }else
                                throw RuntimeException(
                                    "data err" +
                                            "or"
                                )
                        } catch (e: Throwable) {
                            // Catches both the RuntimeException thrown above and any failure while
                            // reading the body, and delivers either one to the suspended caller.
                            cont.resumeWithException(e)
                        }
                    }
                })
            }
        }

    override fun isValid():Boolean = url.isNotEmpty()
}
