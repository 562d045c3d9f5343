/*
 * Describes a price as a currency string, an integer amount, an optional Discount, and two display
 * strings (show_currency and show_amount) stored apart from currency and amount. ADAPTER converts
 * it to and from protobuf bytes. The display fields use tags 10 and 11, and any other tag seen on
 * decode, such as 4 to 9, is kept as unknown bytes. Empty strings, zero and null are proto3
 * defaults: they are omitted when writing and restored when a tag is missing. redact builds on
 * copy, and CREATOR goes through ADAPTER.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 *价格
 */
class Price(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val currency: String = "",
  /**
   *价格
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.pbspay.Discount#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val discount: Discount? = null,
  /**
   *显示的价格类型
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "showCurrency",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val show_currency: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "showAmount",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val show_amount: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Price, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    // Equality covers all five fields and the unknown bytes, so two Prices with the same amount
    // but different display strings are not equal.
    if (unknownFields != other.unknownFields) return false
    if (currency != other.currency) return false
    if (amount != other.amount) return false
    if (discount != other.discount) return false
    if (show_currency != other.show_currency) return false
    if (show_amount != other.show_amount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + amount.hashCode()
      // A null discount contributes 0 before the next multiply, so the mixing order stays the same
      // across instances.
      result = result * 37 + (discount?.hashCode() ?: 0)
      result = result * 37 + show_currency.hashCode()
      result = result * 37 + show_amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize so that a value containing commas or braces stays
    // readable inside the comma-separated output. amount prints raw, and discount prints only when
    // present.
    result += """currency=${sanitize(currency)}"""
    result += """amount=$amount"""
    if (discount != null) result += """discount=$discount"""
    result += """show_currency=${sanitize(show_currency)}"""
    result += """show_amount=${sanitize(show_amount)}"""
    return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments reuse this instance's values, including unknownFields, so the copy
   * re-encodes those bytes unless the caller passes ByteString.EMPTY, as redact does.
   */
  public fun copy(
    currency: String = this.currency,
    amount: Long = this.amount,
    discount: Discount? = this.discount,
    show_currency: String = this.show_currency,
    show_amount: String = this.show_amount,
    unknownFields: ByteString = this.unknownFields
  ): Price = Price(currency, amount, discount, show_currency, show_amount, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Price> = object : ProtoAdapter<Price>(
      FieldEncoding.LENGTH_DELIMITED, 
      Price::class, 
      "type.googleapis.com/pbspay.Price",
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/common.proto"
    ) {
      override fun encodedSize(value: Price): Int {
        var size = value.unknownFields.size
        // Example: currency "USD" costs 5 bytes (key, length byte, 3 UTF-8 bytes), and show_amount
        // "9.99" costs 6, since tag 11 still fits a one-byte key. Amount 0 and empty strings add
        // nothing.
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
        if (value.discount != null) size += Discount.ADAPTER.encodedSizeWithTag(3, value.discount)
        if (value.show_currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.show_currency)
        if (value.show_amount != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
            value.show_amount)
        return size
      }

      // Fields are written in ascending tag order (1, 2, 3, 10, 11), then the unknown bytes.
      // encodedSize must keep the same conditions, or the length prefix written for an enclosing
      // message would not match these bytes.
      override fun encode(writer: ProtoWriter, value: Price) {
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.discount != null) Discount.ADAPTER.encodeWithTag(writer, 3, value.discount)
        if (value.show_currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.show_currency)
        if (value.show_amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.show_amount)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: this writer builds bytes back to front, so the highest tag
      // is written first.
      override fun encode(writer: ReverseProtoWriter, value: Price) {
        writer.writeBytes(value.unknownFields)
        if (value.show_amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.show_amount)
        if (value.show_currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.show_currency)
        if (value.discount != null) Discount.ADAPTER.encodeWithTag(writer, 3, value.discount)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency)
      }

      override fun decode(reader: ProtoReader): Price {
        var currency: String = ""
        var amount: Long = 0L
        var discount: Discount? = null
        var showCurrency: String = ""
        var showAmount: String = ""
        // Each known tag overwrites its local, so a repeated tag keeps only its last value. That
        // includes discount, which is replaced rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> currency = ProtoAdapter.STRING.decode(reader)
            2 -> amount = ProtoAdapter.INT64.decode(reader)
            3 -> discount = Discount.ADAPTER.decode(reader)
            10 -> showCurrency = ProtoAdapter.STRING.decode(reader)
            11 -> showAmount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A field whose tag never appeared keeps its default, so a missing currency decodes as an
        // empty string, the same as one sent empty.
        return Price(
          currency = currency,
          amount = amount,
          discount = discount,
          show_currency = showCurrency,
          show_amount = showAmount,
          unknownFields = unknownFields
        )
      }

      // Only the nested discount is redacted, through its own adapter; currency, amount and the
      // display strings are kept as they are.
      override fun redact(value: Price): Price = value.copy(
        discount = value.discount?.let(Discount.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a Price survives a Parcel round trip with its unknown
    // bytes intact.
    @JvmField
    public val CREATOR: Parcelable.Creator<Price> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
