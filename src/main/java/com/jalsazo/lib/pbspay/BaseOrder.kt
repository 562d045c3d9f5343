/*
 * Defines an order message holding an id, a status, three timestamps and an optional nested
 * payment, and converts it to and from protobuf bytes through the companion ADAPTER. Encoding runs
 * encodedSize and then one of two encode paths; decoding reads tags with forEachTag and builds an
 * immutable instance. A field equal to its default is never written, so on the wire an unset field
 * cannot be told from one set to its default. Tags this class does not recognise are kept in
 * unknownFields and written back on encode, so a decode-then-encode round trip keeps them.
 * Equality, hashing and Parcelable support all use the same field set and adapter.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.OrderStatus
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
import strings.StringDecoder

/**
 * Instances are immutable. A changed value needs a new instance, because newBuilder always throws
 * and copy can replace only payment and unknownFields.
 */
class BaseOrder(
      @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "orderId",
            schemaIndex = 0
      )
      val order_id: String = "",
      @WireField(
            tag = 4,
            adapter = "com.jalsazo.lib.pbspay.OrderStatus#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
      )
      val status: OrderStatus = OrderStatus.ORDER_STATUS_NONE,
      @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "createAt",
            schemaIndex = 2
      )
      val create_at: Long = 0L,
      @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "payAt",
            schemaIndex = 3
      )
      val pay_at: Long = 0L,
      @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "cancelAt",
            schemaIndex = 4
      )
      val cancel_at: Long = 0L,
      @WireField(
            tag = 10,
            adapter = "com.jalsazo.lib.pbspay.Payment#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
      )
      val payment: Payment? = null,
      unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BaseOrder, Nothing>(ADAPTER, unknownFields) {
   // Always throws, so callers must build instances with the constructor or with copy.
   override fun newBuilder(): Nothing {
      // The message text is stored rotated by two characters
      val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
   }

   // unknownFields is part of equality, so two orders with identical known fields but different
   // preserved unknown bytes are not equal.
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BaseOrder) return false
      if (unknownFields != other.unknownFields) return false
      if (order_id != other.order_id) return false
      if (status != other.status) return false
      if (create_at != other.create_at) return false
      if (pay_at != other.pay_at) return false
      if (cancel_at != other.cancel_at) return false
      if (payment != other.payment) return false
      return true
   }

   // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   // combined hash that happens to be 0 is recomputed on every call. Each field is folded in with
   // the multiplier 37: starting from 5 and adding a field hash of 2 gives 5*37+2 = 187.
   override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + order_id.hashCode()
         result = result * 37 + status.hashCode()
         result = result * 37 + create_at.hashCode()
         result = result * 37 + pay_at.hashCode()
         result = result * 37 + cancel_at.hashCode()
         // A null payment contributes 0 to the hash.
         result = result * 37 + (payment?.hashCode() ?: 0)
         hashCode = result
      }
      return result
   }

   // order_id is passed through sanitize, and payment is listed only when present. The enum and
   // the timestamps are always shown, even at their defaults.
   override fun toString(): String {
      val result = mutableListOf<String>()
      result += """order_id=${sanitize(order_id)}"""
      result += """status=$status"""
      result += """create_at=$create_at"""
      result += """pay_at=$pay_at"""
      result += """cancel_at=$cancel_at"""
      if (payment != null) result += """payment=$payment"""
      return result.joinToString(
            prefix = StringDecoder.decode("seOrder{Ba"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
      )
   }

   // Only payment and unknownFields can be replaced; the other five fields are carried over
   // unchanged, which redact relies on.
   fun copy(
      payment: Payment? = this.payment,
      unknownFields: ByteString = this.unknownFields
   ): BaseOrder = BaseOrder(order_id, status, create_at, pay_at, cancel_at, payment, unknownFields)

   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BaseOrder> = object : ProtoAdapter<BaseOrder>(
            FieldEncoding.LENGTH_DELIMITED, 
            BaseOrder::class, 
            "ty"+"pe.googleapis.com/pbspay.BaseOrder",
            Syntax.PROTO_3, 
            null, 
            "pr"+"otobuf/api/pay/common.proto"
      ) {
         // Must apply exactly the same default checks as both encode methods, otherwise the
         // computed length would not match the bytes written. Unknown fields count by their raw
         // byte size.
         override fun encodedSize(`value`: BaseOrder): Int {
            var size = value.unknownFields.size
            if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
            if (value.status != OrderStatus.ORDER_STATUS_NONE) size += OrderStatus.ADAPTER.encodedSizeWithTag(4, value.status)
            if (value.create_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.create_at)
            if (value.pay_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.pay_at)
            if (value.cancel_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.cancel_at)
            if (value.payment != null) size += Payment.ADAPTER.encodedSizeWithTag(10, value.payment)
            return size
         }

         override fun encode(writer: ProtoWriter, `value`: BaseOrder) {
            if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
            if (value.status != OrderStatus.ORDER_STATUS_NONE) OrderStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
            if (value.create_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.create_at)
            if (value.pay_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_at)
            if (value.cancel_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.cancel_at)
            if (value.payment != null) Payment.ADAPTER.encodeWithTag(writer, 10, value.payment)
            // Unknown bytes are written after all known fields.
            writer.writeBytes(value.unknownFields)
         }

         // ReverseProtoWriter fills its output from the end backwards. Fields are therefore
         // emitted in reverse tag order with unknownFields first, so the final bytes have the same
         // order as the forward encode.
         override fun encode(writer: ReverseProtoWriter, `value`: BaseOrder) {
            writer.writeBytes(value.unknownFields)
            if (value.payment != null) Payment.ADAPTER.encodeWithTag(writer, 10, value.payment)
            if (value.cancel_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.cancel_at)
            if (value.pay_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_at)
            if (value.create_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.create_at)
            if (value.status != OrderStatus.ORDER_STATUS_NONE) OrderStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
            if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
         }

         // Each local starts at the proto3 default, so a tag absent from the input leaves that
         // default. If a tag repeats, the later value overwrites the earlier one, and this
         // includes payment.
         override fun decode(reader: ProtoReader): BaseOrder {
            var orderId: String = ""
            var status: OrderStatus = OrderStatus.ORDER_STATUS_NONE
            var createAt: Long = 0L
            var payAt: Long = 0L
            var cancelAt: Long = 0L
            var payment: Payment? = null
            // forEachTag returns the bytes of every tag passed to readUnknownField or
            // addUnknownField, and those bytes become unknownFields.
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  1 -> orderId = ProtoAdapter.STRING.decode(reader)
                  4 -> try {
                     status = OrderStatus.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                     reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  5 -> createAt = ProtoAdapter.INT64.decode(reader)
                  6 -> payAt = ProtoAdapter.INT64.decode(reader)
                  7 -> cancelAt = ProtoAdapter.INT64.decode(reader)
                  10 -> payment = Payment.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return BaseOrder(
               order_id = orderId,
               status = status,
               create_at = createAt,
               pay_at = payAt,
               cancel_at = cancelAt,
               payment = payment,
               unknownFields = unknownFields
            )
         }

         // Payment is redacted by its own adapter and all unknown bytes are dropped. The id,
         // status and timestamps are kept as they are.
         override fun redact(`value`: BaseOrder): BaseOrder = value.copy(
            payment = value.payment?.let(Payment.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
         )
      }

      // The Parcelable creator is built from ADAPTER, so parcelling goes through the protobuf
      // encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<BaseOrder> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
   }
}
