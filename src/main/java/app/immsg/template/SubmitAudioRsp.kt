/*
 * Defines a response message with no declared fields, together with its Wire adapter. The adapter
 * works only with unknown bytes: decode stores every tag it reads as unknown data, and both
 * encoders write those bytes back unchanged. Any content in a payload is therefore kept through a
 * decode-and-encode round trip.
 */
package app.immsg.template

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SubmitAudioRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitAudioRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; construct the message directly.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubmitAudioRsp) return false
        // With no declared fields, two responses are equal exactly when their kept unknown bytes
        // match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is recomputed from the unknown bytes on each call rather than cached, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints an empty body, even when unknown bytes are present.
     */
    override fun toString(): String = "SubmitAudioRsp{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubmitAudioRsp> = object : ProtoAdapter<SubmitAudioRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            SubmitAudioRsp::class,
            "type.googleapis.com/api.imtemplate.SubmitAudioRsp",
            Syntax.PROTO_3,
            null,
            "api/im_template.proto"
        ) {
            override fun encodedSize(value: SubmitAudioRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubmitAudioRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SubmitAudioRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SubmitAudioRsp {
                // readUnknownField is passed as the handler for each tag, so every tag ends up in
                // the returned bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return SubmitAudioRsp(
                    unknownFields = unknownFields
                )
            }

            // Redaction returns a new, empty response, discarding all unknown bytes.
            override fun redact(value: SubmitAudioRsp): SubmitAudioRsp = SubmitAudioRsp(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
