/*
 * Holds a currency-exchange configuration as an immutable proto3 message: a source and a target
 * CurrencyType, several 64-bit quantities, a repeated list of ExchangeGear entries and two
 * strings, plus any fields the decoder did not recognise, kept as raw bytes. All wire work runs
 * through the companion ADAPTER. encodedSize and both encode overloads skip each scalar that still
 * holds its default (CURRENCY_TYPE_NONE, 0L or empty string). decode rebuilds an instance tag by
 * tag, and redact drops unknown bytes and redacts each gear. equals, hashCode and toString cover
 * the same nine fields, equals and hashCode also include unknownFields, and copy goes back through
 * the constructor.
 */
package exchange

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
import com.squareup.wire.internal.sanitize

import app.user2.CurrencyType

import okio.ByteString

/**
 * Every field defaults to its proto3 identity value, and OMIT_IDENTITY means a field at that value
 * is left off the wire. exchange_gears is a plain parameter rather than a property so that the
 * body can store a copy of it; unknownFields passes straight to Message.
 */
class GetExchangeConfigRsp(@field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "sourceCurrencyType", schemaIndex = 0) val source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE, @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "currentSourceQuantity", schemaIndex = 1) val current_source_quantity: Long = 0L, @field:WireField(tag = 3, adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "targetCurrencyType", schemaIndex = 2) val target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE, @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "availableTargetQuantity", schemaIndex = 3) val available_target_quantity: Long = 0L, exchange_gears: List<ExchangeGear> = emptyList(), @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "freezeQuantity", schemaIndex = 5) val freeze_quantity: Long = 0L, @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "availableSourceQuantity", schemaIndex = 6) val available_source_quantity: Long = 0L, @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "balanceExpirationDate", schemaIndex = 7) val balance_expiration_date: String = "", @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "exchangeRedeemAmountRate", schemaIndex = 8) val exchange_redeem_amount_rate: String = "", unknownFields: ByteString = ByteString.EMPTY) : Message<GetExchangeConfigRsp, Nothing>(ADAPTER, unknownFields) {
  // The caller's list is copied into an immutable list, so later changes to the passed list do not
  // show through. An empty list simply encodes nothing, since repeated fields have no identity to
  // omit.
  @field:WireField(tag = 5, adapter = "com.hiiu.api.exchange.ExchangeGear#ADAPTER", label = WireField.Label.REPEATED, jsonName = "exchangeGears", schemaIndex = 4)
  val exchange_gears: List<ExchangeGear> = immutableCopyOf("exchange_gears", exchange_gears)

