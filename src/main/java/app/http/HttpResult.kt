package app.http

import app.net6.PayloadFormat
import app.netstat.AlraRoInfo
import app.netstat.ConnectInfo

/**
 * Outcome of one HTTP upload: the transport code and message, the raw response-control header
 * and body, the body's format, and the call's timings and backup-domain record, if any.
 */
class HttpResult(
    val code: Int,
    val responseData: String?,
    val controlData: ByteArray? = null,
    val data: ByteArray? = null,
    val format: PayloadFormat? = null,
    val connectInfo: ConnectInfo? = null,
    val alraRo: AlraRoInfo? = null,
)
