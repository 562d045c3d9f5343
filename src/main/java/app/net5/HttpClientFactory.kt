/*
 * Builds an OkHttpClient with ResponseLogInterceptor and 60-second connect, read and write
 * timeouts; HttpClientHolder calls it lazily.
 */
package app.net5

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ResponseLogInterceptor())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    }
}
