/*
 * Holds a sort instruction, an integer field plus a direction, as an immutable protobuf message
 * with its own codec. ADAPTER computes the encoded size, writes in forward or reverse order, reads
 * fields back by tag and strips unknown bytes on redact. Zero values are never written, so an
 * encoded default Sort holds only its unknown bytes. Equality and hashing cover both fields and
 * unknownFields.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * field_ travels under the declared name "field" as tag 1. OMIT_IDENTITY on both properties means
 * 0 and ORDER_NONE are skipped when encoding and come back as defaults when decoding.
 */
class Sort(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "field",
    schemaIndex = 0,
  )
  val field_: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.scommon.Sort${'$'}Order${'#'}ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val order: Sort.Order = Sort.Order.ORDER_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Sort, Nothing>(ADAPTER, unknownFields) {
  /**
   * Order 排序
   */
  enum class Order(
    override val value: Int,
  ) : WireEnum {
    /**
     * proto: ORDER_NONE = 0;
     */
    ORDER_NONE(0),
    /**
     * proto: ORDER_ASC = 1;
     */
    ORDER_ASC(1),
    /**
     * proto: ORDER_DESC = 2;
     */
    ORDER_DESC(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Sort.Order> = object : EnumAdapter<Sort.Order>(
        Sort.Order::class,
        Syntax.PROTO_3,
        Sort.Order.ORDER_NONE,
      ) {
        override fun fromValue(value: Int): Sort.Order? = Order.fromValue(value)
      }

      /**
       * Maps 0 to 2 onto the three directions. Any other number returns null, which decode turns
       * into an unknown field.
       */
      @JvmStatic
      fun fromValue(value: Int): Sort.Order? = when (value) {
        0 -> Sort.Order.ORDER_NONE
        1 -> Sort.Order.ORDER_ASC
        2 -> Sort.Order.ORDER_DESC
        else -> null
      }
    }
  }

  /**
   * Always throws AssertionError, so use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sort) return false
    // Preserved unknown bytes count here, so two Sorts with equal fields but different unknown
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (field_ != other.field_) return false
    if (order != other.order) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache in hashCode treats 0 as "not computed", so a hash that really is 0 is recomputed
    // on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds values with multiplier 37 in field order. For example, an unknownFields hash of 1
      // and field_ 2 give 1*37+2 = 39 before order is mixed in.
      result = result * 37 + field_.hashCode()
      result = result * 37 + order.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * unknownFields is left out, so Sort(3, ORDER_ASC) prints as Sort{field_=3, order=ORDER_ASC}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """field_=$field_"""
    result += """order=$order"""
    return result.joinToString(
      separator = ", ",
      prefix = "Sort{",
      postfix = "}",
    )
  }

  fun copy(
    field_: Int = this.field_,
    order: Sort.Order = this.order,
    unknownFields: ByteString = this.unknownFields,
  ): Sort = Sort(field_, order, unknownFields)

  companion object {
    // Length-delimited proto3 codec for Sort. The null argument means it has no identity instance.
    @JvmField
    val ADAPTER: ProtoAdapter<Sort> = object : ProtoAdapter<Sort>(
      FieldEncoding.LENGTH_DELIMITED, 
      Sort::class, 
      "type.googleapis.com/scommon.Sort", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/common/common.proto"
    ) {
      override fun encodedSize(value: Sort): Int {
        // Starts from the unknown bytes and adds each field only when encode would write it. For
        // example, field_ = 5 adds 2 bytes: one tag byte and one varint byte.
        var size = value.unknownFields.size
        if (value.field_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.field_)
        if (value.order != Sort.Order.ORDER_NONE) size += Sort.Order.ADAPTER.encodedSizeWithTag(2, value.order)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Sort) {
        if (value.field_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.field_)
        if (value.order != Sort.Order.ORDER_NONE) Sort.Order.ADAPTER.encodeWithTag(writer, 2, value.order)
        // Unknown bytes are written last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Sort) {
        // This writer fills from the end, so the steps run opposite to the forward encode. Tag 1
        // is written last and lands first, giving the same byte order.
        writer.writeBytes(value.unknownFields)
        if (value.order != Sort.Order.ORDER_NONE) Sort.Order.ADAPTER.encodeWithTag(writer, 2, value.order)
        if (value.field_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.field_)
      }

      override fun decode(reader: ProtoReader): Sort {
        var field_: Int = 0
        var order: Sort.Order = Sort.Order.ORDER_NONE
        // forEachTag visits every tag and returns the bytes collected by readUnknownField and
        // addUnknownField. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> field_ = ProtoAdapter.INT32.decode(reader)
            2 -> try {
              order = Sort.Order.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmatched order number, such as 7, is kept as a varint unknown field under tag
              // 2 while order stays ORDER_NONE, so re-encoding still emits 7.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Sort(
          field_ = field_,
          order = order,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped. Neither field is redacted, so both survive.
      override fun redact(value: Sort): Sort = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
