/*
 * Carries a request for subscription listings as an immutable proto3 message. It has a group
 * string (tag 1), repeated PaymentType values (tag 10) and two string maps: filter_params (tag 20)
 * and ext (tag 99). The companion ADAPTER handles all conversion. Its decode accepts fields in any
 * order and collects them into local accumulators, while its encoders write them in tag order.
 * CREATOR moves instances through Android parcels with the same adapter. Unread fields, and enum
 * numbers that PaymentType does not define, are kept in unknownFields and written back on encode.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import app.billing.PaymentType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * group is marked OMIT_IDENTITY, so the adapter neither sizes nor writes it while it holds its
 * default value.
 */
class ListSubscriptionReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val group: String,
  payment_types: List<PaymentType>,
  filter_params: Map<String, String>,
  ext: Map<String, String>,
  unknownFields: ByteString,
) : AndroidMessage<ListSubscriptionReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.pbspay.PaymentType#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "paymentTypes",
    schemaIndex = 1,
  )
  /**
   * The constructor argument is stored as a read-only copy; payment types that could not be
   * matched to a PaymentType constant never appear in this list.
   */
  val payment_types: List<PaymentType> = immutableCopyOf("payment_types", payment_types)

  @field:WireField(
    tag = 20,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "filterParams",
    schemaIndex = 2,
  )
  val filter_params: Map<String, String> = immutableCopyOf("filter_params", filter_params)

  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val ext: Map<String, String> = immutableCopyOf("ext", ext)

  /**
   * An all-default request with an empty group, no payment types, no filters, no ext and no
   * unknown bytes.
   */
  constructor() : this("", emptyList(), emptyMap(), emptyMap(), ByteString.EMPTY)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSubscriptionReq) return false
    // Unknown bytes are compared as well, so requests that differ only in unread fields or
    // unmatched enum numbers are not equal.
    if (unknownFields != other.unknownFields) return false
    if (group != other.group) return false
    if (payment_types != other.payment_types) return false
    if (filter_params != other.filter_params) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; each field
   * is folded in with a multiplier of 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group.hashCode()
      result = result * 37 + payment_types.hashCode()
      result = result * 37 + filter_params.hashCode()
      result = result * 37 + ext.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // group is always printed, escaped through sanitize, while empty collections are left out.
    result += """group=${sanitize(group)}"""
    if (payment_types.isNotEmpty()) result += """payment_types=$payment_types"""
    if (filter_params.isNotEmpty()) result += """filter_params=$filter_params"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = "ListSubscriptionReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    group: String = this.group,
    payment_types: List<PaymentType> = this.payment_types,
    filter_params: Map<String, String> = this.filter_params,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields,
  ): ListSubscriptionReq = ListSubscriptionReq(group, payment_types, filter_params, ext, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListSubscriptionReq> = object : ProtoAdapter<ListSubscriptionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListSubscriptionReq::class, 
      "type.googleapis.com/pbsubscription.ListSubscriptionReq", 
      PROTO_3, 
      null, 
      "protobuf/api/pay/subscription.proto"
    ) {
      // This map adapter and extAdapter are two separate adapters of the same string-to-string
      // kind, and each one is built on first use.
      private val filterParamsAdapter by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val extAdapter by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: ListSubscriptionReq): Int {
        var size = value.unknownFields.size
        // Skipping the default group here keeps the size equal to the bytes that encode writes,
        // since encode skips it under the same check.
        if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
        size += PaymentType.ADAPTER.asRepeated().encodedSizeWithTag(10, value.payment_types)
        size += filterParamsAdapter.encodedSizeWithTag(20, value.filter_params)
        size += extAdapter.encodedSizeWithTag(99, value.ext)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListSubscriptionReq) {
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
        PaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.payment_types)
        filterParamsAdapter.encodeWithTag(writer, 20, value.filter_params)
        extAdapter.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse order because the reverse writer fills from the end, which
      // gives the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ListSubscriptionReq) {
        writer.writeBytes(value.unknownFields)
        extAdapter.encodeWithTag(writer, 99, value.ext)
        filterParamsAdapter.encodeWithTag(writer, 20, value.filter_params)
        PaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.payment_types)
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
      }

      override fun decode(reader: ProtoReader): ListSubscriptionReq {
        // Starts at the same default that encoding omits, so a request without a tag-1 record
        // decodes back to its original group.
        var group: String = ""
        var paymentTypes = mutableListOf<PaymentType>()
        var filterParams = mutableMapOf<String, String>()
        var ext = mutableMapOf<String, String>()
        var unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group = ProtoAdapter.STRING.decode(reader)
            // tryDecode appends the value when its number maps to a PaymentType constant.
            // Otherwise the catch records the raw number as a tag-10 varint unknown field. For
            // example, an unrecognised number 7 is left out of payment_types but is written again
            // on the next encode.
            10 -> try {
              PaymentType.ADAPTER.tryDecode(reader, paymentTypes)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each filter entry comes as its own tag-20 record and is merged with putAll, so a key
            // seen twice keeps its last value.
            20 -> filterParams.putAll(filterParamsAdapter.decode(reader))
            99 -> ext.putAll(extAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListSubscriptionReq(
          group = group,
          payment_types = paymentTypes,
          filter_params = filterParams,
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped here, which also removes any unmatched payment-type
      // numbers, while group, payment_types and both maps are kept unchanged.
      override fun redact(`value`: ListSubscriptionReq): ListSubscriptionReq = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ListSubscriptionReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
