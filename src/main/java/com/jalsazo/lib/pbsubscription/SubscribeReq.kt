/*
 * Immutable Wire protobuf message for a subscribe request. It carries two string fields, a
 * string-to-string ext map and raw unknown-field bytes. All encoding goes through the companion
 * ADAPTER, a SubscribeReqAdapter, which is handed both to the AndroidMessage base and to the
 * Parcelable CREATOR, so wire encoding and parceling share one codec. equals, hashCode and
 * toString all cover the unknown-field bytes as well as every declared field.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.TextDecoder

class SubscribeReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "subscriptionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val subscription_id: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "paymentCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val payment_code: String,
  ext: Map<String, String>,
  unknownFields: ByteString
) : AndroidMessage<SubscribeReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  /**
   * ext is stored through immutableCopyOf rather than by keeping the caller's map reference, so
   * the message keeps the map value it was built with.
   */
  val ext: Map<String, String> = immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  /**
   * The no-arg form gives the proto3 defaults: both strings empty, no ext entries and no unknown
   * bytes. The adapter's empty-string checks then skip both string tags.
   */
  constructor() : this("", "", emptyMap(), ByteString.EMPTY)

  /**
   * Always throws, so instances come only from the constructors, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
  )

  /**
   * Unknown-field bytes count toward equality, so two requests with identical ids and codes but
   * different unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscribeReq) return false
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (payment_code != other.payment_code) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means "not yet computed". A message whose
   * real hash is 0 is therefore recomputed on every call. Each field is folded in as result * 37 +
   * fieldHash, starting from the unknown-field hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + payment_code.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both string fields are always listed after sanitize, even when empty. ext is listed only when
   * it has entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """subscription_id=${sanitize(subscription_id)}"""
    result += """payment_code=${sanitize(payment_code)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = TextDecoder.decode("bscribeReq{Su"), separator = TextDecoder.decode(", "), postfix = TextDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L
    @JvmField
    val ADAPTER: ProtoAdapter<SubscribeReq> = SubscribeReqAdapter(FieldEncoding.LENGTH_DELIMITED,SubscribeReq::class,Syntax.PROTO_3)

    @JvmField
    val CREATOR: Parcelable.Creator<SubscribeReq> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Keeps all three field values and replaces only the unknown-field bytes.
     * SubscribeReqAdapter.redact calls it with ByteString.EMPTY.
     */
    @JvmStatic
    fun copy(value: SubscribeReq, unknownFields: ByteString): SubscribeReq =
      SubscribeReq(value.subscription_id, value.payment_code, value.ext, unknownFields)
  }
}
