/*
 * Reads and writes ListSubscriptionPlanReq in proto3 wire form. Tag 99 holds the ext map, and
 * every other tag is kept as unknown fields so it survives a decode-encode round trip. decode,
 * both encode methods and encodedSize share one lazily created map adapter.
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

public class ListSubscriptionPlanReqAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ListSubscriptionPlanReq>,
  syntax: Syntax,
) : ProtoAdapter<ListSubscriptionPlanReq>(fieldEncoding, type, "pe.googleapis.com/pbsubscription.ListSubscriptionPlanReqty".substring(56,
    58) + "pe.googleapis.com/pbsubscription.ListSubscriptionPlanReqty".substring(0, 56), 
    syntax, null, "otobuf/api/pay/subscription.protopr".substring(33, 35) +
    "otobuf/api/pay/subscription.protopr".substring(0, 33)) {
  @JvmField
  public val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
      lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

  public override fun decode(reader: ProtoReader): ListSubscriptionPlanReq {
    // ext is filled as tag-99 records arrive and starts empty, so a message with no tag 99 gets an
    // empty map.
    val ext = mutableMapOf<String, String>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // putAll merges each map record, and a repeated key keeps its last value.
        99 -> ext.putAll(extAdapter.value.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListSubscriptionPlanReq(
      ext = ext,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ListSubscriptionPlanReq) {
    // The map goes first and the unknown bytes follow, and encodedSize adds the same two parts.
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: ListSubscriptionPlanReq) {
    // The reverse writer builds from the end, so writing unknown fields first still places them
    // after the map.
    writer.writeBytes(value.unknownFields)
    extAdapter.value.encodeWithTag(writer, 99, value.ext)
  }

  public override fun encodedSize(`value`: ListSubscriptionPlanReq): Int {
    var size = value.unknownFields.size
    size += extAdapter.value.encodedSizeWithTag(99, value.ext)
    return size
  }

  /**
   * Redaction keeps ext and drops only the unknown fields.
   */
  public override fun redact(`value`: ListSubscriptionPlanReq): ListSubscriptionPlanReq =
      value.copy(unknownFields = ByteString.EMPTY)
}
