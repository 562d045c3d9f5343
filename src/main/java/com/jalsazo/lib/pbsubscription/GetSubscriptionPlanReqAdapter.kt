/*
 * Reads and writes GetSubscriptionPlanReq in proto3 wire form. Field 1 is the group string, field
 * 99 is the ext map, and any other tag is carried through as unknown fields. decode builds a new
 * message from a ProtoReader. The two encode methods and encodedSize must use the same skip rule
 * for group so that the computed size matches the bytes written. The ext map adapter is created
 * lazily and shared by all of these paths.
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

public class GetSubscriptionPlanReqAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<GetSubscriptionPlanReq>,
  syntax: Syntax,
) : ProtoAdapter<GetSubscriptionPlanReq>(fieldEncoding, type, "pe.googleapis.com/pbsubscription.GetSubscriptionPlanReqty".substring(55,
    57) + "pe.googleapis.com/pbsubscription.GetSubscriptionPlanReqty".substring(0, 55), 
    syntax, null, "otobuf/api/pay/subscription.protopr".substring(33, 35) +
    "otobuf/api/pay/subscription.protopr".substring(0, 33)) {
  @JvmField
  public val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
      lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

  public override fun decode(reader: ProtoReader): GetSubscriptionPlanReq {
    // group starts empty, so a message without tag 1 decodes to the proto3 default. The !! below
    // cannot fail, because STRING.decode returns a non-null String.
    var group: String? = ""
    val ext = mutableMapOf<String, String>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> group = STRING.decode(reader)
        // putAll merges each tag-99 record as it arrives. Several records accumulate, and a
        // repeated key keeps its last value.
        99 -> ext.putAll(extAdapter.value.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetSubscriptionPlanReq(
      group = group!!,
      ext = ext,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: GetSubscriptionPlanReq) {
    // An empty group is not written at all, and decode restores it as the same empty default.
    if (value.group != "") STRING.encodeWithTag(writer, 1, value.group)
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: GetSubscriptionPlanReq) {
    // The reverse writer fills its buffer from the end. Writing unknown fields first and group
    // last therefore gives the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
    if (value.group != "") STRING.encodeWithTag(writer, 1, value.group)
  }

  public override fun encodedSize(`value`: GetSubscriptionPlanReq): Int {
    var size = value.unknownFields.size
    if (value.group != "") size += STRING.encodedSizeWithTag(1, value.group)
    size += extAdapter.value.encodedSizeWithTag(99, value.ext)
    return size
  }

  /**
   * Redaction only drops unknown fields; group and ext are kept as they are.
   */
  public override fun redact(`value`: GetSubscriptionPlanReq): GetSubscriptionPlanReq =
      value.copy(unknownFields = ByteString.EMPTY)
}
