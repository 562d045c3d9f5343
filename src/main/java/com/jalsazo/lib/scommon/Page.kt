/*
 * Defines an immutable proto3 message for one page of a listing: three 64-bit counters, a boolean
 * flag and a session string under tags 1, 2, 3, 4 and 10, plus unknown bytes kept from parsing.
 * The companion ADAPTER encodes and decodes it and skips any field that holds its default of 0,
 * false or the empty string. Default values therefore never reach the wire and read back as the
 * same defaults. Unlike NotifyFilter, it extends Message rather than AndroidMessage and declares
 * no Parcel creator; copy is the way to derive a changed instance.
 */
package com.jalsazo.lib.scommon

import strings.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * All defaults match the proto3 zero values, so Page() encodes to zero bytes, and decoding zero
 * bytes yields a Page equal to it.
 */
class Page(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
 )
 val total: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
 )
 val offset: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
 )
 val limit: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasMore",
    schemaIndex = 3
 )
 val has_more: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
 )
 val session: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Page, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so no builder exists; derive changed pages with copy.
   */
  override fun newBuilder(): Nothing = throw 
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(122 - 2 % 122, 122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 122 - 2 % 122))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Page) return false
    // Unknown bytes take part in equality, so pages with the same five fields but different
    // preserved unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (offset != other.offset) return false
    if (limit != other.limit) return false
    if (has_more != other.has_more) return false
    if (session != other.session) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed; a Page
    // whose fold happens to give 0 is rehashed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together, so a total of 5 hashes to 5 and
      // this step gives the running value * 37 + 5.
      result = result * 37 + total.hashCode()
      result = result * 37 + offset.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + session.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike NotifyFilter, every field is printed even at its default, so Page() still lists five
    // entries.
    result += StringDecoder.decode("tal=to")+total
    result += StringDecoder.decode("fset=of")+offset
    result += StringDecoder.decode("mit=li")+limit
    result += StringDecoder.decode("s_more=ha")+has_more
    // The session string goes through Wire's sanitize before printing, while the numeric and
    // boolean fields are appended directly.
    result += StringDecoder.decode("ssion=se")+sanitize(session)
    return result.joinToString(separator = ", ", prefix = StringDecoder.decode("ge{Pa"), postfix = StringDecoder.decode("}"))
  }

  fun copy(
    total: Long = this.total,
    offset: Long = this.offset,
    limit: Long = this.limit,
    has_more: Boolean = this.has_more,
    session: String = this.session,
    unknownFields: ByteString = this.unknownFields,
  ): Page = Page(total, offset, limit, has_more, session, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
      FieldEncoding.LENGTH_DELIMITED, 
      Page::class, 
      "pe.googleapis.com/scommon.Pagety".substring(32 - 2 % 32, 32)+"pe.googleapis.com/scommon.Pagety".substring(0, 32 - 2 % 32), 
      Syntax.PROTO_3, 
      null, 
      "otobuf/api/common/common.protopr".substring(32 - 2 % 32, 32)+"otobuf/api/common/common.protopr".substring(0, 32 - 2 % 32)
    ) {
      override fun encodedSize(value: Page): Int {
        var size = value.unknownFields.size
        // A field is counted only when it differs from its default, matching encode. For example,
        // a total of 5 adds 2 bytes, one for the tag-1 key and one for the varint 5, while a
        // negative total takes the key plus a 10-byte varint.
        if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total)
        if (value.offset != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.offset)
        if (value.limit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.limit)
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
        // Tag 10 still fits in a one-byte key, because keys for field numbers up to 15 need only
        // one byte.
        if (value.session != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.session)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Page) {
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total)
        if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.offset)
        if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.limit)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.session)
        // Unknown bytes are appended after the known fields, so a re-encoded Page keeps data from
        // fields this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so this writes the unknown bytes first and then
      // the fields from tag 10 down to tag 1, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Page) {
        writer.writeBytes(value.unknownFields)
        if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.session)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.limit)
        if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.offset)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total)
      }

      override fun decode(reader: ProtoReader): Page {
        var total: Long = 0L
        var offset: Long = 0L
        var limit: Long = 0L
        var has_more: Boolean = false
        var session: String = ""
        // Scalars are overwritten, so if a tag appears more than once the last value read wins;
        // unknown tags are kept as raw bytes, which forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.INT64.decode(reader)
            2 -> offset = ProtoAdapter.INT64.decode(reader)
            3 -> limit = ProtoAdapter.INT64.decode(reader)
            4 -> has_more = ProtoAdapter.BOOL.decode(reader)
            10 -> session = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Page(
          total = total,
          offset = offset,
          limit = limit,
          has_more = has_more,
          session = session,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are cleared; total, offset,
      // limit, has_more and session pass through unchanged.
      override fun redact(value: Page): Page = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
