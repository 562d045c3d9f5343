/*
 * Defines a field-less proto3 request and the Wire adapter that reads and writes it. The message
 * itself carries nothing. Any bytes found under any tag are kept in unknownFields on decode and
 * written back verbatim on encode. As a result, two instances compare equal exactly when their
 * preserved bytes match.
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

class HaveTranslationFunctionReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HaveTranslationFunctionReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HaveTranslationFunctionReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always throws an AssertionError. Builders are never available for this type, so construct it
     * directly.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    }

    /**
     * 28 % 26 is 2, so the name is cut after two characters and the halves are rejoined in order.
     * This gives the full name plus {}.
     */
    override fun toString(): String = ("HaveTranslationFunctionReq").substring(0, (2 * 14) % ("HaveTranslationFunctionReq").length) + ("HaveTranslationFunctionReq").substring((2 * 14) % ("HaveTranslationFunctionReq").length)+"{}"

    companion object {
        /**
         * The type URL is 61 characters long. 61 / 40 is 1, so substring(0, 1) plus substring(1)
         * passes it unchanged.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HaveTranslationFunctionReq> = object :
                ProtoAdapter<HaveTranslationFunctionReq>(
                FieldEncoding.LENGTH_DELIMITED,
                HaveTranslationFunctionReq::class,
                "type.googleapis.com/api.appfeature.HaveTranslationFunctionReq".substring(0,("type.googleapis.com/api.appfeature.HaveTranslationFunctionReq").length / 40) + "type.googleapis.com/api.appfeature.HaveTranslationFunctionReq".substring(("type.googleapis.com/api.appfeature.HaveTranslationFunctionReq").length / 40),
                Syntax.PROTO_3,
                null,
                "api/client.proto"
        ) {
            override fun decode(reader: ProtoReader): HaveTranslationFunctionReq {
                // With no declared fields, each tag read here goes straight into the unknown-field
                // buffer.
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return HaveTranslationFunctionReq(
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: HaveTranslationFunctionReq) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits the same bytes as the forward one, because a single chunk
            // has no order to reverse.
            override fun encode(writer: ReverseProtoWriter, value: HaveTranslationFunctionReq) {
                writer.writeBytes(value.unknownFields)
            }

            // Matches the encoders byte for byte: only the preserved unknown bytes are counted.
            override fun encodedSize(value: HaveTranslationFunctionReq): Int {
                var size = value.unknownFields.size
                return size
            }

            // The redacted copy discards all preserved bytes.
            override fun redact(value: HaveTranslationFunctionReq): HaveTranslationFunctionReq = HaveTranslationFunctionReq(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
