/*
 * Defines the heartbeat request as an immutable proto3 message with a call id string, optional
 * nested local-time and process-status messages, an int volume, and the unknown fields kept from
 * decoding. The companion ADAPTER does all the binary work. Its sizing, both encode overrides and
 * decode treat the same identity values (empty string, null, zero) as absent. As a result, a
 * default instance encodes to nothing but its unknown fields. equals, hashCode and toString read
 * the same four fields, and changed instances come from copy or the constructor because newBuilder
 * always throws.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * 通话心跳请求
 */
class CallHeartbeatRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val room_call_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.LocalTimeInfo#ADAPTER",
        jsonName = "localTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val local_time: LocalTimeInfo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.ProcessStatus#ADAPTER",
        jsonName = "processStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val process_status: ProcessStatus? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "currentVolume",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val current_volume: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallHeartbeatRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError. The Nothing return type tells callers the call never returns,
     * so new values must come from copy or the constructor.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated by two characters
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallHeartbeatRequest) return false
        // Unknown fields are compared first, so two messages with equal declared fields but
        // different retained unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (room_call_id != other.room_call_id) return false
        if (local_time != other.local_time) return false
        if (process_status != other.process_status) return false
        if (current_volume != other.current_volume) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose hash really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_call_id.hashCode()
            // In Kotlin a null nullable hashes to 0, so an absent local_time or process_status
            // still takes one step of the 37-multiplier chain and adds 0.
            result = result * 37 + local_time.hashCode()
            result = result * 37 + process_status.hashCode()
            result = result * 37 + current_volume
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            mutableListOf<String>().apply {
                // room_call_id is always listed, even when empty, after passing through Wire's
                // sanitize. The nested messages are listed only when non-null, while
                // current_volume is always listed, zero included.
                add(StringDecoder.decode("om_call_id=ro") + sanitize(room_call_id))
                if (local_time != null) add(StringDecoder.decode("cal_time=lo") + local_time)
                if (process_status != null) add(StringDecoder.decode("ocess_status=pr") + process_status)
                add(StringDecoder.decode("rrent_volume=cu") + current_volume)
            }
        return result.joinToString(
            prefix = StringDecoder.decode("artbeatReq{He"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}"),
        )
    }

    /**
     * Each parameter defaults to this instance's value, so copy(current_volume = 3) keeps the id,
     * nested messages and unknownFields. redact relies on this to replace only some fields.
     */
    fun copy(
        room_call_id: String = this.room_call_id,
        local_time: LocalTimeInfo? = this.local_time,
        process_status: ProcessStatus? = this.process_status,
        current_volume: Int = this.current_volume,
        unknownFields: ByteString = this.unknownFields,
    ): CallHeartbeatRequest = CallHeartbeatRequest(room_call_id, local_time, process_status, current_volume, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // @JvmField exposes the adapter as a static field for Java callers. The constructor
        // receives LENGTH_DELIMITED encoding, the type URL, PROTO_3 syntax, a null identity and
        // the source proto path.
        @JvmField
        val ADAPTER: ProtoAdapter<CallHeartbeatRequest> =
            object : ProtoAdapter<CallHeartbeatRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CallHeartbeatRequest::class,
                ("ty" + "pe.googleapis.com/api.hiiu.HeartbeatReq"),
                Syntax.PROTO_3,
                null,
                ("ap" + "i/private_room.proto"),
            ) {
                // Must agree with both encode overrides: a field counts only when it differs from
                // its default. Example: room_call_id "abc" adds 5 bytes (tag, length, three
                // characters) and current_volume 5 adds 2, giving 7 with nothing else set.
                override fun encodedSize(value: CallHeartbeatRequest): Int {
                    var size = value.unknownFields.size
                    if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
                    if (value.local_time != null) size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(2, value.local_time)
                    if (value.process_status != null) size += ProcessStatus.ADAPTER.encodedSizeWithTag(3, value.process_status)
                    // INT32 writes a negative value as a ten-byte varint, so current_volume = -1
                    // adds 11 bytes.
                    if (value.current_volume != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.current_volume)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: CallHeartbeatRequest) {
                    if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                    if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 2, value.local_time)
                    if (value.process_status != null) ProcessStatus.ADAPTER.encodeWithTag(writer, 3, value.process_status)
                    if (value.current_volume != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.current_volume)
                    // Unknown fields go after the known ones, so bytes for tags this class does
                    // not handle survive a decode-then-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: CallHeartbeatRequest,
                ) {
                    // ReverseProtoWriter fills its buffer from the end. Writing unknown fields
                    // first and then tags 4 down to 1 therefore yields the same tag-ascending
                    // layout as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.current_volume != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.current_volume)
                    if (value.process_status != null) ProcessStatus.ADAPTER.encodeWithTag(writer, 3, value.process_status)
                    if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 2, value.local_time)
                    if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                }

                override fun decode(reader: ProtoReader): CallHeartbeatRequest {
                    // Locals start at the proto3 defaults, so a tag absent from the input leaves
                    // its field at that default.
                    var room_call_id: String = ""
                    var local_time: LocalTimeInfo? = null
                    var process_status: ProcessStatus? = null
                    var current_volume: Int = 0
                    // forEachTag runs the block once per field read and returns the bytes gathered
                    // by readUnknownField, which become unknownFields.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // Each branch plain-assigns, so when a tag appears twice the later
                                // value replaces the earlier one.
                                1 -> room_call_id = ProtoAdapter.STRING.decode(reader)
                                2 -> local_time = LocalTimeInfo.ADAPTER.decode(reader)
                                3 -> process_status = ProcessStatus.ADAPTER.decode(reader)
                                4 -> current_volume = ProtoAdapter.INT32.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    return CallHeartbeatRequest(
                        room_call_id = room_call_id,
                        local_time = local_time,
                        process_status = process_status,
                        current_volume = current_volume,
                        unknownFields = unknownFields,
                    )
                }

                // Nested messages are redacted by their own adapters and unknown fields are
                // dropped, while room_call_id and current_volume are kept unchanged.
                override fun redact(value: CallHeartbeatRequest): CallHeartbeatRequest =
                    value.copy(
                        local_time = value.local_time?.let { LocalTimeInfo.ADAPTER.redact(it) },
                        process_status = value.process_status?.let { ProcessStatus.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY,
                    )
            }
    }
}
