/*
 * Builds a client through HttpConfig with its default, config and extra interceptors enabled, plus
 * ResponseLogInterceptor; SecondaryClientHolder calls it lazily.
 */
package app.net5

import app.net3.HttpConfig
import okhttp3.OkHttpClient

object SecondaryClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val config = HttpConfig().apply {
            enableDefaultInterceptor = true
            enableConfigInterceptor = true
            enableExtraInterceptor = true
            addInterceptor(ResponseLogInterceptor())
        }
        return config.buildClient()
    }
}
