/*
 * Defines the heartbeat response as an immutable proto3 message with an optional nested call-info
 * message, a 64-bit next heartbeat time, and the unknown fields kept from decoding. The companion
 * ADAPTER sizes, encodes, decodes and redacts it. On the wire it leaves out a null call_info and a
 * zero time, and decoding restores them as those defaults. Changed instances come from copy or the
 * constructor, because newBuilder always throws.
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
import builders.LongEntry
import app.flags.StringAppender

/**
 * 通话心跳响应
 */
class CallHeartbeatResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        jsonName = "callInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val call_info: PrivateRoomCallInfo2? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "nextHeartbeatTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val next_heartbeat_time: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallHeartbeatResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError. The Nothing return type marks any builder call as never
     * returning.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated by two characters
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallHeartbeatResponse) return false
        // Unknown bytes are compared before the declared fields, so retained unknown data alone
        // can make two responses unequal.
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        if (next_heartbeat_time != other.next_heartbeat_time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached 0 means not yet computed. A null call_info hashes to 0, and the Long time uses
        // its own hashCode, which folds its high and low 32 bits together.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + call_info.hashCode()
            result = result * 37 + next_heartbeat_time.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            ArrayList<String>().apply {
                // call_info is listed only when non-null and is added before the heartbeat entry,
                // so it always comes first in the output.
                if (call_info != null) {
                    val builder = StringBuilder()
                    StringAppender.appendSlices("ll_info=ca", 8, 10, "ll_info=ca".substring(0, 8), builder)
                    add(builder.append(call_info).toString())
                }
            }
        // Adds the heartbeat time entry to the list and hands back the separator
        val separator =
            LongEntry.addEntry(
                StringBuilder().append(StringDecoder.decode("xt_heartbeat_time=ne")),
                next_heartbeat_time,
                result,
                ", ",
            )
        // The join uses the separator returned by LongEntry.addEntry. That call must
        // therefore run before this point, and it also adds the always-present next_heartbeat_time
        // entry.
        return result.joinToString(
            prefix = StringDecoder.decode("artbeatRsp{He"),
            separator = separator,
            postfix = StringDecoder.decode("}"),
        )
    }

    /**
     * Each parameter defaults to this instance's value. This lets redact replace only call_info
     * and unknownFields.
     */
    fun copy(
        call_info: PrivateRoomCallInfo2? = this.call_info,
        next_heartbeat_time: Long = this.next_heartbeat_time,
        unknownFields: ByteString = this.unknownFields,
    ): CallHeartbeatResponse = CallHeartbeatResponse(call_info, next_heartbeat_time, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // @JvmField makes the adapter a static field. The constructor receives LENGTH_DELIMITED
        // encoding, the type URL, PROTO_3 syntax, a null identity and the source proto path.
        @JvmField
        val ADAPTER: ProtoAdapter<CallHeartbeatResponse> =
            object : ProtoAdapter<CallHeartbeatResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                CallHeartbeatResponse::class,
                ("ty" + "pe.googleapis.com/api.hiiu.HeartbeatRsp"),
                Syntax.PROTO_3,
                null,
                ("ap" + "i/private_room.proto"),
            ) {
                // Must match both encode overrides field for field. Example: next_heartbeat_time
                // 1000 takes one tag byte plus a two-byte varint, so with no call_info and no
                // unknown bytes the size is 3. A negative time always takes ten varint bytes.
                override fun encodedSize(value: CallHeartbeatResponse): Int {
                    var size = value.unknownFields.size
                    if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
                    if (value.next_heartbeat_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.next_heartbeat_time)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: CallHeartbeatResponse,
                ) {
                    if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                    if (value.next_heartbeat_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.next_heartbeat_time)
                    // Unknown fields follow the known ones, so tags this class does not handle
                    // survive a decode-then-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: CallHeartbeatResponse,
                ) {
                    // ReverseProtoWriter builds from the end, so unknown fields go first and tag 2
                    // before tag 1 to match the forward layout.
                    writer.writeBytes(value.unknownFields)
                    if (value.next_heartbeat_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.next_heartbeat_time)
                    if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                }

                override fun decode(reader: ProtoReader): CallHeartbeatResponse {
                    var call_info: PrivateRoomCallInfo2? = null
                    var next_heartbeat_time: Long = 0L
                    // forEachTag calls the block per field and returns the bytes gathered by
                    // readUnknownField. Fields missing from the input keep the defaults set just
                    // above.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // Each branch plain-assigns, so a repeated tag leaves only its
                                // last value.
                                1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
                                2 -> next_heartbeat_time = ProtoAdapter.INT64.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    return CallHeartbeatResponse(
                        call_info = call_info,
                        next_heartbeat_time = next_heartbeat_time,
                        unknownFields = unknownFields,
                    )
                }

                // call_info is redacted by its own adapter, unknown fields are dropped, and
                // next_heartbeat_time is kept as is.
                override fun redact(value: CallHeartbeatResponse): CallHeartbeatResponse =
                    value.copy(
                        call_info = value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY,
                    )
            }
    }
}
