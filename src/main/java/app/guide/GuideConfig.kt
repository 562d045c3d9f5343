/*
 * Carries one string setting, top_end_img_url, as an immutable proto3 message and moves it to and
 * from protobuf bytes through the companion ADAPTER. The adapter writes the string under tag 1
 * only when it is non-empty, so an empty value and an absent field decode the same way. Any tags
 * it does not recognize are kept in unknownFields and written after the known field.
 */
package app.guide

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

class GuideConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "topEndImgUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val top_end_img_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GuideConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GuideConfig) return false
        // Preserved unknown bytes are part of equality, not just the URL string.
        if (unknownFields != other.unknownFields) return false
        if (top_end_img_url != other.top_end_img_url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as unset, so the value is computed once and then stored in
        // the base class.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + top_end_img_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """top_end_img_url=${sanitize(top_end_img_url)}"""
        return result.joinToString(prefix = "GuideConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Passing nothing drops the unknown fields while keeping the URL; redact relies on this.
     */
    fun copy(unknownFields: ByteString = ByteString.EMPTY): GuideConfig = GuideConfig(
        top_end_img_url = top_end_img_url,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideConfig> =
            object : ProtoAdapter<GuideConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                GuideConfig::class,
                "type.googleapis.com/api.guide.GuideConfig",
                Syntax.PROTO_3,
                null,
                "api/guide.proto"
            ) {
                override fun encodedSize(value: GuideConfig): Int {
                    var result = value.unknownFields.size
                    // Example: a 10-character ASCII URL adds 12 bytes: one key byte, one length
                    // byte and ten content bytes; an empty string adds nothing.
                    if (value.top_end_img_url != "") result += ProtoAdapter.STRING.encodedSizeWithTag(
                        1,
                        value.top_end_img_url
                    )
                    return result
                }

                override fun encode(writer: ProtoWriter, value: GuideConfig) {
                    if (value.top_end_img_url != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.top_end_img_url
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Written back to front: unknown fields go first so that, in the finished output,
                // they follow tag 1 as in the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: GuideConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.top_end_img_url != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.top_end_img_url
                    )
                }

                override fun decode(reader: ProtoReader): GuideConfig {
                    var top_end_img_url: String = ""
                    // Starts from the empty default, so a message without tag 1 yields an empty
                    // URL; every other tag is copied into the returned unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> top_end_img_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GuideConfig(
                        top_end_img_url = top_end_img_url,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the URL, which is not marked for redaction, and clears the unknown fields.
                override fun redact(value: GuideConfig): GuideConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
