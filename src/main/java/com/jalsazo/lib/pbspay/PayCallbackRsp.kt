/*
 * Models the proto3 payment callback response: an optional order result and optional purchase
 * info, serialised through the companion ADAPTER. Both fields are nested messages that are written
 * only when non-null, and decode leaves them null when their tags are absent. Unrecognised tags
 * survive in unknownFields, which count in equality, hashing and re-encoding but are cleared by
 * redact.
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
import strings.StringCodec

/**
 * Tag 1 holds the order result and tag 20 the purchase info. The class has no copy method, so
 * redact builds a new instance with the constructor.
 */
class PayCallbackRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbspay.SpayOrderResult#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val result: SpayOrderResult? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.jalsazo.lib.pbspay.PurchaseInfo#ADAPTER",
    jsonName = "purchaseInfo",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val purchase_info: PurchaseInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PayCallbackRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; the characters at indices 120 and 121 are moved ahead of the first 120 to form
   * the message.
   */
  override fun newBuilder(): Nothing {
    // The message text is stored rotated and reassembled at runtime
    val head = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
    throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + head)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayCallbackRsp) return false
    // Differing unknown fields make two responses unequal even when both known fields match.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (purchase_info != other.purchase_info) return false
    return true
  }

  /**
   * The local named result shadows the property, hence this.result below. The hash is cached in
   * the base class, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (purchase_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty response prints just the prefix and postfix.
    if (this.result != null) result += """result=${this.result}"""
    if (purchase_info != null) result += """purchase_info=$purchase_info"""
    return result.joinToString(prefix = StringCodec.decode("yCallbackRsp{Pa"), separator = StringCodec.decode(", "), postfix = StringCodec.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PayCallbackRsp> = object : ProtoAdapter<PayCallbackRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      PayCallbackRsp::class, 
      "ty" + "pe.googleapis.com/pbspay.PayCallbackRsp", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/pay/pay.proto"
    ) {
      // Mirrors encode's null checks so the reported size matches the bytes written. Tag 1 takes a
      // one-byte key, while tag 20 needs two, since (20 << 3) | 2 = 162 is above 127.
      override fun encodedSize(`value`: PayCallbackRsp): Int {
        var size = value.unknownFields.size
        if (value.result != null) size += SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.purchase_info != null) size +=
            PurchaseInfo.ADAPTER.encodedSizeWithTag(20, value.purchase_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PayCallbackRsp) {
        if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20,
            value.purchase_info)
        // Unknown bytes go after the known fields, so a decode-then-encode round trip keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, starting with unknown fields, because the reverse writer prepends each
      // write; the final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PayCallbackRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20,
            value.purchase_info)
        if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      override fun decode(reader: ProtoReader): PayCallbackRsp {
        var result: SpayOrderResult? = null
        var purchase_info: PurchaseInfo? = null
        // Absent tags leave a field null, and a repeated tag overwrites the earlier value. Other
        // tags are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = SpayOrderResult.ADAPTER.decode(reader)
            20 -> purchase_info = PurchaseInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PayCallbackRsp(
          result = result,
          purchase_info = purchase_info,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops unknown fields.
      override fun redact(`value`: PayCallbackRsp): PayCallbackRsp = PayCallbackRsp(
        result = value.result?.let(SpayOrderResult.ADAPTER::redact),
        purchase_info = value.purchase_info?.let(PurchaseInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PayCallbackRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
