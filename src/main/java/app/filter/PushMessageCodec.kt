/*
 * Splits one binary push frame into a control part and an optional body, then decodes the control
 * as protobuf or JSON, as the frame's first byte says. It drops the frame if the control's notify
 * filters reject it. Otherwise it hands the frame to exactly one callback: a response goes to
 * onRspControl, a notification goes to onNotifyBody, and anything else goes to onException. Each
 * error is logged and reported through onException with its own GiftBatchType, after which
 * decoding stops. A filtered frame is only logged and reaches no callback, so each call triggers
 * at most one callback.
 */
package app.filter

import app.files.SystemUtils
import app.net6.ConnectionInfo
import app.net6.MessagePacket
import app.net6.PayloadFormat
import app.net6.ServerResponse
import app.belralia.GiftBatchType
import app.strings.StringDecoder
import app.ui.UiUtils
import com.jalsazo.lib.scommon.RspNotifyControl
import com.jalsazo.lib.scommon.RspNotifyType
import serial.json.JsonCodec
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder

object PushMessageCodec {
    /**
     * A single FilterChecker held by the object and used by every decodeMessage call.
     */
    private val cache = FilterChecker()

    fun decodeMessage(
        data: ByteArray,
        connectionInfo: ConnectionInfo?,
        onRspControl: (Long, ServerResponse) -> Unit,
        onNotifyBody: (MessagePacket) -> Unit,
        onException: (GiftBatchType, String) -> Unit
    ) {
        // A local function, so its return statements leave only this function, and decodeMessage
        // ends right after it.
        fun decodeAndDispatch(contentType: PayloadFormat, controlBytes: ByteArray, bodyBytes: ByteArray?) {
            val rspNotifyControl = try {
                when (contentType) {
                    PayloadFormat.PROTOBUF -> RspNotifyControl.ADAPTER.decode(controlBytes)
                    // JSON control bytes are read as UTF-8 text and then cast. A failed cast is
                    // caught by the same handler as a parse error.
                    PayloadFormat.JSON -> JsonCodec.fromJson2(
                        RspNotifyControl::class.java,
                        controlBytes.toString(Charsets.UTF_8)
                    ) as RspNotifyControl
                }
            } catch (e: Exception) {
                // The message includes the exception class and its message, which are forwarded
                // unchanged to onException.
                val errMsg =
                    "response/push message control parse error! " + e::class.java.toString() + "," + e.message
                AppLog.logError("PushMessageCodec", errMsg)
                onException(GiftBatchType.RSP_CONTROL_PARSE, errMsg)
                return
            }
            // Only in debug mode is the control logged together with the body as Base64, or null
            // when there is no body.
            if (UiUtils.defaultHandler?.enableDebug == true) {
                AppLog.logInfo(
                    StringDecoder.decode("shMessageCodecPu"),
                    StringDecoder.decode("sh message! control:pu") + rspNotifyControl +
                        StringDecoder.decode("body:, ") +
                        (if (bodyBytes != null) {
                            val encodeStr = SystemUtils.encodeBase64(bodyBytes)
                            encodeStr
                        } else {
                            null
                        })

                )
            }
            // Runs before both filter checks on every frame whose control decoded.
            cache.initPubPara()
            // If notify_filter_out is present and matches, the frame is dropped. A missing filter
            // makes this condition false rather than true.
            if (rspNotifyControl.notify_filter_out?.let { cache.matches(it, true) } == true) {
                val logMsg =
                    StringDecoder.decode("scard push seqId=di") + "${rspNotifyControl.seqid}" + StringDecoder.decode(
                        "y notify_filter_out( b"
                    ) + "${rspNotifyControl.notify_filter_out?.raw_expr}" + ")"
                AppLog.logInfo(StringDecoder.decode("shMessageCodecPu"), logMsg)
            } else if (rspNotifyControl.notify_filter_in?.let { !cache.matches(it, true) } == true) {
                val logMsg =
                    StringDecoder.decode("scard push seqId=di") + "${rspNotifyControl.seqid}" + StringDecoder.decode(
                        "y notify_filter_in( b"
                    ) + "${rspNotifyControl.notify_filter_in?.raw_expr}" + ")"
                AppLog.logInfo(StringDecoder.decode("shMessageCodecPu"), logMsg)
            } else {
                when (rspNotifyControl.msg_type) {
                    RspNotifyType.MSG_TYPE_RESPONSE -> {
                        // The network code is always HTTP_OK here, because the frame itself
                        // arrived. A control with no result gives resultCode -1 and a null
                        // message.
                        val rsp = ServerResponse(
                            netCode = HttpURLConnection.HTTP_OK,
                            resultCode = rspNotifyControl.result?.code ?: -1L,
                            message = rspNotifyControl.result?.message,
                            headers = rspNotifyControl.toast?.msg,
                            body = bodyBytes,
                            encryption = rspNotifyControl.encrypt,
                            compressType = rspNotifyControl.compress,
                            serverTime = rspNotifyControl.ts,
                            seqId = rspNotifyControl.seqid
                        )
                        // The seqid is passed separately as well, so the caller can match this
                        // response to its pending request.
                        onRspControl(rspNotifyControl.seqid, rsp)
                    }

                    RspNotifyType.MSG_TYPE_NOTIFY -> {
                        // A notification without body bytes is an error, while a response without
                        // a body is allowed through with body null.
                        if (bodyBytes == null) {
                            val errMsg = "notify body was empty!"
                            AppLog.logError("PushMessageCodec", errMsg)
                            onException(GiftBatchType.NOTIFY_DATA_PARSE, errMsg)
                        } else {
                            // sessionId comes from the connection token, or an empty string with
                            // no connection. header carries the payload format taken from the
                            // frame's first byte.
                            val msg = MessagePacket(
                                roomId = rspNotifyControl.room_id,
                                callId = rspNotifyControl.call_id,
                                seqId = rspNotifyControl.seqid,
                                body = rspNotifyControl.notify_pkg,
                                payload = bodyBytes,
                                compressType = rspNotifyControl.compress,
                                sessionId = connectionInfo?.token ?: "",
                                contentType = rspNotifyControl.encrypt,
                                ts = rspNotifyControl.ts_ms,
                                header = contentType
                            )
                            onNotifyBody(msg)
                        }
                    }

                    else -> {
                        val errMsg =
                            "unknown message type:" + "${rspNotifyControl.msg_type}"
                        AppLog.logError("PushMessageCodec", errMsg)
                        onException(GiftBatchType.UNKNOWN_MESSAGE_TYPE, errMsg)
                    }
                }
            }
        }
        // frame: [content type: 1 byte][control length: 4 bytes, little endian][control][body]
        if (data.size < 5) {
            // A frame needs at least 5 bytes: one for the content type and four for the control
            // length.
            val errMsg =
                "unknown websocket message!! msg size:" + "${data.size}"
            AppLog.logError("PushMessageCodec", errMsg)
            onException(GiftBatchType.DATA_LENGTH, errMsg)
            return
        }
        // Only 0 (protobuf) and 1 (JSON) are accepted. Any other value is reported as
        // NOTIFY_DATA_PARSE.
        val payloadFormat: PayloadFormat = when (data[0].toInt()) {
            0 -> PayloadFormat.PROTOBUF
            1 -> PayloadFormat.JSON
            else -> {
                val errMsg =
                    "unknown content type:" + data[0].toInt()
                AppLog.logError("PushMessageCodec", errMsg)
                onException(GiftBatchType.NOTIFY_DATA_PARSE, errMsg)
                return
            }
        }
        // Reads bytes 1 to 4 as a little-endian Int. For example, the bytes 0x10 0 0 0 give 16. A
        // set high bit in byte 4 makes the value negative.
        val lengthBs = ByteBuffer.allocate(4).apply {
            order(ByteOrder.LITTLE_ENDIAN)
            rewind()
            put(data.sliceArray(1..4))
            rewind()
        }.int
        // Accepts only lengths that fit in what remains after the 5-byte header. For example, with
        // size 25 and length 16, the control is bytes 5 to 20 and the body is bytes 21 to 24. With
        // size 21 the body is null. The bound also keeps 5 + lengthBs from overflowing.
        if (lengthBs >= 0 && lengthBs <= data.size - 5) {
            // A length of 0 gives an empty control array, which is still passed on to be decoded.
            val controlBytes = data.sliceArray(5..<5 + lengthBs)
            val bodyBytes =
                if (data.size > 5 + lengthBs) data.sliceArray(5 + lengthBs until data.size) else null
            decodeAndDispatch(payloadFormat, controlBytes, bodyBytes)
        } else {
            // This covers both a negative length and one longer than the bytes left. The message
            // shows the whole frame size, not the size after the header.
            val errMsg =
                "response control was uncompleted, expect size: " + "$lengthBs" + ",but msg left size:" + "${data.size}"
            AppLog.logError("PushMessageCodec", errMsg)
            onException(GiftBatchType.RSP_CONTROL_LENGTH, errMsg)
        }
    }
}
