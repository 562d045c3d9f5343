/*
 * Shared client built by SecondaryClientFactory once, on the first read of client.value.
 */
package app.net5

import okhttp3.OkHttpClient

object SecondaryClientHolder {
    val client: Lazy<OkHttpClient> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecondaryClientFactory)
}
