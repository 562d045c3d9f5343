/*
 * Wraps an optional PrivateRoomInfo2 under tag 1 as an immutable proto3 Wire message, and hands
 * the nested bytes to that type's ADAPTER. A null room_info is neither sized nor written. Decoding
 * leaves room_info null when tag 1 is absent, so a response without it decodes the same as an
 * empty one. Other tags are kept in unknownFields and written after the known field. This type
 * declares no copy method, so redact builds a new instance directly.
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

public class GetRoomInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomInfo",
        schemaIndex = 0,
    )
    public val room_info: PrivateRoomInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRoomInfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, and with no copy method the constructor is the only way to
     * make a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("""ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(120
            ,122) + """ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(0,120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetRoomInfoResponse) return false
        // unknownFields are compared first, then room_info through its own equals.
        if (unknownFields != other.unknownFields) return false
        if (room_info != other.room_info) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null room_info adds 0 here through Kotlin's nullable hashCode. The total is cached
            // in super.hashCode unless it comes out as 0.
            result = result * 37 + room_info.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The entry is built only when room_info is non-null, and the StringBuilder uses
        // room_info's toString. With no room info the result is GetRoomInfoRsp{}.
        if (room_info != null) result += StringBuilder().apply {
            append("room_info=")
            append(room_info)
        }.toString()
        return result.joinToString(separator = ", ", prefix = "GetRoomInfoRsp{",
            postfix =
            "}", transform = null)
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetRoomInfoResponse> = object :
                ProtoAdapter<GetRoomInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetRoomInfoResponse::class, 
            "ty" + "pe.googleapis.com/api.hiiu.GetRoomInfoRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/private_room.proto"
        ) {
            public override fun encodedSize(`value`: GetRoomInfoResponse): Int {
                var size = value.unknownFields.size
                // The nested message is length-delimited, so the count covers the tag, a length
                // prefix and the nested message's own size.
                if (value.room_info != null) size +=
                        PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(1, value.room_info)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetRoomInfoResponse): Unit {
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1,
                        value.room_info)
                // On the forward writer, unknown fields follow room_info.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetRoomInfoResponse):
                    Unit {
                // unknownFields go first on the reverse writer so that they end up after room_info
                // in the output.
                writer.writeBytes(value.unknownFields)
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1,
                        value.room_info)
            }

            public override fun decode(reader: ProtoReader): GetRoomInfoResponse {
                var room_info: PrivateRoomInfo2? = null
                // If tag 1 appears more than once, the later value replaces the earlier one
                // instead of merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> room_info = PrivateRoomInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetRoomInfoResponse(
                    room_info = room_info,
                    unknownFields = unknownFields
                )
            }

            // Nested redaction runs through PrivateRoomInfo2's adapter, and unknownFields are
            // discarded.
            public override fun redact(`value`: GetRoomInfoResponse): GetRoomInfoResponse =
                GetRoomInfoResponse(
                room_info = value.room_info?.let(PrivateRoomInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
