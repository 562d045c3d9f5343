/*
 * Defines a protobuf message with no declared fields: an instance carries only the unknown-field
 * bytes it was decoded with, and the companion ADAPTER sizes, writes, reads and redacts it.
 * Decoding hands every tag to readUnknownField and encoding writes those bytes back as they are,
 * so a payload passes through unchanged; equality and hashing depend on those bytes alone.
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

class AcceptFunGameRsp(unknownFields: ByteString = ByteString.EMPTY) :
    Message<AcceptFunGameRsp, Nothing>(ADAPTER, unknownFields) {

    // Builders are unsupported; always throws.
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // Always throws an AssertionError. The text is the literal above with its last two
        // characters moved to the front, so the bounds 120 and 122 are tied to that literal's
        // length.
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AcceptFunGameRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no fields to list, the text is only the name, built by moving the literal's last two
     * characters ahead of its first sixteen.
     */
    override fun toString(): String =
        "ceptFunGameRsp{}Ac".substring(16, 18) + "ceptFunGameRsp{}Ac".substring(0, 16)

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<AcceptFunGameRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            AcceptFunGameRsp::class,
            "ty" + "pe.googleapis.com/api.hiiu.AcceptFunGameRsp",
            Syntax.PROTO_3,
            null,
            "ap" + "i/private_room.proto"
        ) {
            override fun encodedSize(value: AcceptFunGameRsp): Int {
                // With no known fields, the size is just the retained unknown bytes, so an empty
                // message encodes to zero bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: AcceptFunGameRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AcceptFunGameRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AcceptFunGameRsp {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AcceptFunGameRsp(
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes, so every redacted instance equals
            // AcceptFunGameRsp().
            override fun redact(value: AcceptFunGameRsp): AcceptFunGameRsp = AcceptFunGameRsp(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
