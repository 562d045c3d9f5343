/*
 * Sizes, encodes, decodes and redacts CreateSpayOrderReq as proto3 protobuf, using tags 1 to 6 for
 * the scalar and string fields and tag 20 for the ext map. Each scalar is written only when it
 * differs from its default, while the map is always handed to a map adapter that is created on
 * first use. encodedSize and both encode methods must skip exactly the same fields, because the
 * computed size has to match the bytes written. Decoding starts from defaults, overwrites them as
 * tags arrive, and routes unrecognized tags and unknown enum numbers into unknownFields.
 */
package com.jalsazo.lib.pbspay

import app.billing.SpayClientType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class CreateSpayOrderReqAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax
) : ProtoAdapter<CreateSpayOrderReq>(
  fieldEncoding,
  type,
  "ty"+"pe.googleapis.com/pbspay.CreateSpayOrderReq",
  syntax,
  null,
  "pr"+"otobuf/api/pay/pay.proto"
) {
  /**
   * Map adapter for the ext field, created on first use.
   */
  @JvmField
  val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(
      ProtoAdapter.STRING, 
      ProtoAdapter.STRING
    )
  }

  /**
   * Example: with item_id = 5 and everything else at its default, the size is 2 bytes, one for the
   * tag-1 key and one for the varint 5. An all-default message with an empty ext adds nothing
   * beyond unknownFields.
   */
  override fun encodedSize(value: CreateSpayOrderReq): Int {
    var size = value.unknownFields.size
    if (value.item_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.item_id)
    if (value.num != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.num)
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) size += SpayClientType.ADAPTER.encodedSizeWithTag(3, value.client_type)
    if (value.location != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
    if (value.pay_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.pay_code)
    if (value.success_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.success_url)
    // The map has no default check, because the map adapter sizes each pair as its own tag-20
    // entry, so an empty map adds 0.
    size += extAdapter.value.encodedSizeWithTag(20, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CreateSpayOrderReq) {
    if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
    if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
    // SPAY_CLIENT_TYPE_NONE is the enum's identity value, so it is not written, matching the check
    // in encodedSize.
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
    if (value.location != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
    if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
    if (value.success_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.success_url)
    extAdapter.value.encodeWithTag(writer, 20, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward encode with the steps in reverse order, because ReverseProtoWriter writes
   * from the end. If this order and the forward order stop mirroring each other, the two writers
   * produce different byte layouts.
   */
  override fun encode(writer: ReverseProtoWriter, value: CreateSpayOrderReq) {
    writer.writeBytes(value.unknownFields)
    extAdapter.value.encodeWithTag(writer, 20, value.ext)
    if (value.success_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.success_url)
    if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
    if (value.location != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
    if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
    if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
  }

  override fun decode(reader: ProtoReader): CreateSpayOrderReq {
    var item_id: Long = 0L
    var num: Int = 0
    var client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE
    var location: String = ""
    var pay_code: String = ""
    var success_url: String = ""
    val ext= mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> item_id = ProtoAdapter.INT64.decode(reader)
        2 -> num = ProtoAdapter.INT32.decode(reader)
        // An enum number this adapter cannot map throws EnumConstantNotFoundException. The raw
        // number is then stored as a varint unknown field under tag 3, so client_type stays NONE
        // and the value is written back out on encode.
        3 -> try {
          client_type = SpayClientType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> location = ProtoAdapter.STRING.decode(reader)
        5 -> pay_code = ProtoAdapter.STRING.decode(reader)
        6 -> success_url = ProtoAdapter.STRING.decode(reader)
        // Entries are merged with putAll, so if a key appears twice, the later entry's value is
        // kept.
        20 -> ext.putAll(extAdapter.value.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateSpayOrderReq(
      item_id = item_id,
      num = num,
      client_type = client_type,
      location = location,
      pay_code = pay_code,
      success_url = success_url,
      ext = ext,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields is dropped; every known field, including ext, is copied unchanged through
   * withUnknownFields.
   */
  override fun redact(value: CreateSpayOrderReq): CreateSpayOrderReq = value.withUnknownFields(ByteString.EMPTY)
}
