/*
 * Holds a proto3 message with two repeated fields, gifts under tag 1 and decorations under tag 2,
 * and converts it to and from bytes through the companion ADAPTER. decode reads the input tag by
 * tag and passes the lists it builds to the constructor. encodedSize, both encode methods and
 * redact read those stored lists back out. Bytes for tags it does not know are kept in
 * unknownFields, so a decode followed by an encode carries them through unchanged, while redact
 * drops them.
 */
package app.garteren

import app.gift3.Gift2
import app.decoration.Decoration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Because newBuilder throws, a changed message is made by calling this constructor again with new
 * lists.
 */
class Giftbag(giftListElement: List<Gift2> = emptyList(), decorationListElement: List<Decoration> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : Message<Giftbag, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.gift.Gift#ADAPTER", jsonName = "giftList", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
    public val gift_list: List<Gift2> = immutableCopyOf("gift_list", giftListElement)

    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.decoration.Decoration#ADAPTER", jsonName = "decorationList", label = WireField.Label.REPEATED, schemaIndex = 1, tag = 2)
    public val decoration_list: List<Decoration> = immutableCopyOf("decoration_list", decorationListElement)

    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Giftbag) return false
        if (unknownFields != other.unknownFields) return false
        if (gift_list != other.gift_list) return false
        if (decoration_list != other.decoration_list) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not yet computed, so a message
     * whose hash really comes out as 0 recomputes it on every call. With u, g and d as the three
     * part hashes, the result is u*1369 + g*37 + d, which wraps around silently on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + gift_list.hashCode()
            result = result * 37 + decoration_list.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a bag with neither gifts nor decorations prints as
        // Giftbag{}.
        if (gift_list.isNotEmpty()) result += """gift_list=$gift_list"""
        if (decoration_list.isNotEmpty()) result += """decoration_list=$decoration_list"""
        return result.joinToString(prefix = "Giftbag{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Giftbag> = object : ProtoAdapter<Giftbag>(
            FieldEncoding.LENGTH_DELIMITED, 
            Giftbag::class, 
            "type.googleapis.com/api.activation_giftbag.Giftbag",
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            public override fun encodedSize(value: Giftbag): Int {
                var size = value.unknownFields.size
                // Repeated message fields are not packed. Each element costs its own tag, length
                // prefix and body, and an empty list adds 0.
                size += Gift2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gift_list)
                size += Decoration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.decoration_list)
                return size
            }

            // Writes the tag 1 elements, then the tag 2 elements, then the unknown bytes, in the
            // same order that encodedSize counted them.
            public override fun encode(writer: ProtoWriter, value: Giftbag) {
                Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
                Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. The steps therefore run in the
            // opposite order so that the wire still holds tag 1, then tag 2, then the unknown
            // bytes.
            public override fun encode(writer: ReverseProtoWriter, value: Giftbag) {
                writer.writeBytes(value.unknownFields)
                Decoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.decoration_list)
                Gift2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list)
            }

            public override fun decode(reader: ProtoReader): Giftbag {
                val giftList = mutableListOf<Gift2>()
                val decorationList = mutableListOf<Decoration>()
                // forEachTag reads fields until the message ends and returns the bytes gathered by
                // readUnknownField. Each tag 1 or tag 2 occurrence appends one element, so
                // interleaved gifts and decorations still keep their order within each list.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> giftList.add(Gift2.ADAPTER.decode(reader))
                        2 -> decorationList.add(Decoration.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Giftbag(
                    giftListElement = giftList,
                    decorationListElement = decorationList,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted by its own adapter, and unknown fields are dropped, so the
            // redacted copy holds only fields this adapter knows.
            public override fun redact(value: Giftbag): Giftbag = Giftbag(
                giftListElement = value.gift_list.redactElements(Gift2.ADAPTER),
                decorationListElement = value.decoration_list.redactElements(Decoration.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
