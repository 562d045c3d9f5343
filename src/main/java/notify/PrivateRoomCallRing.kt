/*
 * Holds a ring event for a private-room call, an optional PrivateRoomCallInfo2 at tag 1 and an
 * INT64 ts_ms at tag 11, and converts it to and from protobuf bytes through the companion ADAPTER.
 * Null or zero fields are not written, and decoding restores them as defaults. Tags other than 1
 * and 11 are kept in unknownFields so they are written back on re-encode. encodedSize mirrors the
 * encoders so the length prefix used when nesting stays correct.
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

/**
 * The tag gap between 1 and 11 is harmless on the wire, since fields are matched by tag number and
 * not by position.
 */
class PrivateRoomCallRing(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        jsonName = "callInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val call_info: PrivateRoomCallInfo2? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tsMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val ts_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallRing, Nothing>(ADAPTER, unknownFields) {
    // Builders are not available for this message type.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
    )

    /**
     * Keeps ts_ms from this instance, so redact can replace only call_info and the unknown bytes.
     */
    fun copy(
        call_info: PrivateRoomCallInfo2?,
        unknownFields: ByteString,
    ): PrivateRoomCallRing = PrivateRoomCallRing(call_info, ts_ms, unknownFields)

    /**
     * Equality includes unknownFields, so the same call_info and ts_ms with different extra tags
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallRing) return false
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        if (ts_ms != other.ts_ms) return false
        return true
    }

    /**
     * Hashes call_info before ts_ms and caches the result in the inherited field, recomputing
     * whenever the result is 0. With unknown-bytes hash h, no call_info and ts_ms = 7, the result
     * is (h*37+0)*37+7.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (call_info?.hashCode() ?: 0)
        result = result * 37 + ts_ms.hashCode()
        hashCode = result
        return result
    }

    /**
     * call_info appears only when non-null and ahead of ts_ms, which is always listed; its label
     * is joined from two substrings of one literal, while the other text comes from
     * StringDecoder.decode.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_info != null) result += "ll_info=ca".substring(8, 10) + "ll_info=ca".substring(0, 8) + call_info
        result += StringDecoder.decode("_ms=ts") + ts_ms
        return result.joinToString(
            prefix = StringDecoder.decode("ivateRoomCallRing{Pr"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PrivateRoomCallRing> = object : ProtoAdapter<PrivateRoomCallRing>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomCallRing::class,
            "ty" + "pe.googleapis.com/api.hiiu.PrivateRoomCallRing",
            Syntax.PROTO_3,
            null,
            "ap" + "i/notify.proto"
        ) {
            // The null and zero checks match both encoders exactly, so the reported size equals
            // the written length.
            override fun encodedSize(`value`: PrivateRoomCallRing): Int {
                var size = value.unknownFields.size
                if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
                return size
            }

            // Writes tag 1, then tag 11, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: PrivateRoomCallRing) {
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order because ReverseProtoWriter prepends, so tag 1 still ends up first in
            // the output.
            override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomCallRing) {
                writer.writeBytes(value.unknownFields)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
            }

            // Missing tags leave null and 0, and a repeated tag keeps the last value read.
            // Unmatched tags are read into the unknownFields returned by forEachTag.
            override fun decode(reader: ProtoReader): PrivateRoomCallRing {
                var call_info: PrivateRoomCallInfo2? = null
                var ts_ms: Long = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
                        11 -> ts_ms = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomCallRing(
                    call_info = call_info,
                    ts_ms = ts_ms,
                    unknownFields = unknownFields
                )
            }

            // Removes unknown bytes and redacts call_info through its adapter when present, while
            // ts_ms carries over unchanged.
            override fun redact(`value`: PrivateRoomCallRing): PrivateRoomCallRing = value.copy(
                call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
