/*
 * Defines the call-initiate response as an immutable proto3 message holding only an optional
 * nested call-info message and the unknown fields kept from decoding. The companion ADAPTER writes
 * field 1 only when call_info is non-null, and a missing field 1 decodes as null. An instance with
 * no call info and no unknown fields therefore encodes to zero bytes. There is no copy method and
 * newBuilder always throws, so changed instances come from the constructor, which is also how
 * redact builds its result.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringDecoder
import app.flags.StringAppender

/**
 * 通话发起响应
 */
class CallInitiateResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        jsonName = "callInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val call_info: PrivateRoomCallInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallInitiateResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, and the Nothing return type marks the call as never returning.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated by two characters
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallInitiateResponse) return false
        // Unknown bytes are compared first, so two responses with the same call_info can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 marks an uncomputed hash, and a null call_info contributes 0 to the chain.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + call_info.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            mutableListOf<String>().apply {
                // With call_info null the list stays empty, so the result is just the prefix
                // followed directly by the postfix.
                if (call_info != null) {
                    val builder = StringBuilder()
                    StringAppender.appendSlices("ll_info=ca", 8, 10, "ll_info=ca".substring(0, 8), builder)
                    add(builder.append(call_info).toString())
                }
            }
        return result.joinToString(
            prefix = StringDecoder.decode("itiateRsp{In"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CallInitiateResponse> =
            object : ProtoAdapter<CallInitiateResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                CallInitiateResponse::class,
                ("ty" + "pe.googleapis.com/api.hiiu.InitiateRsp"),
                Syntax.PROTO_3,
                null,
                ("ap" + "i/private_room.proto"),
            ) {
                // A present call_info costs one tag byte plus the length varint and the body size
                // reported by PrivateRoomCallInfo2.ADAPTER. For example, a 10-byte body gives 12.
                override fun encodedSize(value: CallInitiateResponse): Int {
                    var size = value.unknownFields.size
                    if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: CallInitiateResponse,
                ) {
                    if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                    // Unknown fields follow field 1, so tags this class does not handle survive a
                    // round trip.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: CallInitiateResponse,
                ) {
                    // ReverseProtoWriter fills from the end, so writing unknown fields first still
                    // leaves them after field 1 in the output.
                    writer.writeBytes(value.unknownFields)
                    if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                }

                override fun decode(reader: ProtoReader): CallInitiateResponse {
                    var call_info: PrivateRoomCallInfo2? = null
                    // forEachTag returns the bytes gathered by readUnknownField for any tag other
                    // than 1.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // A repeated tag 1 is plain-assigned, so the last occurrence wins.
                                1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    return CallInitiateResponse(
                        call_info = call_info,
                        unknownFields = unknownFields,
                    )
                }

                // call_info is redacted by its own adapter and unknown fields are dropped. The
                // result is a fresh instance built with the constructor.
                override fun redact(value: CallInitiateResponse): CallInitiateResponse =
                    CallInitiateResponse(
                        call_info = value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY,
                    )
            }
    }
}
