package app.download.param

/**
 * One URL to download: the key its task is stored under (null: the key is made from the URL) and
 * the headers sent with each request for it.
 */
class DownloadRequest @JvmOverloads constructor(
    val url: String,
    val key: String? = null,
    val headers: Map<String, String>? = null,
    private val subRequests: List<SubRequest>? = null
) {
    /** The extra files fetched along with this one, each into its own file beside the main one. */
    fun getSubRequests(): List<SubRequest>? = subRequests

    /** The address the bytes are read from. */
    fun sourceUrl(): String = url

    /** The headers sent along with each range request. */
    fun extras(): Map<String, String>? = headers

    override fun toString(): String = "DownloadRequest(url=$url, key=$key)"
}
