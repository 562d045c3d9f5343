/*
 * Defines an empty proto3 request message with its Wire adapter; the message's only content is
 * unknownFields. Decoding keeps every tag it meets as an unknown field, and both encoders write
 * those bytes back unchanged. Data from a newer schema therefore survives a decode and encode
 * round trip. Equality, hashing and redaction all depend on unknownFields alone.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetAnchorIntroducePopInfoReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAnchorIntroducePopInfoReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAnchorIntroducePopInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always throws an AssertionError. The return type Nothing means no builder can ever be
     * obtained, so create instances through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    }

    /**
     * 43 % 28 is 15, so the name is split at index 15 and the parts are rejoined in order. The
     * result is the full class name followed by {}.
     */
    override fun toString(): String = ("GetAnchorIntroducePopInfoReq").substring(0, (1 * 43) % ("GetAnchorIntroducePopInfoReq").length) + ("GetAnchorIntroducePopInfoReq").substring((1 * 43) % ("GetAnchorIntroducePopInfoReq").length)+"{}"

    companion object {
        /**
         * The type URL argument is passed whole. It has 63 characters, and 63 / 66 is 0 in integer
         * division, so substring(0, 0) plus substring(0) is the full string.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GetAnchorIntroducePopInfoReq> = object :
                ProtoAdapter<GetAnchorIntroducePopInfoReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GetAnchorIntroducePopInfoReq::class,
                "type.googleapis.com/api.appfeature.GetAnchorIntroducePopInfoReq".substring(0,("type.googleapis.com/api.appfeature.GetAnchorIntroducePopInfoReq").length / 66) + "type.googleapis.com/api.appfeature.GetAnchorIntroducePopInfoReq".substring(("type.googleapis.com/api.appfeature.GetAnchorIntroducePopInfoReq").length / 66),
                Syntax.PROTO_3,
                null,
                "api/client.proto"
        ) {
            override fun decode(reader: ProtoReader): GetAnchorIntroducePopInfoReq {
                // The message declares no fields, so every tag, whatever its number, is copied
                // into the unknown-field buffer.
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return GetAnchorIntroducePopInfoReq(
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: GetAnchorIntroducePopInfoReq) {
                // Writes the preserved bytes as they are, so an instance without unknown fields
                // encodes to nothing.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetAnchorIntroducePopInfoReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: GetAnchorIntroducePopInfoReq): Int {
                // This must equal what the encoders write, which is exactly unknownFields.size.
                var size = value.unknownFields.size
                return size
            }

            // Drops all unknown bytes, so the result always equals a default instance.
            override fun redact(value: GetAnchorIntroducePopInfoReq): GetAnchorIntroducePopInfoReq = GetAnchorIntroducePopInfoReq(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
