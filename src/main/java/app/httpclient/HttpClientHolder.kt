/*
 * Shares one OkHttpClient that is built on first access under a lock. It uses an HttpConfig with
 * both interceptor flags on and a 15-second connect timeout.
 */
package app.httpclient

import app.net3.HttpConfig
import okhttp3.OkHttpClient

object HttpClientHolder {
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HttpConfig().apply {
            enableDefaultInterceptor = true
            enableConfigInterceptor = true
            connectTimeoutSeconds = 15L
        }.buildClient()
    }
}
