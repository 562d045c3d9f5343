/*
 * Defines a proto3 message holding two strings, type (tag 1) and text (tag 2), with a Wire
 * ProtoAdapter that converts it to and from protobuf bytes. Instances are immutable. decode builds
 * one from a ProtoReader. encode and encodedSize handle only fields that differ from the empty
 * default, followed by any unknown bytes kept from decoding. Equality and hashing cover both
 * strings and those kept unknown bytes, so messages decoded from payloads with different
 * unrecognised tags are not equal.
 */
package app.immsg.template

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

/**
 * unknownFields holds the raw bytes of tags this class does not recognise, so they survive a
 * decode-then-encode round trip.
 */
class AudioTemplateConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val text: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AudioTemplateConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because this message has no builder; new values come from the constructor or
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioTemplateConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, and 0 means "not computed yet", so a message
        // whose real hash is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + text.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are printed even when empty, and sanitize escapes each value for display.
        result += """type=${sanitize(type)}"""
        result += """text=${sanitize(text)}"""
        return result.joinToString(prefix = "AudioTemplateConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps type and text and replaces only the unknown bytes; redact relies on this.
     */
    fun copy(unknownFields: ByteString): AudioTemplateConfig =
        AudioTemplateConfig(type, text, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AudioTemplateConfig> = object : ProtoAdapter<AudioTemplateConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            AudioTemplateConfig::class,
            "type.googleapis.com/api.imtemplate.AudioTemplateConfig",
            Syntax.PROTO_3,
            null,
            "api/im_template.proto"
        ) {
            override fun encodedSize(value: AudioTemplateConfig): Int {
                var size = value.unknownFields.size
                // Proto3 leaves out a field equal to its default, so an empty string adds 0 bytes.
                // A five-character ASCII type adds 1 tag byte, 1 length byte and 5 data bytes, for
                // 7 in total.
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AudioTemplateConfig) {
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                // Unknown bytes are written last, which matches what encodedSize counted and keeps
                // them in a re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse order
            // (unknown bytes, tag 2, tag 1) to give the same byte order as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: AudioTemplateConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): AudioTemplateConfig {
                var type: String = ""
                var text: String = ""
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // sent to readUnknownField. If a tag appears twice the last value wins, and absent
                // tags keep their empty-string defaults.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ProtoAdapter.STRING.decode(reader)
                        2 -> text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioTemplateConfig(
                    type = type,
                    text = text,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; type and text are kept because neither field
            // is marked as redacted.
            override fun redact(value: AudioTemplateConfig): AudioTemplateConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
