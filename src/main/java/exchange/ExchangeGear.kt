/*
 * Defines an immutable proto3 message pairing a source currency type and quantity with a target
 * currency type and quantity, plus the Wire ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Every field is left out on encode when it holds its default, CURRENCY_TYPE_NONE or 0, and
 * encodedSize applies the same tests so its count matches the bytes the writers produce. decode
 * rebuilds the message from the tags it reads. Enum numbers that CurrencyType does not define, and
 * tags not declared here, are both kept in unknownFields and re-emitted by encode.
 */
package exchange

import app.thumbnail.StringDecoder
import app.user2.CurrencyType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ExchangeGear(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
    jsonName = "sourceCurrencyType",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "sourceQuantity",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val source_quantity: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
    jsonName = "targetCurrencyType",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "targetQuantity",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val target_quantity: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExchangeGear, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first and then all four declared fields in order, so preserved
   * unrecognised enum numbers also affect equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExchangeGear) return false
    if (unknownFields != other.unknownFields) return false
    if (source_currency_type != other.source_currency_type) return false
    if (source_quantity != other.source_quantity) return false
    if (target_currency_type != other.target_currency_type) return false
    if (target_quantity != other.target_quantity) return false
    return true
  }

  /**
   * Computed once and cached in the base class slot, where 0 means not yet computed. Starting from
   * the unknownFields hash, each field is folded in as result * 37 + its hash, in the same order
   * that equals compares them.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source_currency_type.hashCode()
      result = result * 37 + source_quantity.hashCode()
      result = result * 37 + target_currency_type.hashCode()
      result = result * 37 + target_quantity.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike GetBalanceRsp, all four fields are always listed, defaults included.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decodeText("urce_currency_type=so") + source_currency_type
    result += StringDecoder.decodeText("urce_quantity=so") + source_quantity
    result += StringDecoder.decodeText("rget_currency_type=ta") + target_currency_type
    result += StringDecoder.decodeText("rget_quantity=ta") + target_quantity
    return result.joinToString(prefix = StringDecoder.decodeText("changeGear{Ex"), separator = ", ",
        postfix = StringDecoder.decodeText("}"))
  }

  /**
   * Omitted arguments keep this instance's values; the constructor builds a new instance, so the
   * original is never changed.
   */
  fun copy(
    source_currency_type: CurrencyType = this.source_currency_type,
    source_quantity: Long = this.source_quantity,
    target_currency_type: CurrencyType = this.target_currency_type,
    target_quantity: Long = this.target_quantity,
    unknownFields: ByteString = this.unknownFields
  ): ExchangeGear = ExchangeGear(source_currency_type, source_quantity, target_currency_type,
      target_quantity, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ExchangeGear> = object : ProtoAdapter<ExchangeGear>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExchangeGear::class, 
      "type.googleapis.com/api.exchange.ExchangeGear", 
      Syntax.PROTO_3, 
      null, 
      "api/exchange.proto"
    ) {
      // Enums are compared by identity with CURRENCY_TYPE_NONE, and quantities are compared
      // against 0L. For example, a source_quantity of 0 contributes no tag 2 bytes, while a
      // negative quantity is still counted: as an INT64 varint it takes ten bytes plus one tag
      // byte.
      override fun encodedSize(value: ExchangeGear): Int {
        var size = value.unknownFields.size
        if (value.source_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(1, value.source_currency_type)
        if (value.source_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.source_quantity)
        if (value.target_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(3, value.target_currency_type)
        if (value.target_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.target_quantity)
        return size
      }

      // Writes tags in the order 1 to 4 and then appends the preserved unknown bytes, so
      // unrecognised data always follows the declared fields.
      override fun encode(writer: ProtoWriter, `value`: ExchangeGear) {
        if (value.source_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer,
            1, value.source_currency_type)
        if (value.source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.source_quantity)
        if (value.target_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer,
            3, value.target_currency_type)
        if (value.target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.target_quantity)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this order is the exact mirror of the forward encode, and
      // both overloads produce identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: ExchangeGear) {
        writer.writeBytes(value.unknownFields)
        if (value.target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.target_quantity)
        if (value.target_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer,
            3, value.target_currency_type)
        if (value.source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.source_quantity)
        if (value.source_currency_type !== CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer,
            1, value.source_currency_type)
      }

      // Each local starts at its proto3 default, so a missing tag decodes to NONE or 0. When a tag
      // repeats, the last value read wins.
      override fun decode(reader: ProtoReader): ExchangeGear {
        var source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var source_quantity: Long = 0L
        var target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var target_quantity: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number unknown to CurrencyType raises EnumConstantNotFoundException. Rather
            // than failing the decode, the raw number is stored as a varint unknown field under
            // tag 1, and source_currency_type keeps its earlier value, NONE if no valid tag 1 came
            // first.
            1 -> try {
              source_currency_type = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> source_quantity = ProtoAdapter.INT64.decode(reader)
            // Applies the same fallback for tag 3, so an unrecognised target currency number is
            // kept in unknownFields instead of being lost.
            3 -> try {
              target_currency_type = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> target_quantity = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExchangeGear(
          source_currency_type = source_currency_type,
          source_quantity = source_quantity,
          target_currency_type = target_currency_type,
          target_quantity = target_quantity,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. Both currency types and both quantities are returned
      // unchanged, since no field here carries a redaction marker.
      override fun redact(`value`: ExchangeGear): ExchangeGear = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
