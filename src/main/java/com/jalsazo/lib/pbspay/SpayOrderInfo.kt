/*
 * Defines a proto3 payment-order record that Wire can turn into protobuf bytes and back, and that
 * Android can pass between components as a Parcelable. The companion ADAPTER does all of the
 * encoding work. encodedSize and both encode overloads skip every field that still holds its
 * default (empty string, zero, SPAY_UNIT_NONE or a null item). decode starts from those same
 * defaults, so an omitted field and a default field read back identically. Tags that decode does
 * not recognize are kept in unknownFields, written out again on encode, and counted by equals and
 * hashCode.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.SpayUnit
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
 * Immutable value type. Each property is bound to a fixed protobuf tag (1 to 10, then 50 for
 * item), and OMIT_IDENTITY means a default value is never put on the wire. Changing a tag number
 * or adapter makes bytes that were already encoded decode into the wrong fields. item is the only
 * nullable property. Every other property falls back to its default when the constructor leaves it
 * out.
 */
class SpayOrderInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "orderNo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val order_no: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "payOrderId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val pay_order_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "platOrderId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val plat_order_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "refundId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val refund_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "payAmount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val pay_amount: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.pbspay.SpayUnit#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "unitStr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val unit_str: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "payType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val pay_type: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val num: Int = 0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "payAmountDollar",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val pay_amount_dollar: String = "",
  @field:WireField(
    tag = 50,
    adapter = "com.jalsazo.lib.pbspay.SkuItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val item: SkuItem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpayOrderInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so no builder exists for this class. New values come from the constructor or
  // from copy.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks retained unknownFields before the declared fields. Two orders with identical declared
  // fields but different unrecognized bytes therefore compare unequal. item is compared with its
  // own equals, and two null items count as equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayOrderInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (order_no != other.order_no) return false
    if (pay_order_id != other.pay_order_id) return false
    if (plat_order_id != other.plat_order_id) return false
    if (refund_id != other.refund_id) return false
    if (pay_amount != other.pay_amount) return false
    if (unit != other.unit) return false
    if (unit_str != other.unit_str) return false
    if (pay_type != other.pay_type) return false
    if (num != other.num) return false
    if (pay_amount_dollar != other.pay_amount_dollar) return false
    if (item != other.item) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed
    var result = super.hashCode
    // Fields are folded in declaration order with multiplier 37, and the class is immutable, so
    // the cached value stays valid. A combined hash that really comes out as 0 is recomputed on
    // every call and gives the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_no.hashCode()
      result = result * 37 + pay_order_id.hashCode()
      result = result * 37 + plat_order_id.hashCode()
      result = result * 37 + refund_id.hashCode()
      result = result * 37 + pay_amount.hashCode()
      result = result * 37 + unit.hashCode()
      result = result * 37 + unit_str.hashCode()
      result = result * 37 + pay_type.hashCode()
      result = result * 37 + num.hashCode()
      result = result * 37 + pay_amount_dollar.hashCode()
      result = result * 37 + (item?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // String fields pass through sanitize before they are joined, and unknownFields are never
  // printed. All ten scalar fields always appear, even at their defaults. item appears only when
  // it is non-null.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_no=${sanitize(order_no)}"""
    result += """pay_order_id=${sanitize(pay_order_id)}"""
    result += """plat_order_id=${sanitize(plat_order_id)}"""
    result += """refund_id=${sanitize(refund_id)}"""
    result += """pay_amount=$pay_amount"""
    result += """unit=$unit"""
    result += """unit_str=${sanitize(unit_str)}"""
    result += """pay_type=${sanitize(pay_type)}"""
    result += """num=$num"""
    result += """pay_amount_dollar=${sanitize(pay_amount_dollar)}"""
    if (item != null) result += """item=$item"""
    return result.joinToString(prefix = "SpayOrderInfo{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value. That includes unknownFields, so a copy still
  // re-emits the unrecognized bytes of the original unless the caller passes ByteString.EMPTY.
  public fun copy(
    order_no: String = this.order_no,
    pay_order_id: String = this.pay_order_id,
    plat_order_id: String = this.plat_order_id,
    refund_id: String = this.refund_id,
    pay_amount: Long = this.pay_amount,
    unit: SpayUnit = this.unit,
    unit_str: String = this.unit_str,
    pay_type: String = this.pay_type,
    num: Int = this.num,
    pay_amount_dollar: String = this.pay_amount_dollar,
    item: SkuItem? = this.item,
    unknownFields: ByteString = this.unknownFields,
  ): SpayOrderInfo = SpayOrderInfo(order_no, pay_order_id, plat_order_id, refund_id, pay_amount,
      unit, unit_str, pay_type, num, pay_amount_dollar, item, unknownFields)

  public companion object {
    // The single adapter for this type, declared length-delimited and proto3, with its type URL
    // and proto source path. Both CREATOR and the nested redact path depend on it.
    @JvmField
    public val ADAPTER: ProtoAdapter<SpayOrderInfo> = object :
        ProtoAdapter<SpayOrderInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpayOrderInfo::class, 
      "type.googleapis.com/pbspay.SpayOrderInfo", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/pay.proto"
    ) {
      // Must return exactly the number of bytes encode writes, so it uses the same skip conditions
      // field by field. For example, order_no "A1" alone costs one key byte, one length byte and
      // two data bytes, 4 in all. Tag 50 needs a two-byte key because (50 shl 3) or 2 is 402,
      // which does not fit in one varint byte.
      override fun encodedSize(`value`: SpayOrderInfo): Int {
        var size = value.unknownFields.size
        if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_no)
        if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.pay_order_id)
        if (value.plat_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.plat_order_id)
        if (value.refund_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.refund_id)
        if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.pay_amount)
        if (value.unit != SpayUnit.SPAY_UNIT_NONE) size +=
            SpayUnit.ADAPTER.encodedSizeWithTag(6, value.unit)
        if (value.unit_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.unit_str)
        if (value.pay_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.pay_type)
        if (value.num != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.num)
        if (value.pay_amount_dollar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.pay_amount_dollar)
        if (value.item != null) size += SkuItem.ADAPTER.encodedSizeWithTag(50, value.item)
        return size
      }

      // Writes the present fields in ascending tag order and then appends the retained unknown
      // bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: SpayOrderInfo) {
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.refund_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.refund_id)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        if (value.unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 6,
            value.unit)
        if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.unit_str)
        if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pay_type)
        if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.num)
        if (value.pay_amount_dollar != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.pay_amount_dollar)
        if (value.item != null) SkuItem.ADAPTER.encodeWithTag(writer, 50, value.item)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tag 50 down to tag 1. The finished bytes match the forward encode. A new
      // field must be placed to keep this mirrored order.
      override fun encode(writer: ReverseProtoWriter, `value`: SpayOrderInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.item != null) SkuItem.ADAPTER.encodeWithTag(writer, 50, value.item)
        if (value.pay_amount_dollar != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.pay_amount_dollar)
        if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.num)
        if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pay_type)
        if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.unit_str)
        if (value.unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 6,
            value.unit)
        if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
        if (value.refund_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.refund_id)
        if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.plat_order_id)
        if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.pay_order_id)
        if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
      }

      // Each local starts at the field's default, so a tag absent from the input leaves that
      // default in the result. forEachTag visits tags in input order and returns the bytes
      // collected for tags handled by the else branch. Because every case assigns, a repeated
      // scalar tag keeps its last value.
      override fun decode(reader: ProtoReader): SpayOrderInfo {
        var order_no: String = ""
        var pay_order_id: String = ""
        var plat_order_id: String = ""
        var refund_id: String = ""
        var pay_amount: Long = 0L
        var unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE
        var unit_str: String = ""
        var pay_type: String = ""
        var num: Int = 0
        var pay_amount_dollar: String = ""
        var item: SkuItem? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_no = ProtoAdapter.STRING.decode(reader)
            2 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
            3 -> plat_order_id = ProtoAdapter.STRING.decode(reader)
            4 -> refund_id = ProtoAdapter.STRING.decode(reader)
            5 -> pay_amount = ProtoAdapter.INT64.decode(reader)
            // An enum number that SpayUnit does not know leaves unit unchanged and is stored as a
            // raw varint under tag 6. For instance, value 99 keeps unit at SPAY_UNIT_NONE, and 99
            // is written back out on re-encode through unknownFields.
            6 -> try {
              unit = SpayUnit.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> unit_str = ProtoAdapter.STRING.decode(reader)
            8 -> pay_type = ProtoAdapter.STRING.decode(reader)
            9 -> num = ProtoAdapter.INT32.decode(reader)
            10 -> pay_amount_dollar = ProtoAdapter.STRING.decode(reader)
            // Tag 50 decodes a nested SkuItem. A later occurrence of the tag replaces any item
            // read earlier.
            50 -> item = SkuItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded values and the collected unknown bytes go into a fresh instance through
        // named arguments, so argument order cannot swap fields.
        return SpayOrderInfo(
          order_no = order_no,
          pay_order_id = pay_order_id,
          plat_order_id = plat_order_id,
          refund_id = refund_id,
          pay_amount = pay_amount,
          unit = unit,
          unit_str = unit_str,
          pay_type = pay_type,
          num = num,
          pay_amount_dollar = pay_amount_dollar,
          item = item,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept as they are, and none of them is marked for redaction. The nested
      // item goes through SkuItem's own redact, and the retained unknown bytes are dropped.
      override fun redact(`value`: SpayOrderInfo): SpayOrderInfo = value.copy(
        item = value.item?.let(SkuItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so parceling goes through this same protobuf
    // adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpayOrderInfo> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0L, so Java serialization does not derive its own version number for this class.
    private const val serialVersionUID: Long = 0L
  }
}
