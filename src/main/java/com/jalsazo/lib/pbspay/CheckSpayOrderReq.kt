/*
 * Defines a request message that carries a single order number string, and the adapter that
 * encodes and decodes it as proto3 bytes. An empty order_no is left out of the encoded bytes. Any
 * other tags read in are kept in unknownFields and written back after the known field. newBuilder
 * always throws, so instances come from the constructor or from copy. Equality, hashing and
 * Parcelable support all use the same single field plus the unknown bytes.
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
import strings.StringDecoder

class CheckSpayOrderReq(
      @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "orderNo",
            schemaIndex = 0
      )
      val order_no: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckSpayOrderReq, Nothing>(ADAPTER, unknownFields) {
   /**
    * Always throws; use the constructor or copy instead.
    */
   override fun newBuilder(): Nothing {
      // The message text is stored rotated by two characters
      val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
   }

   /**
    * Unknown bytes are compared as well as order_no, so two requests that differ only in preserved
    * unknown fields are not equal.
    */
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CheckSpayOrderReq) return false
      if (unknownFields != other.unknownFields) return false
      if (order_no != other.order_no) return false
      return true
   }

   /**
    * A value of 0 in the inherited hashCode field means the hash is not yet computed, so a real
    * hash of 0 is recomputed on every call.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + order_no.hashCode()
         hashCode = result
      }
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      result += """order_no=${sanitize(order_no)}"""
      return result.joinToString(
            prefix = StringDecoder.decode("eckSpayOrderReq{Ch"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
      )
   }

   /**
    * order_no cannot be changed through copy; only the unknown bytes can be replaced.
    */
   fun copy(unknownFields: ByteString = this.unknownFields): CheckSpayOrderReq =
      CheckSpayOrderReq(order_no, unknownFields)

   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CheckSpayOrderReq> = object : ProtoAdapter<CheckSpayOrderReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckSpayOrderReq::class, 
            "ty"+"pe.googleapis.com/pbspay.CheckSpayOrderReq",
            Syntax.PROTO_3, 
            null, 
            "pr"+"otobuf/api/pay/pay.proto"
      ) {
         // The empty-string check must match both encode methods so the size agrees with the bytes
         // written. An empty order_no with no unknown fields gives a size of 0.
         override fun encodedSize(`value`: CheckSpayOrderReq): Int {
            var size = value.unknownFields.size
            if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_no)
            return size
         }

         override fun encode(writer: ProtoWriter, `value`: CheckSpayOrderReq) {
            if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
            writer.writeBytes(value.unknownFields)
         }

         // Writes back to front, so unknownFields are written first here and end up after tag 1 in
         // the final bytes.
         override fun encode(writer: ReverseProtoWriter, `value`: CheckSpayOrderReq) {
            writer.writeBytes(value.unknownFields)
            if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_no)
         }

         // A missing tag 1 yields an empty order_no, and if tag 1 appears more than once the last
         // value wins. All other tags are collected into unknownFields.
         override fun decode(reader: ProtoReader): CheckSpayOrderReq {
            var orderNo: String = ""
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  1 -> orderNo = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return CheckSpayOrderReq(
               order_no = orderNo,
               unknownFields = unknownFields
            )
         }

         // Only the unknown bytes are dropped; order_no is kept as it is.
         override fun redact(`value`: CheckSpayOrderReq): CheckSpayOrderReq = value.copy(
            unknownFields = ByteString.EMPTY
         )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CheckSpayOrderReq> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
   }
}
