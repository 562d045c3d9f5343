/*
 * Holds a proto3 message with two strings and a 64-bit number, and converts it to and from
 * protobuf bytes through the ADAPTER in its companion. Encoding skips any field still at its
 * default ("" or 0), so a default costs no bytes. Decoding starts every field at that default, so
 * an absent field and a default one read back the same. Bytes under tags other than 1 to 3 are
 * kept as unknownFields, written back after the known fields, and count in equality and hashing.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Instances are immutable; use copy to get a new one with some fields replaced.
 */
class Text(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val plain: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val rich: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val version: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Text, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so copy is the only way to derive a changed message.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Text) return false
        // Two messages with equal fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (plain != other.plain) return false
        if (rich != other.rich) return false
        if (version != other.version) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class field caches the hash, with 0 meaning not yet computed; a hash that
        // really is 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + plain.hashCode()
            result = result * 37 + rich.hashCode()
            result = result * 37 + version.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings pass through sanitize before joining, while version is printed as is.
        result += """plain=${sanitize(plain)}"""
        result += """rich=${sanitize(rich)}"""
        result += """version=$version"""
        return result.joinToString(prefix = "Text{", separator = ", ", postfix = "}")
    }

    fun copy(
        plain: String = this.plain,
        rich: String = this.rich,
        version: Long = this.version,
        unknownFields: ByteString = this.unknownFields,
    ): Text = Text(plain, rich, version, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Text> = object : ProtoAdapter<Text>(
            FieldEncoding.LENGTH_DELIMITED,
            Text::class,
            "type.googleapis.com/comm.api.moment.Text",
            PROTO_3,
            null,
            "protobuf/api/moment/moment-comm.proto"
        ) {
            // Must use the same skip conditions as encode, or a caller that sizes a buffer first
            // gets a wrong length. Example: plain "hi" alone gives 1 key byte, 1 length byte and 2
            // data bytes, so 4; version 150 adds 1 key byte and a 2-byte varint, and a negative
            // version takes a 10-byte varint.
            public override fun encodedSize(`value`: Text): Int {
                var size = value.unknownFields.size
                if (value.plain != "") size += STRING.encodedSizeWithTag(1, value.plain)
                if (value.rich != "") size += STRING.encodedSizeWithTag(2, value.rich)
                if (value.version != 0L) size += INT64.encodedSizeWithTag(3, value.version)
                return size
            }

            // Writes fields in tag order 1, 2, 3, then the retained unknown bytes last.
            public override fun encode(writer: ProtoWriter, `value`: Text) {
                if (value.plain != "") STRING.encodeWithTag(writer, 1, value.plain)
                if (value.rich != "") STRING.encodeWithTag(writer, 2, value.rich)
                if (value.version != 0L) INT64.encodeWithTag(writer, 3, value.version)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so calls run in the opposite order to
            // produce the same layout as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Text) {
                writer.writeBytes(value.unknownFields)
                if (value.version != 0L) INT64.encodeWithTag(writer, 3, value.version)
                if (value.rich != "") STRING.encodeWithTag(writer, 2, value.rich)
                if (value.plain != "") STRING.encodeWithTag(writer, 1, value.plain)
            }

            public override fun decode(reader: ProtoReader): Text {
                var plain: String = ""
                var rich: String = ""
                var version: Long = 0L
                // forEachTag returns the bytes gathered by readUnknownField; if a tag repeats, the
                // later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> plain = STRING.decode(reader)
                        2 -> rich = STRING.decode(reader)
                        3 -> version = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Text(
                    plain = plain,
                    rich = rich,
                    version = version,
                    unknownFields = unknownFields
                )
            }

            // Keeps every known field and drops only the unknown bytes.
            public override fun redact(`value`: Text): Text = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
