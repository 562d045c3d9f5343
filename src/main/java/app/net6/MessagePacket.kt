package app.net6

import com.jalsazo.lib.scommon.CompressType

/**
 * One pushed message from the persistent connection: the room, call and sequence it belongs to,
 * the notify package name, its payload with how that is compressed, the session it came on, the
 * content type whose key decrypts it, the server time, and the format (protobuf or JSON) that the
 * frame's header byte gives its payload.
 */
data class MessagePacket(
    val roomId: Long?,
    val callId: String?,
    val seqId: Long,
    val body: String,
    val payload: ByteArray,
    val compressType: CompressType,
    val sessionId: String,
    val contentType: String,
    val ts: Long,
    val header: PayloadFormat,
)
