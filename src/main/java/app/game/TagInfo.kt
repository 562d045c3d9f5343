/*
 * Holds a tag label paired with an icon string as a proto3 message, and converts it to and from
 * protobuf bytes through its ADAPTER. Either string is omitted from the wire when it is empty and
 * comes back as empty on decode. Unrecognized tags are kept in unknownFields, re-emitted on
 * encode, and counted in equality and the cached hash.
 */
package app.game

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

class TagInfo(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val tag: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val icon: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TagInfo, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TagInfo> = object : ProtoAdapter<TagInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            TagInfo::class, 
            "type.googleapis.com/api.game.TagInfo", 
            Syntax.PROTO_3, 
            null, 
            "api/game.proto"
        ) {
            // The size is the unknown bytes plus each non-empty string's key and length-prefixed
            // bytes. For example, tag "ab" with an empty icon gives 1 + 1 + 2 = 4 bytes.
            override fun encodedSize(value: TagInfo): Int {
                var size = value.unknownFields.size
                if (value.tag != "") size += STRING.encodedSizeWithTag(1, value.tag)
                if (value.icon != "") size += STRING.encodedSizeWithTag(2, value.icon)
                return size
            }

            // The checks here must match encodedSize; the strings are written in tag order,
            // followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: TagInfo) {
                if (value.tag != "") STRING.encodeWithTag(writer, 1, value.tag)
                if (value.icon != "") STRING.encodeWithTag(writer, 2, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the unknown bytes and then icon are
            // written before tag, giving the same final layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TagInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != "") STRING.encodeWithTag(writer, 2, value.icon)
                if (value.tag != "") STRING.encodeWithTag(writer, 1, value.tag)
            }

            override fun decode(reader: ProtoReader): TagInfo {
                var tag: String = ""
                var icon: String = ""
                // The lambda parameter is named tag2 so it does not shadow the local var tag that
                // receives field 1.
                val unknownFields = reader.forEachTag { tag2 ->
                    when (tag2) {
                        // A repeated field 1 or 2 keeps only the last string read.
                        1 -> tag = STRING.decode(reader)
                        2 -> icon = STRING.decode(reader)
                        else -> reader.readUnknownField(tag2)
                    }
                }
                return TagInfo(
                    tag = tag,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknownFields; tag and icon stay as they are.
            override fun redact(value: TagInfo): TagInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * This always throws, so use copy to change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TagInfo) return false
        // Differing unknown bytes alone are enough to make two TagInfo values unequal.
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * The hash is cached in the base class, and a computed value of 0 is recomputed on every call.
     * It is built from unknownFields, then tag, then icon, each step multiplied by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always printed, passed through sanitize, even when they are empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tag=${sanitize(tag)}"""
        result += """icon=${sanitize(icon)}"""
        return result.joinToString(
            prefix = "TagInfo{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Omitted arguments keep the current values, including unknownFields.
     */
    fun copy(
        tag: String = this.tag,
        icon: String = this.icon,
        unknownFields: ByteString = this.unknownFields
    ): TagInfo = TagInfo(tag, icon, unknownFields)
}
