/*
 * Shared client built by HttpClientFactory once, on the first read of client.value.
 */
package app.net5

import okhttp3.OkHttpClient

object HttpClientHolder {
    val client: Lazy<OkHttpClient> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, HttpClientFactory)
}
