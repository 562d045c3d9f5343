package network

import okhttp3.OkHttpClient

/**
 * The downloader's shared HTTP state: the client its data sources fetch with (usable once
 * [initialized] is set) and the User-Agent built on the first request.
 */
object RequestContext {
    @Volatile
    @JvmStatic
    var userAgent: String? = null

    @Volatile
    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    lateinit var client: OkHttpClient
}
