/*
 * Holds a specie number and a specie type enum and converts them to and from proto3 bytes through
 * the companion ADAPTER. Encoding leaves out a zero specie and a GIFT_SPECIE_TYPE_NONE type.
 * Decoding starts from those same defaults, so an omitted field reads back as its default. Bytes
 * of unrecognised tags, and enum numbers the type does not know, are kept in unknownFields and
 * written back on the next encode.
 */
package app.gift3

import strings.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class GiftSpecieInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val specie: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.gift.GiftSpecieType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "specieType",
        schemaIndex = 1
    )
    val specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftSpecieInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only unknownFields can be changed here; redact uses this to clear them while keeping specie
     * and specie_type.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): GiftSpecieInfo = GiftSpecieInfo(specie, specie_type, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftSpecieInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (specie != other.specie) return false
        if (specie_type != other.specie_type) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not computed. For an
     * unknownFields hash u, specie 5 and a type hash t, the result is (u * 37 + 5) * 37 + t,
     * because Long.hashCode of 5 is 5.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + specie.hashCode()
            result = result * 37 + specie_type.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; the Nothing return type tells callers that no builder exists.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * Both fields are always listed, even at their defaults, unlike GiftReceiverDetail, which
     * lists only non-null fields.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ecie=sp") + specie
        result += StringDecoder.decode("ecie_type=sp") + specie_type
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("ftSpecieInfo{Gi"),
            StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftSpecieInfo> = object : ProtoAdapter<GiftSpecieInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftSpecieInfo::class,
            "ty" + "pe.googleapis.com/api.gift.GiftSpecieInfo",
            Syntax.PROTO_3,
            null,
            "ap" + "i/gift.proto"
        ) {
            // The size must match what encode writes: the unknown bytes plus each field that is
            // not at its default, measured together with its tag.
            override fun encodedSize(value: GiftSpecieInfo): Int {
                var size = value.unknownFields.size
                if (value.specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.specie)
                if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) size += GiftSpecieType.ADAPTER.encodedSizeWithTag(2, value.specie_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftSpecieInfo) {
                if (value.specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.specie)
                if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 2, value.specie_type)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode for a back-to-front writer: unknown bytes, then tag 2,
            // then tag 1.
            override fun encode(writer: ReverseProtoWriter, value: GiftSpecieInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 2, value.specie_type)
                if (value.specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.specie)
            }

            override fun decode(reader: ProtoReader): GiftSpecieInfo {
                var specie = 0L
                var specie_type = GiftSpecieType.GIFT_SPECIE_TYPE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> specie = ProtoAdapter.INT64.decode(reader)
                        // An enum number the type does not know, say 99, throws
                        // EnumConstantNotFoundException. specie_type then keeps its earlier value,
                        // and 99 is stored as a varint unknown field under tag 2, so re-encoding
                        // keeps it.
                        2 -> try {
                            specie_type = GiftSpecieType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftSpecieInfo(specie = specie, specie_type = specie_type, unknownFields = unknownFields)
            }

            // The fields are scalars with no nested messages, so only the unknown bytes are
            // cleared.
            override fun redact(value: GiftSpecieInfo): GiftSpecieInfo = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
