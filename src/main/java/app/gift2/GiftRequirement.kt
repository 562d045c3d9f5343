/*
 * Holds a proto3 message made of a GiftRequirementType and a string, together with any field bytes
 * it did not recognise, and converts it to and from protobuf wire bytes through the companion
 * ADAPTER. The constructor passes ADAPTER and unknownFields to Wire's Message base class. In
 * encodedSize and both encode paths, a field is skipped when it holds its identity value, which is
 * GIFT_REQUIREMENT_TYPE_NONE or the empty string. decode starts from those same values, so a
 * message with default values and no unknown bytes encodes to zero bytes. equals and hashCode
 * cover all three stored values. redact keeps both fields and clears the unknown bytes.
 */
package app.gift2

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GiftRequirement(
    type: GiftRequirementType = GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE,
    value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftRequirement, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 uses OMIT_IDENTITY, so GIFT_REQUIREMENT_TYPE_NONE is never written. After decoding, a
     * NONE value cannot be told apart from an absent field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbrevenue.GiftRequirementType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: GiftRequirementType = type

    /**
     * Tag 2 is declared as "value" in the schema but is stored as value_. The empty string is its
     * identity value and is left out on encode.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val value_: String = value_

    /**
     * This always throws an AssertionError, so new instances come only from the constructor or
     * from copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * Two messages are equal only if their unknown bytes match as well as both fields. A decoded
     * message that carried an extra unknown tag is therefore unequal to one built with the same
     * type and value_.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftRequirement) return false
        return unknownFields == other.unknownFields &&
                type == other.type &&
                value_ == other.value_
    }

    /**
     * The hash is cached in the base class's hashCode slot, where 0 means not yet computed. With
     * hashes u, t and v for unknownFields, type and value_, the result is ((u*37)+t)*37+v. A
     * combination that really sums to 0 is recomputed on every call but still gives the same
     * number.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + type.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always listed, even at default values. The labels, prefix and postfix come
     * from StringDecoder.decode, and the parts are joined with ", ".
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
            .apply {
                this +=
                    "${StringDecoder.decode("pe=ty")}$type"
            }
            .apply {
                this +=
                    "${StringDecoder.decode("lue_=va")}$value_"
            }
        return parts.joinToString(
            separator = ", ",
            prefix = StringDecoder.decode("ftRequirement{Gi"),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Only unknownFields changes, while type and value_ carry over; redact relies on this.
     */
    fun copy(unknownFields: ByteString): GiftRequirement =
        GiftRequirement(type, value_, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // A single shared adapter that reads length-delimited bytes and is registered under the
        // given type URL as proto3. The Message base class receives it through the constructor.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftRequirement> =
            object : ProtoAdapter<GiftRequirement>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftRequirement::class,
                "type.googleapis.com/pbrevenue.GiftRequirement",
                Syntax.PROTO_3,
                null,
                "protobuf/api/revenue/gift.proto"
            ) {

                // The total must match exactly what encode writes. Each guard therefore mirrors
                // the matching guard in both encode functions, and a default message with no
                // unknown bytes sizes to 0.
                override fun encodedSize(value: GiftRequirement): Int {
                    var size = value.unknownFields.size
                    if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) {
                        size += GiftRequirementType.ADAPTER.encodedSizeWithTag(
                            1,
                            value.type
                        )
                    }
                    if (value.value_ != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(
                            2,
                            value.value_
                        )
                    }
                    return size
                }

                // Writes in tag order, 1 and then 2, and appends the retained unknown bytes last.
                override fun encode(
                    writer: ProtoWriter,
                    value: GiftRequirement
                ) {
                    if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) {
                        GiftRequirementType.ADAPTER.encodeWithTag(
                            writer,
                            1,
                            value.type
                        )
                    }
                    if (value.value_ != "") {
                        ProtoAdapter.STRING.encodeWithTag(
                            writer,
                            2,
                            value.value_
                        )
                    }
                    writer.writeBytes(
                        value.unknownFields
                    )
                }

                // A ReverseProtoWriter builds its output from the end backwards, so the steps run
                // in reverse order: unknown bytes, then tag 2, then tag 1. The resulting bytes
                // match the forward encode.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: GiftRequirement
                ) {
                    writer.writeBytes(
                        value.unknownFields
                    )
                    if (value.value_ != "") {
                        ProtoAdapter.STRING.encodeWithTag(
                            writer,
                            2,
                            value.value_
                        )
                    }
                    if (value.type != GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE) {
                        GiftRequirementType.ADAPTER.encodeWithTag(
                            writer,
                            1,
                            value.type
                        )
                    }
                }

                // Locals start at the identity values, so tags that are missing keep the defaults.
                // forEachTag returns the unknown bytes it collected, and these go into the new
                // message.
                override fun decode(reader: ProtoReader): GiftRequirement {
                    var type: GiftRequirementType = GiftRequirementType.GIFT_REQUIREMENT_TYPE_NONE
                    var value_: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number with no GiftRequirementType constant is kept as an
                            // unknown varint under tag 1, so it is written again on re-encode.
                            // type keeps its earlier value, which is NONE unless an earlier tag 1
                            // set it.
                            1 -> try {
                                type =
                                    GiftRequirementType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }

                            // If tag 2 appears more than once, each occurrence overwrites the last
                            // one, so the final value wins.
                            2 -> value_ =
                                ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GiftRequirement(
                        type = type,
                        value_ = value_,
                        unknownFields = unknownFields
                    )
                }

                // The fields are kept unchanged and only the unknown bytes are cleared.
                override fun redact(value: GiftRequirement): GiftRequirement =
                    value.copy(
                        unknownFields = ByteString.EMPTY
                    )
            }
    }
}
