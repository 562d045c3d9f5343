/*
 * Mutable record of one call's timing, connection and size data. Timestamps and sizes default to
 * 0, strings to null and flags to false, except isReuseConnect, which starts true. A timestamp
 * still at 0 therefore reads as not set.
 */
package app.netstat

data class ConnectInfo(
    var callStartTime: Long = 0L,
    var callEndTime: Long = 0L,
    var isDnsParse: Boolean = false,
    var dnsStartTime: Long = 0L,
    var dnsEndTime: Long = 0L,
    var isReuseConnect: Boolean = true,
    var connectStartTime: Long = 0L,
    var tlsStartTime: Long = 0L,
    var tlsEndTime: Long = 0L,
    var connectEndTime: Long = 0L,
    var requestStartTime: Long = 0L,
    var requestEndTime: Long = 0L,
    var responseStartTime: Long = 0L,
    var responseEndTime: Long = 0L,
    var isCacheHit: Boolean = false,
    var protocol: String? = null,
    var isUsedPoxy: Boolean = false,
    var connectIp: String? = null,
    var reqHeaderSize: Long = 0L,
    var reqBodySize: Long = 0L,
    var respHeaderSize: Long = 0L,
    var respBodySize: Long = 0L,
    var method: String? = null
)
