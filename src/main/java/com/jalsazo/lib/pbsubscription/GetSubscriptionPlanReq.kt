/*
 * Immutable proto3 request message with a group string (tag 1) and a string-to-string ext map (tag
 * 99), plus any unknown fields kept from decoding. Wire encoding, decoding, Parcel support and
 * redaction all go through the companion ADAPTER, a GetSubscriptionPlanReqAdapter. The class
 * itself only stores values and supplies equality, cached hashing, a text form and copy.
 * newBuilder always throws, so copy is the way to derive a changed request.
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
import text.StringResolver

/**
 * 获取订阅详情 请求包
 */
public class GetSubscriptionPlanReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val group: String = "",
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetSubscriptionPlanReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * ext is set in the class body so the constructor argument passes through immutableCopyOf.
   * equals, hashCode and toString all read this property, never the raw parameter.
   */
  public val ext: Map<String, String> =
      immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  public override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
      122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * Requests are equal only when unknownFields, group and ext all match. A message carrying extra
   * unknown bytes therefore differs from one that is otherwise identical.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSubscriptionPlanReq) return false
    if (unknownFields != other.unknownFields) return false
    if (group != other.group) return false
    if (ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out to
    // 0 is recomputed on every call. Example: an unknown-fields hash of 1 and a group hash of 2
    // give 1*37+2 = 39 before ext is mixed in.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // group is always printed, even when empty, and passes through sanitize first. ext is added
    // only when it is non-empty.
    result += """group=${sanitize(group)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringResolver.resolve("tSubscriptionPlanReq{Ge"),
        separator = StringResolver.resolve(", "), postfix = StringResolver.resolve("}"))
  }

  /**
   * Each parameter defaults to the current value, so copy(group = x) keeps ext and unknownFields
   * unchanged.
   */
  public fun copy(group: String = this.group, ext: Map<String, String> = this.ext,
      unknownFields: ByteString = this.unknownFields): GetSubscriptionPlanReq =
      GetSubscriptionPlanReq(group, ext, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // ADAPTER must stay above CREATOR, because companion properties initialize in order and
    // newCreator receives ADAPTER at that moment.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSubscriptionPlanReq> =
        GetSubscriptionPlanReqAdapter(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionPlanReq::class, Syntax.PROTO_3)

    @JvmField
    public val CREATOR: Parcelable.Creator<GetSubscriptionPlanReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
