package app.net6

import com.jalsazo.lib.scommon.CompressType

/**
 * One answer of the server as the transport hands it to a request's callback: the transport code
 * (200 when the call went through), the business result code (0 on success) with its messages, and
 * the payload with the response's headers, server time and sequence id.
 */
data class ServerResponse(
    val netCode: Int,
    val message: String? = null,
    val resultCode: Long = 0L,
    val toast: String? = null,
    val headers: Map<String, String>? = null,
    val body: ByteArray? = null,
    val encryption: String? = null,
    val compressType: CompressType = CompressType.COMPRESS_TYPE_NONE,
    val serverTime: Long = 0L,
    val seqId: Long = 0L,
) {
    fun isSuccess(): Boolean = netCode == 200 && resultCode == 0L
}
