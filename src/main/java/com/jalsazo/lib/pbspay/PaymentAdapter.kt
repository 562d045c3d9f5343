/*
 * Serializes Payment to and from the proto3 wire format and computes its encoded size. Each
 * singular field is written only when it differs from its identity value (PAYMENT_TYPE_NONE, the
 * empty string or null), the map always goes to a lazily built map adapter, and unrecognized bytes
 * are carried through unchanged. encodedSize, both encode overloads and decode must agree on the
 * same tags, so a new field needs a case in each, and in redact too if it is a message.
 */
package com.jalsazo.lib.pbspay

import app.billing.PaymentType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import strings.unscramble
import kotlin.reflect.KClass

@Suppress(
  "OVERRIDE_DEPRECATION",
  "DEPRECATION",
)
/**
 * The type URL and the proto source path are each assembled by moving the last two characters of a
 * literal to the front.
 */
class PaymentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<Payment>(fieldEncoding, type, "pe.googleapis.com/pbspay.Paymentty".substring(32, 34) +
      "pe.googleapis.com/pbspay.Paymentty".substring(0, 32), syntax, null,
    "otobuf/api/pay/common.protopr".substring(27, 29) + "otobuf/api/pay/common.protopr".substring(0, 27)) {
  /**
   * Built on first use by any size, encode or decode call and then shared. Each map entry is
   * encoded as its own nested key/value message under tag 21.
   */
  @JvmField
  val nameI18nAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

  @Suppress("NAME_SHADOWING")
  override fun encodedSize(`value`: Payment): Int {
    var size = value.unknownFields.size
    if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE)
        size += PaymentType.ADAPTER.encodedSizeWithTag(1, value.payment_type)
    if (value.payment_code != "")
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_code)
    if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(3, value.price)
    if (value.sku != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sku)
    if (value.jump != null) size += Jump.ADAPTER.encodedSizeWithTag(10, value.jump)
    if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.image)
    // No emptiness check is needed, because an empty map adds 0.
    size += nameI18nAdapter.value.encodedSizeWithTag(21, value.name_i18n)
    return size
  }

  /**
   * Writes fields in ascending tag order, with the unknown bytes last.
   */
  override fun encode(writer: ProtoWriter, `value`: Payment) {
    if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE)
        PaymentType.ADAPTER.encodeWithTag(writer, 1, value.payment_type)
    if (value.payment_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_code)
    if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 3, value.price)
    if (value.sku != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku)
    if (value.jump != null) Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
    if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image)
    nameI18nAdapter.value.encodeWithTag(writer, 21, value.name_i18n)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter prepends, so the steps run in exactly the opposite order of the forward
   * encode to produce the same bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Payment) {
    writer.writeBytes(value.unknownFields)
    nameI18nAdapter.value.encodeWithTag(writer, 21, value.name_i18n)
    if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image)
    if (value.jump != null) Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
    if (value.sku != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku)
    if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 3, value.price)
    if (value.payment_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_code)
    if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE)
        PaymentType.ADAPTER.encodeWithTag(writer, 1, value.payment_type)
  }

  /**
   * Each local starts at the value that encode would have skipped, so a missing tag yields that
   * default.
   */
  override fun decode(reader: ProtoReader): Payment {
    var paymentType: PaymentType = PaymentType.PAYMENT_TYPE_NONE
    var paymentCode: String = "".unscramble()
    var price: Price? = null
    var sku: String = "".unscramble()
    var jump: Jump? = null
    var image: String = "".unscramble()
    val nameI18n = mutableMapOf<String, String>()
    val endpoint = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // An enum number that PaymentType does not know is kept as an unknown varint field and
        // payment_type stays at its default, so re-encoding still writes the number.
        1 -> try {
              paymentType = PaymentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
        // If a singular tag repeats, the last value wins; a repeated tag 3 or 10 replaces the
        // earlier message instead of merging with it.
        2 -> paymentCode = ProtoAdapter.STRING.decode(reader)
        3 -> price = Price.ADAPTER.decode(reader)
        5 -> sku = ProtoAdapter.STRING.decode(reader)
        10 -> jump = Jump.ADAPTER.decode(reader)
        20 -> image = ProtoAdapter.STRING.decode(reader)
        // Each tag 21 occurrence decodes one entry and adds it, so a later duplicate key
        // overwrites the earlier value.
        21 -> nameI18n += nameI18nAdapter.value.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The mutable map is handed over as-is; Payment's constructor passes it through
    // immutableCopyOf.
    return Payment(
      payment_type = paymentType,
      payment_code = paymentCode,
      price = price,
      sku = sku,
      jump = jump,
      image = image,
      name_i18n = nameI18n,
      unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
    )
  }

  /**
   * Recurses into price and jump through their own adapters and drops the unknown fields, leaving
   * the strings, payment_type and the map unchanged.
   */
  override fun redact(`value`: Payment): Payment = value.copy(
    price = value.price?.let(Price.ADAPTER::redact),
    jump = value.jump?.let(Jump.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
