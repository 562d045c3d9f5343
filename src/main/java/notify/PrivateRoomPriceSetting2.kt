/*
 * Holds three proto3 int32 settings, BaseMinute, BasePrice and PricePerMin, and converts them to
 * and from protobuf bytes through the companion ADAPTER, which writes each field only when it is
 * non-zero. Decoding starts all three at 0, fills in the tags it finds and keeps unrecognised tags
 * in unknownFields, which both encoders write back. Instances are immutable; copy builds changed
 * versions and redact only drops unknownFields.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Every field is OMIT_IDENTITY, so a 0 is never written and a missing tag decodes to 0, which
 * means the two cannot be told apart after a round trip.
 */
public class PrivateRoomPriceSetting2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val BaseMinute: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val BasePrice: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val PricePerMin: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomPriceSetting2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message =
            "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws AssertionError, so new values come from the constructor
     * or copy; the error text is spliced from two substrings of text.
     */
    public override fun newBuilder(): Nothing {
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Equal only when unknownFields and all three integers match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomPriceSetting2) return false
        if (unknownFields != other.unknownFields) return false
        if (BaseMinute != other.BaseMinute) return false
        if (BasePrice != other.BasePrice) return false
        if (PricePerMin != other.PricePerMin) return false
        return true
    }

    /**
     * Cached in the base class slot, with 0 meaning not computed. Example: with unknownFields hash
     * h and fields 1, 2, 3 the result is ((h * 37 + 1) * 37 + 2) * 37 + 3, with Int overflow
     * wrapping.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + BaseMinute.hashCode()
            result = result * 37 + BasePrice.hashCode()
            result = result * 37 + PricePerMin.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always lists all three fields, zeros included; label and framing text come from
     * StringDecoder.decode.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("seMinute=Ba") + BaseMinute
        result += StringDecoder.decode("sePrice=Ba") + BasePrice
        result += StringDecoder.decode("icePerMin=Pr") + PricePerMin
        return result.joinToString(prefix = StringDecoder.decode("ivateRoomPriceSetting{Pr"), separator =
                StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    public fun copy(
        BaseMinute: Int = this.BaseMinute,
        BasePrice: Int = this.BasePrice,
        PricePerMin: Int = this.PricePerMin,
        unknownFields: ByteString = this.unknownFields,
    ): PrivateRoomPriceSetting2 = PrivateRoomPriceSetting2(BaseMinute, BasePrice, PricePerMin,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PrivateRoomPriceSetting2> = object :
                ProtoAdapter<PrivateRoomPriceSetting2>(
            FieldEncoding.LENGTH_DELIMITED, 
            PrivateRoomPriceSetting2::class, 
            "ty".plus("pe.googleapis.com/api.hiiu.PrivateRoomPriceSetting"), 
            Syntax.PROTO_3, 
            null, 
            "ap".plus("i/private_room.proto")
        ) {
            // Example: BasePrice = 150 adds 3 bytes, one key byte plus a two-byte varint because
            // 150 is at least 128, while a negative value adds 11, because INT32 sign-extends
            // negatives to a ten-byte varint.
            public override fun encodedSize(`value`: PrivateRoomPriceSetting2): Int {
                var size = value.unknownFields.size
                if (value.BaseMinute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.BaseMinute)
                if (value.BasePrice != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                        value.BasePrice)
                if (value.PricePerMin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.PricePerMin)
                return size
            }

            // Writes in ascending tag order and then the unknown bytes; the non-zero checks must
            // match encodedSize.
            public override fun encode(writer: ProtoWriter, `value`: PrivateRoomPriceSetting2): Unit
                    {
                if (value.BaseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.BaseMinute)
                if (value.BasePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        value.BasePrice)
                if (value.PricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.PricePerMin)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse, unknown bytes first and then tags 3, 2 and 1, because
            // ReverseProtoWriter prepends, which gives the same bytes as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomPriceSetting2):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.PricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.PricePerMin)
                if (value.BasePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        value.BasePrice)
                if (value.BaseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.BaseMinute)
            }

            // A tag seen twice keeps its last value, and any other tag is read into unknownFields
            // by readUnknownField.
            public override fun decode(reader: ProtoReader): PrivateRoomPriceSetting2 {
                var baseMinute: Int = 0
                var basePrice: Int = 0
                var pricePerMin: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> baseMinute = ProtoAdapter.INT32.decode(reader)
                        2 -> basePrice = ProtoAdapter.INT32.decode(reader)
                        3 -> pricePerMin = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomPriceSetting2(
                    BaseMinute = baseMinute,
                    BasePrice = basePrice,
                    PricePerMin = pricePerMin,
                    unknownFields = unknownFields
                )
            }

            // Empties unknownFields and leaves the three integers unchanged.
            public override fun redact(`value`: PrivateRoomPriceSetting2):
                    PrivateRoomPriceSetting2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
