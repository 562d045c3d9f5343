package app.download5

import java.io.File

/**
 * The outcome of one download: whether it succeeded, the saved file, and on failure a code (the
 * HTTP status or -1) and a message.
 */
data class DownloadResult(
    val success: Boolean = false,
    val file: File? = null,
    val code: Int = 0,
    val message: String? = null,
)
