package app.net6

import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.RPCReason

/**
 * The control part of one RPC: its sequence id, service and method, the key info for encryption,
 * how the body is compressed, whether the app was in the background, why it was sent, and how the
 * control part is encoded in a payload format.
 */
data class RpcControl(
    val seqId: Long,
    val service: String,
    val method: String,
    var cryptoInfo: String?,
    var compressType: CompressType,
    val isAppBackground: Boolean,
    val reason: RPCReason,
    val encoder: (RpcControl, PayloadFormat) -> ByteArray,
)
