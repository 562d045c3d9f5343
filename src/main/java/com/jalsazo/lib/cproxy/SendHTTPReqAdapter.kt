/*
 * Converts SendHTTPReq to and from protobuf wire format: method as tag 1, url as 2, query entries
 * as 3 and body as 4. encodedSize and both encode methods must apply the same skip rules, or the
 * computed size would not match the bytes written. The reverse writer receives fields from last to
 * first so that its output still ends up in tag order. decode starts from default values, so
 * absent fields come back empty, and it keeps unrecognized tags as unknownFields.
 */
package com.jalsazo.lib.cproxy

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class SendHTTPReqAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<SendHTTPReq>(fieldEncoding, type, "type.googleapis.com/cproxy.SendHTTPReq", syntax, null, "protobuf/api/common/cproxy.proto") {
  /**
   * The map adapter is built on first use through StringMapAdapterProvider and then reused for
   * size, encode and decode.
   */
  private val queryAdapter by lazy(StringMapAdapterProvider)
  override fun encodedSize(`value`: SendHTTPReq): Int {
    var size = value.unknownFields.size
    if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.method)
    if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
    // No empty check is needed because the map adapter writes one record per entry, so an empty
    // map adds nothing.
    size += queryAdapter.encodedSizeWithTag(3, value.query)
    if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.body)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SendHTTPReq) {
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    queryAdapter.encodeWithTag(writer, 3, value.query)
    if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
    // Unknown fields go after the known ones, so they survive a decode and re-encode.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SendHTTPReq) {
    // Written first because ReverseProtoWriter prepends, which puts unknown fields at the end of
    // the output, just as the forward encode does.
    writer.writeBytes(value.unknownFields)
    if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
    queryAdapter.encodeWithTag(writer, 3, value.query)
    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
  }

  override fun decode(reader: ProtoReader): SendHTTPReq {
    var method: String = ""
    var url: String = ""
    val query = mutableMapOf<String, String>()
    var body: ByteString = ByteString.EMPTY
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
        1 -> method = ProtoAdapter.STRING.decode(reader)
        2 -> url = ProtoAdapter.STRING.decode(reader)
        // Each tag-3 record holds one entry; putAll collects them, and a later duplicate key
        // overwrites an earlier one.
        3 -> query.putAll(queryAdapter.decode(reader))
        4 -> body = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SendHTTPReq(
      method = method,
      url = url,
      query = query,
      body = body,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps every declared field, url and body included, and drops only unknownFields.
   */
  override fun redact(`value`: SendHTTPReq): SendHTTPReq = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
