/*
 * Converts GetSubscriptionPlanRsp to and from proto3 wire form. Tag 1 holds a nested
 * SubscriptionPlan handled by SubscriptionPlan.ADAPTER, tag 99 holds the ext map, and any other
 * tag is kept as unknown fields. decode, both encode methods and encodedSize apply the same null
 * check to the plan so that the size matches the bytes written. redact walks into the nested plan
 * as well.
 */
package com.jalsazo.lib.pbsubscription

import kotlin.Lazy
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

public class GetSubscriptionPlanRspAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<GetSubscriptionPlanRsp>,
  syntax: Syntax,
) : ProtoAdapter<GetSubscriptionPlanRsp>(fieldEncoding, type, "pe.googleapis.com/pbsubscription.GetSubscriptionPlanRspty".substring(55,
    57) + "pe.googleapis.com/pbsubscription.GetSubscriptionPlanRspty".substring(0, 55), 
    syntax, null, "otobuf/api/pay/subscription.protopr".substring(33, 35) +
    "otobuf/api/pay/subscription.protopr".substring(0, 33)) {
  @JvmField
  public val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
      lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

  public override fun decode(reader: ProtoReader): GetSubscriptionPlanRsp {
    // plan stays null when tag 1 never appears, and that null is passed straight to the message.
    var plan: SubscriptionPlan? = null
    val ext = mutableMapOf<String, String>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // Each tag-1 record is decoded as a whole SubscriptionPlan and replaces any plan read
        // earlier.
        1 -> plan = SubscriptionPlan.ADAPTER.decode(reader)
        99 -> ext.putAll(extAdapter.value.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetSubscriptionPlanRsp(
      plan = plan,
      ext = ext,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: GetSubscriptionPlanRsp) {
    // A null plan is left out entirely, so decoding those bytes gives back null.
    if (value.plan != null) SubscriptionPlan.ADAPTER.encodeWithTag(writer, 1, value.plan)
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: GetSubscriptionPlanRsp) {
    // Reverse writing puts unknown fields at the end of the output and the plan at the front, the
    // same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
    if (value.plan != null) SubscriptionPlan.ADAPTER.encodeWithTag(writer, 1, value.plan)
  }

  public override fun encodedSize(`value`: GetSubscriptionPlanRsp): Int {
    var size = value.unknownFields.size
    // The size follows encode exactly: the plan is counted only when present, and the ext size is
    // always added.
    if (value.plan != null) size += SubscriptionPlan.ADAPTER.encodedSizeWithTag(1, value.plan)
    size += extAdapter.value.encodedSizeWithTag(99, value.ext)
    return size
  }

  /**
   * Redaction recurses into the plan through SubscriptionPlan.ADAPTER and clears this message's
   * unknown fields; ext is kept as it is.
   */
  public override fun redact(`value`: GetSubscriptionPlanRsp): GetSubscriptionPlanRsp =
      value.copy(plan = value.plan?.let(SubscriptionPlan.ADAPTER::redact), unknownFields =
      ByteString.EMPTY)
}