  // Builders are not supported here: this always throws AssertionError, so derive changed
  // instances with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetExchangeConfigRsp) return false
    // Two messages are equal only if their unknown bytes match as well as all nine fields; the
    // gear lists compare element by element.
    return unknownFields == other.unknownFields
        && source_currency_type == other.source_currency_type
        && current_source_quantity == other.current_source_quantity
        && target_currency_type == other.target_currency_type
        && available_target_quantity == other.available_target_quantity
        && exchange_gears == other.exchange_gears
        && freeze_quantity == other.freeze_quantity
        && available_source_quantity == other.available_source_quantity
        && balance_expiration_date == other.balance_expiration_date
        && exchange_redeem_amount_rate == other.exchange_redeem_amount_rate
  }

  override fun hashCode(): Int {
    // The hashCode property inherited from Message caches the result, and 0 means not yet
    // computed. A message whose real hash happens to be 0 is therefore recomputed on each call,
    // which still gives the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next field's hash, so field
      // order matters: swapping the source and target currencies yields a different hash.
      result = result * 37 + source_currency_type.hashCode()
      result = result * 37 + current_source_quantity.hashCode()
      result = result * 37 + target_currency_type.hashCode()
      result = result * 37 + available_target_quantity.hashCode()
      result = result * 37 + exchange_gears.hashCode()
      result = result * 37 + freeze_quantity.hashCode()
      result = result * 37 + available_source_quantity.hashCode()
      result = result * 37 + balance_expiration_date.hashCode()
      result = result * 37 + exchange_redeem_amount_rate.hashCode()
      // All fields are vals, so the cached value stays valid for the life of the instance.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """source_currency_type=$source_currency_type"""
    result += """current_source_quantity=$current_source_quantity"""
    result += """target_currency_type=$target_currency_type"""
    result += """available_target_quantity=$available_target_quantity"""
    // Unlike the scalars, which print even at their defaults, the gear list appears only when
    // non-empty. unknownFields are never printed.
    if (exchange_gears.isNotEmpty()) result += """exchange_gears=$exchange_gears"""
    result += """freeze_quantity=$freeze_quantity"""
    result += """available_source_quantity=$available_source_quantity"""
    // Both string fields go through sanitize before being joined into the output.
    result += """balance_expiration_date=${sanitize(balance_expiration_date)}"""
    result += """exchange_redeem_amount_rate=${sanitize(exchange_redeem_amount_rate)}"""
    // An all-default message prints as
    // GetExchangeConfigRsp{source_currency_type=CURRENCY_TYPE_NONE, current_source_quantity=0,
    // ...} with no exchange_gears entry.
    return result.joinToString(prefix = "GetExchangeConfigRsp{", separator = ", ", postfix = "}")
  }

  // Builds the new instance through the primary constructor, so any exchange_gears passed in is
  // copied immutably again. unknownFields carry over unless they are overridden, as redact does.
  fun copy(
    source_currency_type: CurrencyType = this.source_currency_type,
    current_source_quantity: Long = this.current_source_quantity,
    target_currency_type: CurrencyType = this.target_currency_type,
    available_target_quantity: Long = this.available_target_quantity,
    exchange_gears: List<ExchangeGear> = this.exchange_gears,
    freeze_quantity: Long = this.freeze_quantity,
    available_source_quantity: Long = this.available_source_quantity,
    balance_expiration_date: String = this.balance_expiration_date,
    exchange_redeem_amount_rate: String = this.exchange_redeem_amount_rate,
    unknownFields: ByteString = this.unknownFields
  ): GetExchangeConfigRsp = GetExchangeConfigRsp(source_currency_type, current_source_quantity, target_currency_type, available_target_quantity, exchange_gears, freeze_quantity, available_source_quantity, balance_expiration_date, exchange_redeem_amount_rate, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The message is LENGTH_DELIMITED when nested inside another message. The null is the identity
    // value, because a message type has no default instance to omit, and the last two arguments
    // give proto3 syntax and the declaring .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<GetExchangeConfigRsp> = object : ProtoAdapter<GetExchangeConfigRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetExchangeConfigRsp::class, 
      "type.googleapis.com/api.exchange.GetExchangeConfigRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/exchange.proto"
    ) {
      // Must agree byte for byte with encode, which is why it uses the same skip conditions. For
      // example, with only current_source_quantity = 300 set, the size is one key byte for tag 2
      // plus two varint bytes for 300, giving 3, plus the unknownFields length. A negative
      // quantity such as -1 takes ten varint bytes, giving 11 with its key.
      override fun encodedSize(value: GetExchangeConfigRsp): Int {
        var size = value.unknownFields.size
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(1, value.source_currency_type)
        if (value.current_source_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_source_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(3, value.target_currency_type)
        if (value.available_target_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.available_target_quantity)
        // Each gear is written under its own tag 5 with a length prefix, and an empty list adds 0.
        size += ExchangeGear.ADAPTER.asRepeated().encodedSizeWithTag(5, value.exchange_gears)
        if (value.freeze_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.freeze_quantity)
        if (value.available_source_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.available_source_quantity)
        if (value.balance_expiration_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.balance_expiration_date)
        if (value.exchange_redeem_amount_rate != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.exchange_redeem_amount_rate)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the preserved
      // unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GetExchangeConfigRsp) {
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
        if (value.current_source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_source_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.target_currency_type)
        if (value.available_target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.available_target_quantity)
        ExchangeGear.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.exchange_gears)
        if (value.freeze_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.freeze_quantity)
        if (value.available_source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.available_source_quantity)
        if (value.balance_expiration_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.balance_expiration_date)
        if (value.exchange_redeem_amount_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.exchange_redeem_amount_rate)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tags 9 down to 1. The finished bytes match the forward encode's layout.
      override fun encode(writer: ReverseProtoWriter, value: GetExchangeConfigRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.exchange_redeem_amount_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.exchange_redeem_amount_rate)
        if (value.balance_expiration_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.balance_expiration_date)
        if (value.available_source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.available_source_quantity)
        if (value.freeze_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.freeze_quantity)
        ExchangeGear.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.exchange_gears)
        if (value.available_target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.available_target_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.target_currency_type)
        if (value.current_source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_source_quantity)
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
      }

      // Every local starts at its default, so a field absent from the input decodes to its
      // identity value. If a scalar tag appears more than once, the last occurrence wins.
      override fun decode(reader: ProtoReader): GetExchangeConfigRsp {
        var sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var currentSourceQuantity: Long = 0L
        var targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var availableTargetQuantity: Long = 0L
        val exchangeGears = mutableListOf<ExchangeGear>()
        var freezeQuantity: Long = 0L
        var availableSourceQuantity: Long = 0L
        var balanceExpirationDate: String = ""
        var exchangeRedeemAmountRate: String = ""
        // forEachTag reads each field key until the message ends and returns whatever bytes were
        // collected through addUnknownField or readUnknownField. These become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that CurrencyType does not define raises EnumConstantNotFoundException. The
            // raw number is then kept as an unknown varint under the same tag, so encode writes it
            // out again, while the field itself keeps its previous value, CURRENCY_TYPE_NONE
            // unless set earlier.
            1 -> try {
              sourceCurrencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> currentSourceQuantity = ProtoAdapter.INT64.decode(reader)
            // The target currency gets the same handling: an unrecognised number is preserved
            // under tag 3 instead of being dropped.
            3 -> try {
              targetCurrencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> availableTargetQuantity = ProtoAdapter.INT64.decode(reader)
            // Each tag-5 occurrence carries one gear and is appended, so the input order of gears
            // is preserved.
            5 -> exchangeGears.add(ExchangeGear.ADAPTER.decode(reader))
            6 -> freezeQuantity = ProtoAdapter.INT64.decode(reader)
            7 -> availableSourceQuantity = ProtoAdapter.INT64.decode(reader)
            8 -> balanceExpirationDate = ProtoAdapter.STRING.decode(reader)
            9 -> exchangeRedeemAmountRate = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list collected above is copied into an immutable one by the constructor, so
        // it is not shared with the result.
        return GetExchangeConfigRsp(
          source_currency_type = sourceCurrencyType,
          current_source_quantity = currentSourceQuantity,
          target_currency_type = targetCurrencyType,
          available_target_quantity = availableTargetQuantity,
          exchange_gears = exchangeGears,
          freeze_quantity = freezeQuantity,
          available_source_quantity = availableSourceQuantity,
          balance_expiration_date = balanceExpirationDate,
          exchange_redeem_amount_rate = exchangeRedeemAmountRate,
          unknownFields = unknownFields
        )
      }

      // Scalars and strings are kept unchanged, since none carries a redaction mark. Each gear is
      // redacted by ExchangeGear's own adapter, and unknownFields are cleared so that no
      // unrecognised data survives redaction.
      override fun redact(value: GetExchangeConfigRsp): GetExchangeConfigRsp = value.copy(
        exchange_gears = value.exchange_gears.redactElements(ExchangeGear.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
