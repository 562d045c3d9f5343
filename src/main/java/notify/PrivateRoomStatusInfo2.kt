/*
 * Holds a room status snapshot as a proto3 message of seven enum and integer fields (tags 1–7)
 * plus retained unknown bytes, and ADAPTER converts it to and from the wire format. encodedSize
 * and both encode overloads skip any field left at its default, meaning the NONE constant or zero.
 * Those three methods must keep identical conditions, or the computed size and the written bytes
 * disagree. Decoding starts every field at that default and overwrites it for each tag seen. It
 * collects unrecognised tags and unknown enum numbers into unknownFields, which the forward encode
 * writes back after the known fields.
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
import flags.StringHelper
import okio.ByteString

class PrivateRoomStatusInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: PrivateRoomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusUpdateAt",
        schemaIndex = 1,
    )
    val status_update_at: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusTimeoutAt",
        schemaIndex = 2,
    )
    val status_timeout_at: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val action: PrivateRoomAction = PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomEndReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endReason",
        schemaIndex = 4,
    )
    val end_reason: PrivateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusTimeoutSec",
        schemaIndex = 5,
    )
    val status_timeout_sec: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endBy",
        schemaIndex = 6,
    )
    val end_by: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomStatusInfo2, Nothing>(ADAPTER, unknownFields) {

    // Builders are unsupported; always throws.
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // Always throws. The text is the literal with its final two characters moved to the front,
        // so the substring bounds follow the literal's length.
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    // Compares unknownFields first, then all seven fields. Two messages with identical fields but
    // different retained unknown bytes are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomStatusInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (status_update_at != other.status_update_at) return false
        if (status_timeout_at != other.status_timeout_at) return false
        if (action != other.action) return false
        if (end_reason != other.end_reason) return false
        if (status_timeout_sec != other.status_timeout_sec) return false
        return end_by == other.end_by
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result in the Message base, and 0 means not yet computed. A
        // value whose hash is really 0 is recomputed on every call, but it still returns the same
        // number.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, in
            // declaration order. For example, if unknownFields hashes to h, this step gives h*37 +
            // status.hashCode(). Int overflow simply wraps.
            result = result * 37 + status.hashCode()
            result = result * 37 + status_update_at.hashCode()
            result = result * 37 + status_timeout_at.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + end_reason.hashCode()
            // status_timeout_sec is an Int, so its value is added directly instead of through
            // hashCode().
            result = result * 37 + status_timeout_sec
            result = result * 37 + end_by.hashCode()
            // Caching works only because every field is a val, so the stored hash cannot go stale.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Every field is listed here, even at its default. Each label passes through
        // StringHelper.decode before the value is appended.
        result += StringHelper.decode("atus=st") + status
        result += StringHelper.decode("atus_update_at=st") + status_update_at
        result += StringHelper.decode("atus_timeout_at=st") + status_timeout_at
        result += StringHelper.decode("tion=ac") + action
        result += StringHelper.decode("d_reason=en") + end_reason
        result += StringHelper.decode("atus_timeout_sec=st") + status_timeout_sec
        result += StringHelper.decode("d_by=en") + end_by
        return result.joinToString(
            separator = ", ",
            prefix = StringHelper.decode("ivateRoomStatusInfo{Pr"),
            postfix = StringHelper.decode("}")
        )
    }

    // Copies every field but swaps in the given unknown bytes. redact calls it with an empty
    // ByteString.
    fun copy(unknownFields: ByteString): PrivateRoomStatusInfo2 = PrivateRoomStatusInfo2(
        status,
        status_update_at,
        status_timeout_at,
        action,
        end_reason,
        status_timeout_sec,
        end_by,
        unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<PrivateRoomStatusInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomStatusInfo2::class,
            "ty" + "pe.googleapis.com/api.hiiu.PrivateRoomStatusInfo",
            Syntax.PROTO_3,
            null,
            "ap" + "i/private_room.proto"
        ) {
            override fun encodedSize(value: PrivateRoomStatusInfo2): Int {
                var size = value.unknownFields.size
                // Under proto3 implicit presence, a default value contributes no bytes. For
                // example, with status_timeout_sec = 30 and all else default, the total is
                // INT32.encodedSizeWithTag(6, 30): one key byte ((6 shl 3) or 0 = 48, below 128)
                // plus one varint byte, giving 2.
                if (value.status != PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) size += PrivateRoomStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                // INT64 uses plain varints, so a negative timestamp costs ten bytes plus the key,
                // while 0 costs nothing because it is skipped.
                if (value.status_update_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.status_update_at)
                if (value.status_timeout_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.status_timeout_at)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) size += PrivateRoomAction.ADAPTER.encodedSizeWithTag(4, value.action)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) size += PrivateRoomEndReason.ADAPTER.encodedSizeWithTag(5, value.end_reason)
                if (value.status_timeout_sec != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.status_timeout_sec)
                if (value.end_by != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.end_by)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PrivateRoomStatusInfo2) {
                // Writes fields in ascending tag order and unknownFields last. Re-encoding a
                // decoded message can therefore move retained unknown tags after the known ones.
                if (value.status != PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) PrivateRoomStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.status_update_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.status_update_at)
                if (value.status_timeout_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.status_timeout_at)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) PrivateRoomAction.ADAPTER.encodeWithTag(writer, 4, value.action)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer,
                    5,
                    value.end_reason)
                if (value.status_timeout_sec != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status_timeout_sec)
                if (value.end_by != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_by)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomStatusInfo2) {
                // ReverseProtoWriter builds its output from the end, so the calls run in the
                // opposite order: unknown bytes first, then tags 7 down to 1. The result has the
                // same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.end_by != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_by)
                if (value.status_timeout_sec != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status_timeout_sec)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer,
                    5,
                    value.end_reason)
                if (value.action != PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE) PrivateRoomAction.ADAPTER.encodeWithTag(writer, 4, value.action)
                if (value.status_timeout_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.status_timeout_at)
                if (value.status_update_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.status_update_at)
                if (value.status != PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) PrivateRoomStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): PrivateRoomStatusInfo2 {
                // Locals start at the proto3 defaults, so any tag missing from the input decodes
                // to its default. If a tag repeats, the last value read wins.
                var status: PrivateRoomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE
                var statusUpdateAt = 0L
                var statusTimeoutAt = 0L
                var action: PrivateRoomAction = PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE
                var endReason: PrivateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE
                var statusTimeoutSec = 0
                var endBy = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no matching PrivateRoomStatus constant throws
                        // EnumConstantNotFoundException. The catch keeps the raw number as a
                        // VARINT unknown field under tag 1 and leaves status at NONE, so a forward
                        // re-encode still emits that number. Tags 4 and 5 follow the same pattern.
                        1 -> try {
                            status = PrivateRoomStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> statusUpdateAt = ProtoAdapter.INT64.decode(reader)
                        3 -> statusTimeoutAt = ProtoAdapter.INT64.decode(reader)
                        4 -> try {
                            action = PrivateRoomAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> try {
                            endReason = PrivateRoomEndReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> statusTimeoutSec = ProtoAdapter.INT32.decode(reader)
                        7 -> endBy = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomStatusInfo2(
                    status = status,
                    status_update_at = statusUpdateAt,
                    status_timeout_at = statusTimeoutAt,
                    action = action,
                    end_reason = endReason,
                    status_timeout_sec = statusTimeoutSec,
                    end_by = endBy,
                    unknownFields = unknownFields
                )
            }

            // Keeps every known field and drops only the unknown bytes, including any unknown enum
            // numbers caught during decode.
            override fun redact(value: PrivateRoomStatusInfo2): PrivateRoomStatusInfo2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
