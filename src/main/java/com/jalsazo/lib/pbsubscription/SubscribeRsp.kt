/*
 * Immutable Wire message for a subscribe response. It holds an optional SubscriptionOrder, an
 * optional Jump, a resubscribe flag, a string-to-string ext map and unknown-field bytes. Null in a
 * message field means the field is absent. A false resubscribe is the proto3 default, which
 * SubscribeRspAdapter does not write. Encoding, parceling and redaction all route through the
 * companion ADAPTER, and copy lets redaction swap in redacted nested messages.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.jalsazo.lib.pbspay.Jump
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.TextDecoder

class SubscribeRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbsubscription.SubscriptionOrder#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val order: SubscriptionOrder?,
  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.pbspay.Jump#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val jump: Jump?,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val resubscribe: Boolean,
  ext: Map<String, String>,
  unknownFields: ByteString
) : AndroidMessage<SubscribeRsp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  /**
   * Stored through immutableCopyOf, as in SubscribeReq, rather than by keeping the caller's
   * reference.
   */
  val ext: Map<String, String> = immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  /**
   * Defaults: no order, no jump, resubscribe false, no ext entries and no unknown bytes.
   */
  constructor() : this(null, null, false, emptyMap(), ByteString.EMPTY)

  /**
   * Always throws; instances come only from constructors, copy or decoding.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
  )

  /**
   * Nested order and jump are compared with their own equals, and two nulls count as equal.
   * Unknown bytes are compared first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscribeRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (order != other.order) return false
    if (jump != other.jump) return false
    if (resubscribe != other.resubscribe) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Cached like SubscribeReq's hash, with 0 meaning "not computed". A null order or jump
   * contributes 0. resubscribe uses Boolean.hashCode, which is 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order?.hashCode() ?: 0)
      result = result * 37 + (jump?.hashCode() ?: 0)
      result = result * 37 + resubscribe.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null order and jump are left out. resubscribe is always shown, and ext only when it has
   * entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order != null) result += """order=$order"""
    if (jump != null) result += """jump=$jump"""
    result += """resubscribe=$resubscribe"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = TextDecoder.decode("bscribeRsp{Su"), separator = TextDecoder.decode(", "), postfix = TextDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L
    @JvmField
    val ADAPTER: ProtoAdapter<SubscribeRsp> = SubscribeRspAdapter(FieldEncoding.LENGTH_DELIMITED,SubscribeRsp::class,Syntax.PROTO_3)

    @JvmField
    val CREATOR: Parcelable.Creator<SubscribeRsp> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Takes replacement order and jump values but keeps resubscribe and ext from value.
     * SubscribeRspAdapter.redact passes redacted nested messages and empty unknown bytes.
     */
    @JvmStatic
    fun copy(value: SubscribeRsp, order: SubscriptionOrder?, jump: Jump?, unknownFields: ByteString): SubscribeRsp =
      SubscribeRsp(order, jump, value.resubscribe, value.ext, unknownFields)
  }
}
