/*
 * Represents a request message with no declared fields, so its only content is whatever unknown
 * bytes a peer sent. Its ADAPTER sizes, writes and reads just those raw bytes, and decode sends
 * every tag to readUnknownField. A default-constructed request therefore encodes to zero bytes.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GetRoomInfoRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRoomInfoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, and with no fields there is also no copy method.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("""ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(120
            ,122) + """ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(0,120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetRoomInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * With no fields, the hash is that of unknownFields alone, and it is not cached in
     * super.hashCode.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * unknownFields are ignored here, so every instance prints the same text.
     */
    public override fun toString(): String {
        // The literal is stored rotated; moving its last two characters to the front restores it.
        return """tRoomInfoReq{}Ge""".substring(16 - 2 % 16, 16) + """tRoomInfoReq{}Ge""".substring(0,
                16 - 2 % 16)
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetRoomInfoRequest> = object :
                ProtoAdapter<GetRoomInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetRoomInfoRequest::class, 
            "ty" + "pe.googleapis.com/api.hiiu.GetRoomInfoReq", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/private_room.proto"
        ) {
            public override fun encodedSize(`value`: GetRoomInfoRequest): Int {
                // The size equals the retained unknown bytes, so an instance decoded from 4
                // unknown bytes reports 4.
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetRoomInfoRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Forward and reverse writers do the same thing here, because there is only one block
            // of bytes to write.
            public override fun encode(writer: ReverseProtoWriter, `value`: GetRoomInfoRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GetRoomInfoRequest {
                // Every tag is handed to readUnknownField, so nothing is dropped and all of the
                // input becomes unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetRoomInfoRequest(
                    unknownFields = unknownFields
                )
            }

            // Redaction always yields an empty request, because unknownFields are the only content
            // it has.
            public override fun redact(`value`: GetRoomInfoRequest): GetRoomInfoRequest =
                GetRoomInfoRequest(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
