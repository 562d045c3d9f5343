/*
 * Models the proto3 payment callback request: a checksum, an order number, and optional Apple Pay
 * and Google Play receipt messages. The companion ADAPTER converts it to and from the wire format.
 * encodedSize and both encode methods skip empty strings and null receipts, so default values
 * never reach the byte stream, and decode restores them as defaults. Unrecognised tags are kept in
 * unknownFields, which count in equality, hashing and re-encoding but are cleared by redact.
 * CREATOR reuses the same adapter so the message can travel in an Android Parcel.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringCodec

/**
 * Tags 1 and 2 are strings, and tags 20 and 21 are nested receipt messages; OMIT_IDENTITY means an
 * empty string or null is treated as absent rather than encoded.
 */
class PayCallbackReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val checksum: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "orderNo",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val order_no: String = "",
  @field:WireField(
    tag = 20,
    adapter = "com.jalsazo.lib.pbspay.ApplePayReceipt#ADAPTER",
    jsonName = "applePayReceipt",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val apple_pay_receipt: ApplePayReceipt? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.jalsazo.lib.pbspay.GooglePlayReceipt#ADAPTER",
    jsonName = "googlePlayReceipt",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val google_play_receipt: GooglePlayReceipt? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PayCallbackReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing {
    // The message text is stored rotated and reassembled at runtime
    val split = 122 - 2 % 122
    val head = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, split)
    // Always throws; the characters at indices 120 and 121 are placed in front of the first 120
    // characters to form the message.
    throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(split, 122) + head)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayCallbackReq) return false
    // Two requests with identical known fields but different preserved unknown bytes are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (checksum != other.checksum) return false
    if (order_no != other.order_no) return false
    if (apple_pay_receipt != other.apple_pay_receipt) return false
    if (google_play_receipt != other.google_play_receipt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in the base class field, where zero marks it as not yet
    // computed, so a hash that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + checksum.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + (apple_pay_receipt?.hashCode() ?: 0)
      result = result * 37 + (google_play_receipt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always listed, even when empty, and pass through sanitize; the receipts
    // appear only when set.
    result += """checksum=${sanitize(checksum)}"""
    result += """order_no=${sanitize(order_no)}"""
    if (apple_pay_receipt != null) result += """apple_pay_receipt=$apple_pay_receipt"""
    if (google_play_receipt != null) result += """google_play_receipt=$google_play_receipt"""
    return result.joinToString(prefix = StringCodec.decode("yCallbackReq{Pa"), separator = StringCodec.decode(", "), postfix = StringCodec.decode("}"))
  }

  /**
   * Each argument defaults to this instance's value, so callers override only what changes; redact
   * relies on this to keep checksum and order_no unchanged.
   */
  fun copy(
    checksum: String = this.checksum,
    order_no: String = this.order_no,
    apple_pay_receipt: ApplePayReceipt? = this.apple_pay_receipt,
    google_play_receipt: GooglePlayReceipt? = this.google_play_receipt,
    unknownFields: ByteString = this.unknownFields
  ): PayCallbackReq = PayCallbackReq(checksum, order_no, apple_pay_receipt, google_play_receipt,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PayCallbackReq> = object : ProtoAdapter<PayCallbackReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      PayCallbackReq::class, 
      "ty" + "pe.googleapis.com/pbspay.PayCallbackReq", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/pay/pay.proto"
    ) {
      // Must count exactly what encode writes, using the same skip rules. For example, checksum
      // "abc" adds 1 key byte, 1 length byte and 3 data bytes, 5 in all. A receipt at tag 20 needs
      // a 2-byte key, because (20 << 3) | 2 = 162 does not fit in one varint byte.
      override fun encodedSize(`value`: PayCallbackReq): Int {
        var size = value.unknownFields.size
        if (value.checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.checksum)
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_no)
        if (value.apple_pay_receipt != null) size +=
            ApplePayReceipt.ADAPTER.encodedSizeWithTag(20, value.apple_pay_receipt)
        if (value.google_play_receipt != null) size +=
            GooglePlayReceipt.ADAPTER.encodedSizeWithTag(21, value.google_play_receipt)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PayCallbackReq) {
        if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
        if (value.apple_pay_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20,
            value.apple_pay_receipt)
        if (value.google_play_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21,
            value.google_play_receipt)
        // Unknown fields are appended after the known ones, so re-encoding a decoded message keeps
        // bytes it could not interpret.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are written in the
      // opposite order. This produces the same byte layout as the forward encode, with unknown
      // fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: PayCallbackReq) {
        writer.writeBytes(value.unknownFields)
        if (value.google_play_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21,
            value.google_play_receipt)
        if (value.apple_pay_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20,
            value.apple_pay_receipt)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
        if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
      }

      override fun decode(reader: ProtoReader): PayCallbackReq {
        var checksum: String = ""
        var order_no: String = ""
        var apple_pay_receipt: ApplePayReceipt? = null
        var google_play_receipt: GooglePlayReceipt? = null
        // Missing tags leave the defaults above, and a repeated tag replaces the earlier value.
        // Unrecognised tags are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> checksum = ProtoAdapter.STRING.decode(reader)
            2 -> order_no = ProtoAdapter.STRING.decode(reader)
            20 -> apple_pay_receipt = ApplePayReceipt.ADAPTER.decode(reader)
            21 -> google_play_receipt = GooglePlayReceipt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PayCallbackReq(
          checksum = checksum,
          order_no = order_no,
          apple_pay_receipt = apple_pay_receipt,
          google_play_receipt = google_play_receipt,
          unknownFields = unknownFields
        )
      }

      // Redacts each receipt through its own adapter when present and discards unknown fields.
      override fun redact(`value`: PayCallbackReq): PayCallbackReq = value.copy(
        apple_pay_receipt = value.apple_pay_receipt?.let(ApplePayReceipt.ADAPTER::redact),
        google_play_receipt = value.google_play_receipt?.let(GooglePlayReceipt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support is built from ADAPTER, so parcel contents follow the same encoding rules.
    @JvmField
    val CREATOR: Parcelable.Creator<PayCallbackReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
