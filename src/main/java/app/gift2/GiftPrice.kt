/*
 * Holds an immutable proto3 price made of a CurrencyType enum (tag 1) and a 32-bit price (tag 2),
 * with unknown-field bytes. Its adapter is an anonymous object in the companion rather than a
 * separate adapter class. The adapter's decode reads fields into typed locals, and encode and
 * encodedSize omit default values. The reverse encode writes fields in descending tag order, and
 * redact clears unknown fields. copy is the way to vary a field, because newBuilder always throws.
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
import app.thumbnail.StringDecoder

class GiftPrice(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbrevenue.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currencyType",
        schemaIndex = 0
    )
    val currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val price: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftPrice, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Unknown fields take part in equality, so two prices with equal fields but different unread
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftPrice) return false
        return unknownFields == other.unknownFields
                && currency_type == other.currency_type
                && price == other.price
    }

    override fun hashCode(): Int {
        // The hash is computed once into the base class's cached slot and reused. A true result of
        // 0 looks unset and is recomputed on each call. The steps are: hash of unknownFields,
        // times 37 plus the currency hash, times 37 plus price.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + currency_type.hashCode()
            result = result * 37 + price.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at their defaults. The labels, separator and braces
        // come from StringDecoder.decode.
        result += StringDecoder.decode("rrency_type=cu") + currency_type
        result += StringDecoder.decode("ice=pr") + price
        return result.joinToString(
            prefix = StringDecoder.decode("ftPrice{Gi"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(
        currency_type: CurrencyType = this.currency_type,
        price: Int = this.price,
        unknownFields: ByteString = this.unknownFields
    ): GiftPrice = GiftPrice(currency_type, price, unknownFields)

    companion object {
        // The adapter is created when the companion initializes and is passed to Message as the
        // adapter each instance uses.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPrice> = object : ProtoAdapter<GiftPrice>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftPrice::class,
            "ty" + "pe.googleapis.com/pbrevenue.GiftPrice",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/revenue/gift.proto"
        ) {
            override fun encodedSize(value: GiftPrice): Int {
                var size = value.unknownFields.size
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(1, value.currency_type)
                // INT32 sign-extends negatives to a 10-byte varint. Example: price = -1 costs 11
                // bytes, while price = 5 costs 2, a key byte 0x10 (2 << 3) plus one value byte.
                if (value.price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.price)
                return size
            }

            // Fields are written in forward order: tag 1, tag 2, then unknown bytes. The default
            // checks match encodedSize, so a length prefix computed there agrees with what is
            // written.
            override fun encode(writer: ProtoWriter, value: GiftPrice) {
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.currency_type)
                if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.price)
                writer.writeBytes(value.unknownFields)
            }

            // This produces the same bytes as the forward encode, built back to front because the
            // reverse writer prepends.
            override fun encode(writer: ReverseProtoWriter, value: GiftPrice) {
                writer.writeBytes(value.unknownFields)
                if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.price)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.currency_type)
            }

            override fun decode(reader: ProtoReader): GiftPrice {
                // Empty input yields CURRENCY_TYPE_NONE and price 0. A repeated tag overwrites the
                // earlier value.
                var currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                var price = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            currencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An unrecognised currency number is saved as a varint under tag 1 in
                            // unknownFields instead of failing the decode. currencyType keeps its
                            // last value, and encode writes the saved number back after the known
                            // fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> price = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftPrice(
                    currency_type = currencyType,
                    price = price,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; both known fields pass through redaction unchanged.
            override fun redact(value: GiftPrice): GiftPrice = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
