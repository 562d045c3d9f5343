/*
 * Holds the proto3 response that may carry an order result, order details and purchase info,
 * together with the Wire adapter that converts it to and from protobuf bytes. Instances are
 * immutable. The companion ADAPTER is passed to the AndroidMessage base and also backs the
 * Parcelable CREATOR, so parcels and network bytes both go through the same encodedSize, encode
 * and decode code. An absent nested message is null and is skipped when writing. Bytes for tags
 * this class does not recognize are kept in unknownFields, so they survive a decode-then-encode
 * round trip.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * purchase_info uses tag 20, so its field key takes two bytes on the wire ((20 shl 3) or 2 is 162,
 * which is above 127), while the keys for tags 1 and 2 fit in one byte.
 */
class CheckSpayOrderRsp(
	@field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.SpayOrderResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val result: SpayOrderResult? = null,
	@field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.pbspay.OrderDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val order: OrderDetail? = null,
	@field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.pbspay.PurchaseInfo#ADAPTER",
        jsonName = "purchaseInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val purchase_info: PurchaseInfo? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CheckSpayOrderRsp, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Always throws AssertionError, because this message has no builder; make copies through the
	 * constructor instead.
	 */
	override fun newBuilder(): Nothing {
		throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin".substring(0
        , 120) +
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin".substring(120
        , 122))
	}

	/**
	 * Equality checks unknownFields before the three fields. Two messages decoded from bytes that
	 * differ only in unrecognized tags are therefore not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
    if (other !is CheckSpayOrderRsp) return false
    if (unknownFields != other.unknownFields) return false
    if ((result != other.result) || (order != other.order) || (purchase_info != other.purchase_info)) return false
    return true
	}

	override fun hashCode(): Int {
		// hashCode is the cache slot inherited from the message base, and 0 means the hash has not
		// been computed yet. A message whose combined hash happens to be 0 is recomputed on every
		// call. The local named result shadows the property, which is why the property is read as
		// this.result below.
		var result = hashCode
    if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0 here, through Kotlin's hashCode on a nullable receiver.
        result = result * 37 + this.result.hashCode()
        result = result * 37 + order.hashCode()
        result = result * 37 + purchase_info.hashCode()
        hashCode = result
    }
    return result
	}

	override fun toString(): String{
	// Only non-null fields are listed. A message with only order set prints
	// CheckSpayOrderRsp{order=...}, and an empty one prints CheckSpayOrderRsp{}.
	val result = mutableListOf<String>()
    if ((null != this.result)) { result += "result=${this.result}" }
    if ((null != order)) { result += "order=$order" }
    if ((null != purchase_info)) { result += "purchase_info=$purchase_info" }
    return result.joinToString(prefix="CheckSpayOrderRsp{", separator=", ", postfix="}")
	}

	companion object {
		private const val  serialVersionUID: Long = 0L
		@JvmField
val ADAPTER: ProtoAdapter<CheckSpayOrderRsp> = object : ProtoAdapter<CheckSpayOrderRsp>(
        FieldEncoding.LENGTH_DELIMITED, 
        CheckSpayOrderRsp::class, 
        "ty"+"pe.googleapis.com/pbspay.CheckSpayOrderRsp", 
        Syntax.PROTO_3, 
        null, 
        "pr"+"otobuf/api/pay/pay.proto"
      ) {
      // The size is the unknownFields length plus each present field with its key and length
      // prefix. It must agree with what encode writes, because a nested message's encoded size is
      // written as its length prefix.
      override fun encodedSize(value: CheckSpayOrderRsp): Int {
        var size = value.unknownFields.size
        if (value.result != null) size += SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.order != null) size += OrderDetail.ADAPTER.encodedSizeWithTag(2, value.order)
        if (value.purchase_info != null) size += PurchaseInfo.ADAPTER.encodedSizeWithTag(20, value.purchase_info)
        return size
      }

      // Writes the fields in ascending tag order, then appends the unknownFields bytes unchanged,
      // so unrecognized data ends up after all known fields.
      override fun encode(writer: ProtoWriter, value: CheckSpayOrderRsp) {
        if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.order != null) OrderDetail.ADAPTER.encodeWithTag(writer, 2, value.order)
        if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode and produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: CheckSpayOrderRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
        if (value.order != null) OrderDetail.ADAPTER.encodeWithTag(writer, 2, value.order)
        if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      // Each field starts as null and is set when its tag arrives. If a tag repeats, the later
      // value replaces the earlier one instead of being merged. Any other tag is read into the
      // unknown-field bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): CheckSpayOrderRsp {
        var result: SpayOrderResult? = null
        var order: OrderDetail? = null
        var purchase_info: PurchaseInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = SpayOrderResult.ADAPTER.decode(reader)
            2 -> order = OrderDetail.ADAPTER.decode(reader)
            20 -> purchase_info = PurchaseInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckSpayOrderRsp(
          result = result,
          order = order,
          purchase_info = purchase_info,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, and unknownFields is
      // emptied.
      override fun redact(value: CheckSpayOrderRsp): CheckSpayOrderRsp = CheckSpayOrderRsp(
        result = value.result?.let(SpayOrderResult.ADAPTER::redact),
        order = value.order?.let(OrderDetail.ADAPTER::redact),
        purchase_info = value.purchase_info?.let(PurchaseInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

		/**
		 * Parcelable support reuses ADAPTER, so parceling writes the same protobuf bytes as
		 * encode.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<CheckSpayOrderRsp> = AndroidMessage.newCreator(ADAPTER)
	}
}
