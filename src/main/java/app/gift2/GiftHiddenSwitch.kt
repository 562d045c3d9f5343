/*
 * Defines a two-field proto3 message, an enum type and a boolean hidden flag, together with its
 * codec in the companion object. The codec reads and writes both fields, preserves any
 * unrecognised bytes and omits each field at its default (GIFT_HIDDEN_TYPE_NONE and false), so a
 * default instance encodes to zero bytes. Equality and the cached hash include the unknown bytes,
 * and copy returns a new instance through the primary constructor.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GiftHiddenSwitch(
        type: GiftHiddenType,
        hidden: Boolean,
        unknownFields: ByteString
) : Message<GiftHiddenSwitch, Nothing>(ADAPTER, unknownFields) {

    @WireField(
            tag = 1,
            adapter = "com.jalsazo.lib.pbrevenue.GiftHiddenType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val type: GiftHiddenType = type

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    )
    val hidden: Boolean = hidden

    /**
     * Every field is at its default, so encoding skips both fields and the encoded size is just
     * the length of the unknown bytes, which is zero here.
     */
    constructor() : this(GiftHiddenType.GIFT_HIDDEN_TYPE_NONE, false, ByteString.EMPTY)

    /**
     * Always throws, so instances must be made with the constructors or copy.
     */
    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftHiddenSwitch) return false
        // Unknown bytes count toward equality, so a switch that decoded extra unrecognised data
        // differs from one that did not.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (hidden != other.hidden) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the cached hash unless it is 0; a computed hash of 0 is simply recalculated next
        // time.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + hidden.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // There are no strings to sanitize, so both fields print as they are, defaults included.
        result += "type=$type"
        result += "hidden=$hidden"
        return result.joinToString(prefix = "GiftHiddenSwitch{", separator = ", ", postfix = "}")
    }

    fun copy(
            type: GiftHiddenType = this.type,
            hidden: Boolean = this.hidden,
            unknownFields: ByteString = this.unknownFields
    ): GiftHiddenSwitch {
        return GiftHiddenSwitch(type, hidden, unknownFields)
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GiftHiddenSwitch> = object : ProtoAdapter<GiftHiddenSwitch>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftHiddenSwitch::class,
                "type.googleapis.com/pbrevenue.GiftHiddenSwitch",
                Syntax.PROTO_3,
                null,
                "protobuf/api/revenue/gift.proto"
        ) {
            // Uses the same conditions as the forward encode; with hidden true and type at its
            // default, the size is 1 tag byte plus 1 value byte = 2, plus any unknown bytes.
            override fun encodedSize(value: GiftHiddenSwitch): Int {
                var size = value.unknownFields.size
                if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) size += GiftHiddenType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.hidden) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hidden)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftHiddenSwitch) {
                if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) GiftHiddenType.ADAPTER.encodeWithTag(writer, 1, value.type)
                // A false flag is never written, since proto3 reads an absent bool as false.
                if (value.hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftHiddenSwitch) {
                // Written in reverse: unknown bytes first, then tag 2, then tag 1, so the finished
                // buffer reads tag 1, tag 2, then the unknown bytes, matching the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
                if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) GiftHiddenType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): GiftHiddenSwitch {
                var type = GiftHiddenType.GIFT_HIDDEN_TYPE_NONE
                var hidden = false
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // An unrecognised enum number leaves type at GIFT_HIDDEN_TYPE_NONE and is
                        // stored as a varint unknown field, so encoding writes it back.
                        1 -> try {
                            type = GiftHiddenType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Repeated occurrences of a scalar tag overwrite each other, and the last
                        // one read is kept.
                        2 -> hidden = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage and returns the unrecognised fields as
                // bytes.
                return GiftHiddenSwitch(type, hidden, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unknown bytes are cleared; neither field is altered.
            override fun redact(value: GiftHiddenSwitch): GiftHiddenSwitch = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
