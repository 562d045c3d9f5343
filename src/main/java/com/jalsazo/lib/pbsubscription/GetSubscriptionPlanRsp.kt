/*
 * Immutable proto3 response message with an optional SubscriptionPlan (tag 1) and a
 * string-to-string ext map (tag 99), together with unknown fields kept from decoding. Encoding,
 * decoding, Parcel support and redaction go through the companion ADAPTER, a
 * GetSubscriptionPlanRspAdapter, which in turn uses SubscriptionPlan.ADAPTER for the nested plan.
 * The class holds the values and provides equality, cached hashing, a text form and copy.
 * newBuilder always throws, so copy is the way to derive a changed response.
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
 * 获取订阅详情 返回包
 */
public class GetSubscriptionPlanRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbsubscription.SubscriptionPlan#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val plan: SubscriptionPlan? = null,
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetSubscriptionPlanRsp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * ext is assigned in the body so the constructor map passes through immutableCopyOf before
   * equals, hashCode and toString ever see it.
   */
  public val ext: Map<String, String> =
      immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  public override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
      122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSubscriptionPlanRsp) return false
    if (unknownFields != other.unknownFields) return false
    // plan is compared with its own equals, so two responses that both have no plan count as equal
    // on this field.
    if (plan != other.plan) return false
    if (ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null plan adds 0. Example: an unknown-fields hash of 3 and a plan hash of 5 give 3*37+5
      // = 116 before ext is mixed in. The cached value in super.hashCode treats 0 as not yet
      // computed.
      result = result * 37 + (plan?.hashCode() ?: 0)
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are optional in the text form. A response with no plan and an empty ext prints
    // only the resolved prefix and postfix.
    if (plan != null) result += """plan=$plan"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringResolver.resolve("tSubscriptionPlanRsp{Ge"),
        separator = StringResolver.resolve(", "), postfix = StringResolver.resolve("}"))
  }

  /**
   * Defaults come from this instance, so copy(plan = null) clears only the plan.
   */
  public fun copy(
    plan: SubscriptionPlan? = this.plan,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields,
  ): GetSubscriptionPlanRsp = GetSubscriptionPlanRsp(plan, ext, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // ADAPTER is declared before CREATOR because newCreator receives it while the companion is
    // initializing.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSubscriptionPlanRsp> =
        GetSubscriptionPlanRspAdapter(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionPlanRsp::class, Syntax.PROTO_3)

    @JvmField
    public val CREATOR: Parcelable.Creator<GetSubscriptionPlanRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
