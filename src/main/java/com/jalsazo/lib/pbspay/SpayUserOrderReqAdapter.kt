/*
 * Converts SpayUserOrderReq to and from proto3 bytes. encodedSize and both encode methods use the
 * same tests to leave out fields at their defaults (null page, empty pay_type, zero times), and
 * ext goes through a map adapter built on first use. decode starts every field at those defaults
 * and keeps tags it does not know in unknownFields.
 */
package com.jalsazo.lib.pbspay

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

public class SpayUserOrderReqAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SpayUserOrderReq>,
  syntax: Syntax,
) : ProtoAdapter<SpayUserOrderReq>(
  fieldEncoding,
  type,
  "type.googleapis.com/pbspay.SpayUserOrderReq",
  syntax,
  null,
  "protobuf/api/pay/pay.proto"
) {
  /**
   * The map adapter writes one entry per key under tag 20, so an empty map adds no bytes and needs
   * no emptiness check.
   */
  private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }
  override fun encodedSize(`value`: SpayUserOrderReq): Int {
    var size = value.unknownFields.size
    if (value.page != null)
      size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
    if (value.pay_type != "")
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_type)
    // A zero time is skipped; otherwise start_time 1 costs 2 bytes (key plus varint), while any
    // negative time costs 1 + 10 = 11.
    if (value.start_time != 0L)
      size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time)
    if (value.end_time != 0L)
      size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.end_time)
    // The tag 20 key, (20 << 3) | 2 = 162, takes a 2-byte varint for each entry.
    size += extAdapter.encodedSizeWithTag(20, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SpayUserOrderReq) {
    if (value.page != null)
      Page.ADAPTER.encodeWithTag(writer, 1, value.page)
    if (value.pay_type != "")
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_type)
    if (value.start_time != 0L)
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time)
    if (value.end_time != 0L)
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_time)
    extAdapter.encodeWithTag(writer, 20, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds from the end, so the output still reads page, pay_type, the two
   * times, ext, then the unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SpayUserOrderReq) {
    writer.writeBytes(value.unknownFields)
    extAdapter.encodeWithTag(writer, 20, value.ext)
    if (value.end_time != 0L)
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_time)
    if (value.start_time != 0L)
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time)
    if (value.pay_type != "")
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_type)
    if (value.page != null)
      Page.ADAPTER.encodeWithTag(writer, 1, value.page)
  }

  override fun decode(reader: ProtoReader): SpayUserOrderReq {
    var page: Page? = null
    var pay_type: String = ""
    var start_time: Long = 0L
    var end_time: Long = 0L
    val ext = mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> page = Page.ADAPTER.decode(reader)
        2 -> pay_type = ProtoAdapter.STRING.decode(reader)
        3 -> start_time = ProtoAdapter.INT64.decode(reader)
        4 -> end_time = ProtoAdapter.INT64.decode(reader)
        // Each tag 20 occurrence holds one entry, which putAll merges in; a key seen twice keeps
        // its later value.
        20 -> ext.putAll(extAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return SpayUserOrderReq(
      page = page,
      pay_type = pay_type,
      start_time = start_time,
      end_time = end_time,
      ext = ext,
      unknownFields = unknownFields
    )
  }

  /**
   * Page is redacted by its own adapter and the unknown bytes are dropped; pay_type, the times and
   * ext stay as they are.
   */
  override fun redact(`value`: SpayUserOrderReq): SpayUserOrderReq = value.copy(
    page = value.page?.let(Page.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
