/*
 * Converts ListSkuRsp to and from the protobuf wire format, with field 1 as repeated SkuInfo
 * messages and field 2 as a string map. encodedSize, the forward encode and the reverse encode
 * cover the same two fields and the unknown bytes. The reverse writer gets them in the opposite
 * order because it builds its output from the end. decode gathers fields into mutable collections
 * and builds the message only after the reader has finished.
 */
package com.jalsazo.lib.pbspay

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

class ListSkuRspAdapter(
  encoding: FieldEncoding,
  type: KClass<ListSkuRsp>,
  syntax: Syntax
) : ProtoAdapter<ListSkuRsp>(encoding, type,
    "pe.googleapis.com/pbspay.ListSkuRspty".substring(35, 37) + "pe.googleapis.com/pbspay.ListSkuRspty".substring(0, 35), syntax, null, "otobuf/api/pay/pay.protopr".substring(24, 26) + "otobuf/api/pay/pay.protopr".substring(0, 24)) {
  /**
   * Created on first use, then shared by the size, encode and decode steps for field 2.
   */
  val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }

  override fun encodedSize(`value`: ListSkuRsp): Int {
    var size = value.unknownFields.size
    size += SkuInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
    size += extAdapter.encodedSizeWithTag(2, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ListSkuRsp): Unit {
    SkuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
    extAdapter.encodeWithTag(writer, 2, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ListSkuRsp): Unit {
    writer.writeBytes(value.unknownFields)
    extAdapter.encodeWithTag(writer, 2, value.ext)
    SkuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
  }

  override fun decode(reader: ProtoReader): ListSkuRsp {
    val list = mutableListOf<SkuInfo>()
    val ext = mutableMapOf<String, String>()
    // forEachTag returns the bytes of the tags handled by readUnknownField, and these become the
    // message's unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list.add(SkuInfo.ADAPTER.decode(reader))
        // Each map entry arrives as its own tag-2 record, so entries are merged in; if a key
        // repeats, the later value wins.
        2 -> ext.putAll(extAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListSkuRsp(
      list = list,
      ext = ext,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts each SkuInfo element and drops the unknown bytes, while ext is kept as it is.
   */
  override fun redact(`value`: ListSkuRsp): ListSkuRsp = value.copy(
    list = value.list.redactElements(SkuInfo.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
