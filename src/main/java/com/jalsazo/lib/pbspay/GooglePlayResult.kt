/*
 * Holds the outcome of a payment, two strings identifying the order plus a user id and an amount
 * as 64-bit integers, and converts it to and from proto3 wire bytes through the companion ADAPTER,
 * which also backs the Parcelable CREATOR. Empty strings and zero longs count as unset: encode
 * omits them and decode starts from those defaults, so such values round-trip unchanged.
 * Unrecognised tags are kept in unknownFields and re-emitted after the known fields. The class is
 * immutable and newBuilder always throws, so changed results come from copy or the constructor.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * uid and pay_amount use the INT64 adapter, so a negative value is written as a ten-byte varint
 * rather than a short zigzag form.
 */
class GooglePlayResult(
  @field:WireField(
	  tag = 1,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  schemaIndex = 0,
  )
  val mid: String = "",
  @field:WireField(
	  tag = 2,
	  adapter = "com.squareup.wire.ProtoAdapter#INT64",
	  label = OMIT_IDENTITY,
	  schemaIndex = 1,
  )
  val uid: Long = 0L,
  @field:WireField(
	  tag = 3,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  jsonName = "orderNo",
	  schemaIndex = 2,
  )
  val order_no: String = "",
  @field:WireField(
	  tag = 4,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  jsonName = "payOrderId",
	  schemaIndex = 3,
  )
  val pay_order_id: String = "",
  @field:WireField(
	  tag = 5,
	  adapter = "com.squareup.wire.ProtoAdapter#INT64",
	  label = OMIT_IDENTITY,
	  jsonName = "payAmount",
	  schemaIndex = 4,
  )
  val pay_amount: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GooglePlayResult, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message; the message text is stored rotated.
  override fun newBuilder(): Nothing {
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // Always throws, so any caller of newBuilder fails at runtime; use copy to derive a modified
    // result.
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GooglePlayResult) return false
    // Preserved unknown bytes count toward equality, so results that differ only in fields this
    // class cannot read are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (mid != other.mid) return false
    if (uid != other.uid) return false
    if (order_no != other.order_no) return false
    if (pay_order_id != other.pay_order_id) return false
    if (pay_amount != other.pay_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; a hash that really is 0 is
    // recomputed on each call, with the same result since the fields never change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mid.hashCode()
      // Long.hashCode folds the high and low 32 bits together, so a uid of 5 contributes 5, while
      // values differing only in how those halves combine can collide.
      result = result * 37 + uid.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + pay_order_id.hashCode()
      result = result * 37 + pay_amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mid=${sanitize(mid)}"""
    // The two Long fields are printed as plain numbers; only the strings pass through sanitize.
    result += """uid=$uid"""
    result += """order_no=${sanitize(order_no)}"""
    result += """pay_order_id=${sanitize(pay_order_id)}"""
    result += """pay_amount=$pay_amount"""
    return result.joinToString(prefix = "GooglePlayResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    mid: String = this.mid,
    uid: Long = this.uid,
    order_no: String = this.order_no,
    pay_order_id: String = this.pay_order_id,
    pay_amount: Long = this.pay_amount,
    unknownFields: ByteString = this.unknownFields
  ): GooglePlayResult = GooglePlayResult(mid, uid, order_no, pay_order_id, pay_amount, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GooglePlayResult> = object : ProtoAdapter<GooglePlayResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      GooglePlayResult::class, 
      "ty" + "pe.googleapis.com/pbspay.GooglePlayResult", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/pay/pay.proto"
    ) {
      // Must equal the bytes encode writes; for example pay_amount 300 alone costs one tag byte
      // plus a two-byte varint, 3 bytes, while a uid of -1 costs one tag byte plus ten varint
      // bytes, 11.
      override fun encodedSize(value: GooglePlayResult): Int {
        var size = value.unknownFields.size
        if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_no)
        if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pay_order_id)
        if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.pay_amount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GooglePlayResult) {
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so tags go from 5 down to 1 after
      // unknownFields to match the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: GooglePlayResult) {
        writer.writeBytes(value.unknownFields)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
      }

      override fun decode(reader: ProtoReader): GooglePlayResult {
        var mid: String = ""
        var uid: Long = 0L
        var order_no: String = ""
        var pay_order_id: String = ""
        var pay_amount: Long = 0L
        // forEachTag returns the unknown bytes collected by readUnknownField; a repeated tag
        // overwrites its earlier value, so the last one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> order_no = ProtoAdapter.STRING.decode(reader)
            4 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
            5 -> pay_amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GooglePlayResult(
          mid = mid,
          uid = uid,
          order_no = order_no,
          pay_order_id = pay_order_id,
          pay_amount = pay_amount,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; the ids, order numbers and amount are all kept unchanged.
      override fun redact(value: GooglePlayResult): GooglePlayResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so parcel contents use the same wire format as
    // encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<GooglePlayResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
