/*
 * Immutable proto3 request message for listing subscription plans. Its only declared field is the
 * string-to-string ext map under tag 99, held alongside unknown fields kept from decoding. Wire
 * encoding, decoding, Parcel support and redaction go through the companion ADAPTER, a
 * ListSubscriptionPlanReqAdapter. newBuilder always throws, so copy is the only way to derive a
 * changed request.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.StringResolver

/**
 * 获取订阅计划列表 请求包
 */
public class ListSubscriptionPlanReq(
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ListSubscriptionPlanReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The constructor argument passes through immutableCopyOf before it is stored here, and every
   * other member reads this property.
   */
  public val ext: Map<String, String> =
      immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  public override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
      122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Equality depends only on unknownFields and ext, so two requests decoded from different bytes
    // are equal when those two values match.
    if (other !is ListSubscriptionPlanReq) return false
    if (unknownFields != other.unknownFields) return false
    if (ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in super.hashCode, with 0 meaning not yet computed. Example: an
    // unknown-fields hash of 2 gives 2*37 plus the ext hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty ext, the text is just the resolved prefix followed directly by the postfix.
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringResolver.resolve("stSubscriptionPlanReq{Li"),
        separator = StringResolver.resolve(", "), postfix = StringResolver.resolve("}"))
  }

  /**
   * Both parameters default to the current values, so copy() yields an equal request.
   */
  public fun copy(ext: Map<String, String> = this.ext, unknownFields: ByteString =
      this.unknownFields): ListSubscriptionPlanReq = ListSubscriptionPlanReq(ext, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // ADAPTER precedes CREATOR because newCreator receives it during companion initialization.
    @JvmField
    public val ADAPTER: ProtoAdapter<ListSubscriptionPlanReq> =
        ListSubscriptionPlanReqAdapter(FieldEncoding.LENGTH_DELIMITED, ListSubscriptionPlanReq::class, Syntax.PROTO_3)

    @JvmField
    public val CREATOR: Parcelable.Creator<ListSubscriptionPlanReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
