package callbacks

/**
 * The outcome of a sub-package request as the web page receives it: the package is unknown
 * (INVALID), ready in the cache (DONE), or still to be downloaded (WAIT_DOWNLOAD).
 */
enum class DownloadState(private val value: Int) {
    INVALID(-1),
    DONE(0),
    WAIT_DOWNLOAD(1);

    fun code(): Int = value
}
