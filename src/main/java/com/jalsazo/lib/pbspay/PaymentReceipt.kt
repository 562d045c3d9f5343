/*
 * Models a payment receipt holding an optional Apple receipt and an optional Google Play receipt,
 * and converts it to and from protobuf bytes. The companion ADAPTER handles sizing, encoding,
 * decoding and redaction. equals, hashCode and toString work on the same two fields plus any
 * unknown bytes kept from decoding. CREATOR reuses ADAPTER, so parcels carry the same bytes. The
 * two receipts are independent, and nothing here stops both from being set at once.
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
import okio.ByteString

/**
 * Both receipt fields default to null, and a null field is left out when encoding. unknownFields
 * holds the bytes of tags other than 1 and 2, so they are written back on re-encode.
 */
class PaymentReceipt(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbspay.ApplePayReceipt#ADAPTER",
    jsonName = "appleReceipt",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val apple_receipt: ApplePayReceipt? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.pbspay.GooglePlayReceipt#ADAPTER",
    jsonName = "googleReceipt",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val google_receipt: GooglePlayReceipt? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentReceipt, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin and always throws, so instances are built with the constructor rather than
   * a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentReceipt) return false
    // Unknown bytes count toward equality, so two receipts with the same known fields differ if
    // one kept extra tags from decoding.
    if (unknownFields != other.unknownFields) return false
    if (apple_receipt != other.apple_receipt) return false
    if (google_receipt != other.google_receipt) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not yet computed, so a computed
    // hash that happens to be 0 is recomputed on every call. Int overflow from the multiplications
    // simply wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (apple_receipt?.hashCode() ?: 0)
      result = result * 37 + (google_receipt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (apple_receipt != null) result += """apple_receipt=$apple_receipt"""
    if (google_receipt != null) result += """google_receipt=$google_receipt"""
    // Null receipts are skipped, so an empty receipt prints as PaymentReceipt{}.
    return result.joinToString(prefix = "PaymentReceipt{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentReceipt> = object :
        ProtoAdapter<PaymentReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentReceipt::class, 
      "type.googleapis.com/pbspay.PaymentReceipt",
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/common.proto"
    ) {
      override fun encodedSize(value: PaymentReceipt): Int {
        var size = value.unknownFields.size
        if (value.apple_receipt != null) size += ApplePayReceipt.ADAPTER.encodedSizeWithTag(1, value.apple_receipt)
        if (value.google_receipt != null) size += GooglePlayReceipt.ADAPTER.encodedSizeWithTag(2, value.google_receipt)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentReceipt) {
        if (value.apple_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 1, value.apple_receipt)
        if (value.google_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 2, value.google_receipt)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so fields go in descending tag order with
      // unknown bytes first. The finished output has the same tag 1, tag 2, unknown order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PaymentReceipt) {
        writer.writeBytes(value.unknownFields)
        if (value.google_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 2, value.google_receipt)
        if (value.apple_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 1, value.apple_receipt)
      }

      override fun decode(reader: ProtoReader): PaymentReceipt {
        var appleReceipt: ApplePayReceipt? = null
        var googleReceipt: GooglePlayReceipt? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag sent to
        // readUnknownField. If a tag repeats, the later receipt replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> appleReceipt = ApplePayReceipt.ADAPTER.decode(reader)
            2 -> googleReceipt = GooglePlayReceipt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentReceipt(
          apple_receipt = appleReceipt,
          google_receipt = googleReceipt,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present receipt's own adapter and drops all unknown bytes.
      override fun redact(value: PaymentReceipt): PaymentReceipt = PaymentReceipt(
        apple_receipt = value.apple_receipt?.let(ApplePayReceipt.ADAPTER::redact),
        google_receipt = value.google_receipt?.let(GooglePlayReceipt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentReceipt> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
