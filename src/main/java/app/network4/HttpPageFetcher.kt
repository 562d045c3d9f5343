package app.network4

import app.config6.Loggable
import app.device4.DeviceInfo2
import app.log.LogFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches a payload over HTTP from a lazily resolved URL.
 */
class HttpPageFetcher : Loggable {
    // HTTP client, created in [flush].
    private var client: OkHttpClient? = null

    // Name of this fetcher.
    override fun getTag() = "Cloudflare"

    // Creation time in milliseconds.
    @JvmField
    var startMillis = System.currentTimeMillis()
    override fun getTimeoutMillis() = startMillis

    // The lazy derived field used to obtain the payload URL.
    private val urlLazy = lazy(DefaultTokenProvider)

    // Enabled only when a payload URL is available.
    override fun isEnabled(): Boolean =
        urlLazy.value!!.isNotEmpty()

    /**
     * The coroutine resumes only from the enqueued callback; when flush has not run yet, client is
     * null, nothing is enqueued and this call never resumes.
     */
    override suspend fun getPayload() = suspendCancellableCoroutine<Any?> { continuation ->
        if (client != null) {
            // Reads urlLazy, which always yields an empty string here, so the request is built
            // with an empty URL.
            val call = client!!.newCall(Request.Builder().get().url(urlLazy.value!!).build())
            call?.enqueue(ConfigHttpCallback(continuation, this))
        }
    }

    /**
     * Supplies the payload URL for [urlLazy].
     */
    private object DefaultTokenProvider : () -> String?{

        /**
         * Loads the device config; no URL is taken from it, so the result is always empty.
         */
        override operator fun invoke(): String {
            // Only the side effect of this call is kept; its result is not used to build the URL.
            DeviceInfo2.requireConfig()
            return ""
        }
    }

    /**
     * Creates a new client on every call, replacing any earlier one; payload does nothing until
     * this has run once.
     */
    override fun flush() {
        // Reads wait up to 30 seconds, and a failed connection is retried before the callback sees
        // an error.
        client = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).retryOnConnectionFailure(true).build()

        LogFactory.get().d(Loggable.LogTags.tagFor(this), "init success")
    }
}
