/*
 * Defines a proto3 message with no declared fields, whose whole content is the unknownFields bytes
 * it carries. Its inline adapter treats every tag it reads as unknown and writes those bytes back
 * unchanged, so data from a schema that does add fields still passes through intact. equals,
 * hashCode and copy likewise depend on those bytes alone, and the superclass and CREATOR reuse the
 * same adapter for encoding and parceling.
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
import okio.ByteString

class PaymentAccount(
  unknownFields: ByteString,
) : AndroidMessage<PaymentAccount, Nothing>(ADAPTER, unknownFields) {
  /**
   * Empty message; it equals every other instance that has no unknown fields.
   */
  constructor() : this(ByteString.EMPTY)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy instead. The error text is
   * built with the same move of the last two characters to the front.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentAccount) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  // The text is kept rotated and put back together here.
  override fun toString(): String = "ymentAccount{}Pa".substring(14, 16) + "ymentAccount{}Pa".substring(0, 14)

  /**
   * The only way to get a changed instance, and the only thing it can change is the unknown bytes.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun copy(unknownFields: ByteString = this.unknownFields): PaymentAccount = PaymentAccount(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentAccount> = object : ProtoAdapter<PaymentAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentAccount::class, 
      "ty" + "pe.googleapis.com/pbspay.PaymentAccount", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/pay/common.proto"
    ) {
      // The size is exactly the stored byte count, since no tags or length prefix are added: 7
      // unknown bytes encode as 7.
      override fun encodedSize(`value`: PaymentAccount): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentAccount) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single write, because there is nothing to order around
      // it.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentAccount) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, which records it for endMessageAndGetUnknownFields to
      // return; nextTag gives -1 at the end of this message.
      override fun decode(reader: ProtoReader): PaymentAccount {
        val endpoint = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentAccount(
          unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
        )
      }

      // Redaction drops the only content, so the result equals PaymentAccount().
      override fun redact(`value`: PaymentAccount): PaymentAccount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels through ADAPTER, so parceling keeps the unknown bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentAccount> = AndroidMessage.newCreator(ADAPTER)
  }
}
