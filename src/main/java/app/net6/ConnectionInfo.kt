package app.net6

/**
 * A snapshot of one persistent connection: its ids, address and token, with the close or error
 * code and message of the event it is reported for (-1 and null when there is none).
 */
data class ConnectionInfo(
    val connectionId: String,
    val socketId: String,
    val url: String,
    val token: String,
    val code: Int,
    val message: String?,
    val resultCode: Long,
    val resultMessage: String?,
)
