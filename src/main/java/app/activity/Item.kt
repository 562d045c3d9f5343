/*
 * Models a proto3 message with three string fields, and keeps unrecognised wire bytes in
 * unknownFields. Its companion ProtoAdapter sizes, encodes, decodes and redacts it. An empty
 * string is the proto3 default, so it is never written, and decode starts every field at "" so a
 * missing tag reads back as empty. Unknown tags met while decoding are stored and written out
 * again on encode, so a decode-encode round trip keeps data this class does not model. hashCode is
 * computed once and cached in the base class.
 */
package app.activity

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
 * Each property defaults to "", matching OMIT_IDENTITY, so on the wire an empty value and an
 * absent field look the same.
 */
class Item(
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val name: String = "",
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "resourceUrl",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    )
    val resource_url: String = "",
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
    )
    val deeplink: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers change fields through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Item) return false
        // unknownFields takes part, so two items with the same three strings but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (resource_url != other.resource_url) return false
        if (deeplink != other.deeplink) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode doubles as a cache where 0 means not computed yet; a real hash of 0 is
        // simply recomputed on each call with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds with multiplier 37, giving ((u*37+name)*37+resource_url)*37+deeplink, where u
            // is the unknownFields hash and Int overflow wraps.
            result = result * 37 + name.hashCode()
            result = result * 37 + resource_url.hashCode()
            result = result * 37 + deeplink.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before joining, and unknownFields is left out of the text.
        result += """name=${sanitize(name)}"""
        result += """resource_url=${sanitize(resource_url)}"""
        result += """deeplink=${sanitize(deeplink)}"""
        return result.joinToString(prefix = "ActivityRedirectItem{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including unknownFields.
     */
    fun copy(
        name: String = this.name,
        resource_url: String = this.resource_url,
        deeplink: String = this.deeplink,
        unknownFields: ByteString = this.unknownFields
    ): Item = Item(name, resource_url, deeplink, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/api.activity.ActivityRedirectItem", 
                Syntax.PROTO_3, 
                null, 
                "api/activity.proto"
            ) {
            // Must mirror encode's skips exactly. For example, name "ab" alone costs 1 key byte, 1
            // length byte and 2 data bytes, which is 4, plus the unknown bytes.
            override fun encodedSize(value: Item): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.resource_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_url)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Item) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.resource_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_url)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                // Preserved unknown bytes go after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the back, so steps run in the opposite order to the
            // forward encode and yield the same layout: tags 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: Item) {
                writer.writeBytes(value.unknownFields)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                if (value.resource_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): Item {
                var name: String = ""
                var resource_url: String = ""
                var deeplink: String = ""
                // forEachTag visits each tag and returns the bytes kept by readUnknownField. If a
                // tag repeats, the last value wins because each assignment overwrites.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> resource_url = ProtoAdapter.STRING.decode(reader)
                        3 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Item(
                    name = name,
                    resource_url = resource_url,
                    deeplink = deeplink,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; the three strings are kept as they are.
            override fun redact(value: Item): Item = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
