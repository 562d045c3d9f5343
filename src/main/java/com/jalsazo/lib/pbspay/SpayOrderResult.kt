/*
 * Holds an order result made of five protobuf fields and converts it to and from proto3 bytes
 * through the companion ADAPTER. Instances never change; copy builds altered versions, and equals,
 * hashCode and toString cover every field plus unknownFields. encodedSize and both encode methods
 * skip a field whenever it holds its default, and they must keep the same conditions so the
 * computed size matches the bytes written. decode starts from those defaults, so absent tags read
 * back as defaults. CREATOR makes the class Parcelable through the same ADAPTER.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.SpayStatus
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

/**
 * Tags that decode does not know are kept in unknownFields and written back after the known
 * fields, so a message passed through this class keeps data it does not model.
 */
public class SpayOrderResult(
  /**
   * 创建内部订单号
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "orderNo",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val order_no: String = "",
  /**
   * 与支付系统 对应的订单号
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "payOrderId",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val pay_order_id: String = "",
  /**
   * 给第三方的订单号
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "platOrderId",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val plat_order_id: String = "",
  /**
   * 订单状态
   */
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.pbspay.SpayStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val status: SpayStatus = SpayStatus.SPAY_STATUS_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val msg: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpayOrderResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; Kotlin code changes a message with copy, and the HIDDEN level keeps this method
   * out of Kotlin callers.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two results are equal only when all five fields and the retained unknown bytes match, so the
   * same data decoded with an extra unknown tag compares unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayOrderResult) return false
    if (unknownFields != other.unknownFields) return false
    if (order_no != other.order_no) return false
    if (pay_order_id != other.pay_order_id) return false
    if (plat_order_id != other.plat_order_id) return false
    if (status != other.status) return false
    if (msg != other.msg) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed, so a hash that itself
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + pay_order_id.hashCode()
      result = result * 37 + plat_order_id.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + msg.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize, but status is printed by its enum name as is.
    result += """order_no=${sanitize(order_no)}"""
    result += """pay_order_id=${sanitize(pay_order_id)}"""
    result += """plat_order_id=${sanitize(plat_order_id)}"""
    result += """status=$status"""
    result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix =
        """SpayOrderResult{""", separator = ", ", postfix = "}")
  }

  public fun copy(
    order_no: String = this.order_no,
    pay_order_id: String = this.pay_order_id,
    plat_order_id: String = this.plat_order_id,
    status: SpayStatus = this.status,
    msg: String = this.msg,
    unknownFields: ByteString = this.unknownFields
  ): SpayOrderResult = SpayOrderResult(order_no, pay_order_id, plat_order_id, status, msg,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpayOrderResult> = object : ProtoAdapter<SpayOrderResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpayOrderResult::class, 
      "type.googleapis.com/pbspay.SpayOrderResult", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/pay.proto"
    ) {
      public override fun encodedSize(value: SpayOrderResult): Int {
        var size = value.unknownFields.size
        // The skip tests mirror encode exactly; with order_no "abc" this adds 1 key byte ((1 << 3)
        // | 2 = 10), 1 length byte and 3 data bytes, 5 in all.
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_no)
        if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.pay_order_id)
        if (value.plat_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.plat_order_id)
        // SPAY_STATUS_NONE is never written, so a missing tag 4 decodes back to it.
        if (value.status != SpayStatus.SPAY_STATUS_NONE) size +=
            SpayStatus.ADAPTER.encodedSizeWithTag(4, value.status)
        if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SpayOrderResult) {
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.status != SpayStatus.SPAY_STATUS_NONE) SpayStatus.ADAPTER.encodeWithTag(writer, 4,
            value.status)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SpayOrderResult) {
        // ReverseProtoWriter fills its output from the end, so the steps run backwards here:
        // unknown bytes first and order_no last give the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        if (value.status != SpayStatus.SPAY_STATUS_NONE) SpayStatus.ADAPTER.encodeWithTag(writer, 4,
            value.status)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
      }

      public override fun decode(reader: ProtoReader): SpayOrderResult {
        // Each local starts at the default the encoders skip, so a tag absent from the input
        // leaves that default; if a tag repeats, the last value wins.
        var order_no: String = ""
        var pay_order_id: String = ""
        var plat_order_id: String = ""
        var status: SpayStatus = SpayStatus.SPAY_STATUS_NONE
        var msg: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_no = ProtoAdapter.STRING.decode(reader)
            2 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
            3 -> plat_order_id = ProtoAdapter.STRING.decode(reader)
            // An enum number SpayStatus does not know is not an error: it is stored as an unknown
            // varint under tag 4 so re-encoding keeps it, and status keeps whatever it already
            // held.
            4 -> try {
              status = SpayStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpayOrderResult(
          order_no = order_no,
          pay_order_id = pay_order_id,
          plat_order_id = plat_order_id,
          status = status,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all five declared fields are kept as they are.
      public override fun redact(value: SpayOrderResult): SpayOrderResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SpayOrderResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
