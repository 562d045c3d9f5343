/*
 * Builds one shared OkHttpClient on first use, with LogInterceptor added before RequestInterceptor
 * so they run in that order.
 */
package app.net4

import app.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object HttpClientHolder {

    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(LogInterceptor())
            .addInterceptor(RequestInterceptor())
            .build()
    }
}
