/*
 * Holds five fields as an immutable proto3 message: a call id string, an action enum, an optional
 * nested LocalTimeInfo, an end reason enum and an end detail string, numbered 1, 2, 3, 100 and
 * 101. The companion ADAPTER sizes, encodes, decodes and redacts it for the Message base class.
 * Each encoding path treats an empty string, a NONE enum or a null local_time as absent and writes
 * nothing for it. Raw bytes for unrecognised tags, and enum numbers without a constant, are kept
 * in unknownFields so they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

public class ReportRoomRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomCallId",
        schemaIndex = 0,
    )
    public val room_call_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val action: PrivateRoomAction =
            PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.LocalTimeInfo#ADAPTER",
        jsonName = "localTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val local_time: LocalTimeInfo? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomEndReason#ADAPTER",
        jsonName = "endReason",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val end_reason: PrivateRoomEndReason =
            PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE,
    @field:WireField(
        tag = 101,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "endDetail",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val end_detail: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportRoomRequest, Nothing>(ADAPTER, unknownFields) {
    // Only local_time and unknownFields can be replaced, which is what redact needs; the other
    // four fields are always copied from this object.
    public fun copy(
        local_time: LocalTimeInfo? = this.local_time,
        unknownFields: ByteString = this.unknownFields
    ): ReportRoomRequest = ReportRoomRequest(room_call_id, action, local_time, end_reason, end_detail,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportRoomRequest) return false
        return unknownFields == other.unknownFields &&
                room_call_id == other.room_call_id &&
                action == other.action &&
                local_time == other.local_time &&
                end_reason == other.end_reason &&
                end_detail == other.end_detail
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each field folds in by multiplying the running value by 37 before adding its own
            // hash, with a null local_time adding 0. Zero in the inherited slot means not yet
            // computed, so the result is cached after the first call.
            result = unknownFields.hashCode() * 37 + room_call_id.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + (local_time?.hashCode() ?: 0)
            result = result * 37 + end_reason.hashCode()
            result = result * 37 + end_detail.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        // field labels are kept encoded and decoded at runtime
        result += StringDecoder.decode("om_call_id=ro") + sanitize(room_call_id)
        result += StringDecoder.decode("tion=ac") + action
        // local_time is left out entirely when null, while the other four fields always appear,
        // even at their defaults. The two strings pass through sanitize.
        if (local_time != null) result += StringDecoder.decode("cal_time=lo") + local_time
        result += StringDecoder.decode("d_reason=en") + end_reason
        result += StringDecoder.decode("d_detail=en") + sanitize(end_detail)
        return result.joinToString(prefix = StringDecoder.decode("portReq{Re"),
                postfix = StringDecoder.decode("}"), separator = ", ")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReportRoomRequest> = object :
                ProtoAdapter<ReportRoomRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportRoomRequest::class, 
            "ty"+"pe.googleapis.com/api.hiiu.ReportReq", 
            Syntax.PROTO_3, 
            null, 
            "ap"+"i/private_room.proto"
        ) {
            // Must match both encode methods exactly. Tags 100 and 101 need a two-byte key because
            // the tag shifted left by three exceeds 127, while tags 1 to 3 need one key byte. For
            // example, an end_detail of "x" costs 2 key bytes, 1 length byte and 1 data byte, 4 in
            // all.
            override fun encodedSize(`value`: ReportRoomRequest): Int {
                var size = value.unknownFields.size
                if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.room_call_id)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) size +=
                        PrivateRoomAction.ADAPTER.encodedSizeWithTag(2, value.action)
                // The nested size includes its own length prefix, so a non-null local_time whose
                // fields are all at their defaults still costs a key byte and a zero length byte.
                if (value.local_time != null) size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(3,
                        value.local_time)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) size +=
                        PrivateRoomEndReason.ADAPTER.encodedSizeWithTag(100, value.end_reason)
                if (value.end_detail != "") size += ProtoAdapter.STRING.encodedSizeWithTag(101,
                        value.end_detail)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ReportRoomRequest) {
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) PrivateRoomAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer, 100, value.end_reason)
                if (value.end_detail != "") ProtoAdapter.STRING.encodeWithTag(writer, 101, value.end_detail)
                // Known fields go out in ascending tag order, followed by the unknown bytes.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ReportRoomRequest) {
                // The reverse writer fills from the end, so fields are written here in descending
                // tag order with unknownFields first, producing the same bytes as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.end_detail != "") ProtoAdapter.STRING.encodeWithTag(writer, 101, value.end_detail)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer, 100, value.end_reason)
                if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) PrivateRoomAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
            }

            override fun decode(reader: ProtoReader): ReportRoomRequest {
                var room_call_id: String = ""
                var action: PrivateRoomAction =
                        PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE
                var local_time: LocalTimeInfo? = null
                var end_reason: PrivateRoomEndReason =
                        PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE
                var end_detail: String = ""
                // Each tag read assigns its local, so a repeated tag keeps the last value. For tag
                // 3 this replaces the earlier nested message rather than merging it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> room_call_id = ProtoAdapter.STRING.decode(reader)
                        // An action number with no PrivateRoomAction constant leaves action at its
                        // prior value and is stored as an unknown varint under tag 2, so
                        // re-encoding writes it back.
                        2 -> try {
                            action = PrivateRoomAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> local_time = LocalTimeInfo.ADAPTER.decode(reader)
                        // Same handling as tag 2, recorded under tag 100 for end_reason.
                        100 -> try {
                            end_reason = PrivateRoomEndReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        101 -> end_detail = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportRoomRequest(
                    room_call_id = room_call_id,
                    action = action,
                    local_time = local_time,
                    end_reason = end_reason,
                    end_detail = end_detail,
                    unknownFields = unknownFields
                )
            }

            // Redaction descends into local_time through its own adapter and clears unknownFields;
            // the two strings and both enums are kept as they are.
            override fun redact(`value`: ReportRoomRequest): ReportRoomRequest = value.copy(
                local_time = value.local_time?.let(LocalTimeInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
