/*
 * Defines a proto3 notification payload with seven scalar fields, a string-to-string map under tag
 * 100 and kept unknown field bytes, plus the Wire adapter that turns it into bytes and back.
 * Callers build values through the constructor or copy, and the companion ADAPTER serializes them.
 * encodedSize and both encode overloads skip each scalar that equals its default. decode starts
 * from those same defaults and overwrites only the fields found on the wire. equals and hashCode
 * cover every field plus unknownFields, and redact clears only unknownFields.
 */
package com.jalsazo.lib.scommon

import StringDecoder.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All properties are vals. Each constructor default is the proto3 identity value for its field, so
 * a field left at its default is left out on encode (OMIT_IDENTITY) and reads back as that same
 * default.
 */
public class RtmPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notifyPkg",
    schemaIndex = 0,
  )
  val notify_pkg: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notifyData",
    schemaIndex = 1,
  )
  val notify_data: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "seqId",
    schemaIndex = 2,
  )
  val seq_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val timestamp: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.scommon.CompressType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "compressType",
    schemaIndex = 4,
  )
  val compress_type: CompressType = CompressType.COMPRESS_TYPE_NONE,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "groupId",
    schemaIndex = 5,
  )
  val group_id: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notifyType",
    schemaIndex = 6,
  )
  val notify_type: Int = 0,
  extension: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RtmPayload, Nothing>(ADAPTER, unknownFields) {
  // This property is declared in the body so the constructor's map goes through immutableCopyOf
  // before it is stored. It has no OMIT_IDENTITY label, but an empty map still adds no bytes
  // because the map adapter writes one tagged entry per key.
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  val extension: Map<String, String> = immutableCopyOf("extension", extension)

  // Always throws AssertionError, so no builder can be obtained. Use copy to derive changed
  // instances.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, then each declared field, and returns false at the first
  // mismatch. Two payloads with equal declared fields but different unknown bytes are therefore
  // not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RtmPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (notify_pkg != other.notify_pkg) return false
    if (notify_data != other.notify_data) return false
    if (seq_id != other.seq_id) return false
    if (timestamp != other.timestamp) return false
    if (compress_type != other.compress_type) return false
    if (group_id != other.group_id) return false
    if (notify_type != other.notify_type) return false
    if (extension != other.extension) return false
    return true
  }

  // The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a hash
  // that really is 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash,
  // starting from the unknownFields hash.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notify_pkg.hashCode()
      result = result * 37 + notify_data.hashCode()
      result = result * 37 + seq_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + compress_type.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + notify_type.hashCode()
      result = result * 37 + extension.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Builds one labelled entry per scalar field in declaration order. String fields go through
  // sanitize before being appended, and the map is added only when it is non-empty. The label
  // texts come from StringDecoder.decode at each call.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.decode("tify_pkg=no")}${sanitize(notify_pkg)}"""
    result += """${StringDecoder.decode("tify_data=no")}$notify_data"""
    result += """${StringDecoder.decode("q_id=se")}${sanitize(seq_id)}"""
    result += """${StringDecoder.decode("mestamp=ti")}$timestamp"""
    result += """${StringDecoder.decode("mpress_type=co")}$compress_type"""
    result += """${StringDecoder.decode("oup_id=gr")}${sanitize(group_id)}"""
    result += """${StringDecoder.decode("tify_type=no")}$notify_type"""
    if (extension.isNotEmpty()) {
      result += """${StringDecoder.decode("tension=ex")}$extension"""
    }
    return result.joinToString(prefix = StringDecoder.decode("mPayload{Rt"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  // Every parameter defaults to the current value, so only the named ones change. The result is
  // built through the primary constructor, so the map is passed through immutableCopyOf again.
  public fun copy(
    notify_pkg: String = this.notify_pkg,
    notify_data: ByteString = this.notify_data,
    seq_id: String = this.seq_id,
    timestamp: Long = this.timestamp,
    compress_type: CompressType = this.compress_type,
    group_id: String = this.group_id,
    notify_type: Int = this.notify_type,
    extension: Map<String, String> = this.extension,
    unknownFields: ByteString = this.unknownFields,
  ): RtmPayload = RtmPayload(notify_pkg, notify_data, seq_id, timestamp, compress_type, group_id,
      notify_type, extension, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    // A single shared adapter for proto3 messages that are length-delimited when nested. Its
    // encodedSize, encode and decode must agree on the tags 1 to 7 and 100.
    @JvmField
    val ADAPTER: ProtoAdapter<RtmPayload> = object : ProtoAdapter<RtmPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      RtmPayload::class, 
      "type.googleapis.com/scommon.RtmPayload", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/common/common-rtm.proto"
    ) {
      // Created on first use and reused afterwards. It handles the tag 100 map field as repeated
      // key/value entries.
      private val extensionAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Each skip condition mirrors encode, so the size matches the bytes written. For example,
      // notify_pkg "ab" alone adds 4: one key byte for tag 1, one length byte and two content
      // bytes. Unknown field bytes are counted as their raw length.
      public override fun encodedSize(`value`: RtmPayload): Int {
        var size = value.unknownFields.size
        if (value.notify_pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.notify_pkg)
        if (value.notify_data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2,
            value.notify_data)
        if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.seq_id)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.timestamp)
        if (value.compress_type != CompressType.COMPRESS_TYPE_NONE) size +=
            CompressType.ADAPTER.encodedSizeWithTag(5, value.compress_type)
        if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.group_id)
        if (value.notify_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.notify_type)
        // Tag 100 needs a two-byte key (100 << 3 | 2 = 802), paid once per map entry.
        size += extensionAdapter.encodedSizeWithTag(100, value.extension)
        return size
      }

      // Writes fields in ascending tag order, then appends the kept unknown bytes unchanged, so
      // unknown fields from a decoded payload survive re-encoding.
      public override fun encode(writer: ProtoWriter, `value`: RtmPayload): Unit {
        if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.notify_pkg)
        if (value.notify_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.notify_data)
        if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seq_id)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        if (value.compress_type != CompressType.COMPRESS_TYPE_NONE)
            CompressType.ADAPTER.encodeWithTag(writer, 5, value.compress_type)
        if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id)
        if (value.notify_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.notify_type)
        extensionAdapter.encodeWithTag(writer, 100, value.extension)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order to
      // the forward encode. This yields the same byte layout, with unknownFields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: RtmPayload): Unit {
        writer.writeBytes(value.unknownFields)
        extensionAdapter.encodeWithTag(writer, 100, value.extension)
        if (value.notify_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.notify_type)
        if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id)
        if (value.compress_type != CompressType.COMPRESS_TYPE_NONE)
            CompressType.ADAPTER.encodeWithTag(writer, 5, value.compress_type)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seq_id)
        if (value.notify_data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.notify_data)
        if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.notify_pkg)
      }

      // Locals start at the constructor defaults, so absent fields decode to identity values. If a
      // scalar tag repeats, the last occurrence wins.
      public override fun decode(reader: ProtoReader): RtmPayload {
        var notify_pkg: String = StringDecoder.decode("")
        var notify_data: ByteString = ByteString.EMPTY
        var seq_id: String = StringDecoder.decode("")
        var timestamp: Long = 0L
        var compress_type: CompressType = CompressType.COMPRESS_TYPE_NONE
        var group_id: String = StringDecoder.decode("")
        var notify_type: Int = 0
        val extension = mutableMapOf<String, String>()
        // forEachTag runs the block once per field and returns the bytes of fields routed to the
        // unknown set, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notify_pkg = ProtoAdapter.STRING.decode(reader)
            2 -> notify_data = ProtoAdapter.BYTES.decode(reader)
            3 -> seq_id = ProtoAdapter.STRING.decode(reader)
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            // An enum number with no matching CompressType constant is kept as a varint unknown
            // field rather than failing. compress_type then keeps its previous value, and the
            // number is written back out on re-encode.
            5 -> try {
              compress_type = CompressType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> group_id = ProtoAdapter.STRING.decode(reader)
            7 -> notify_type = ProtoAdapter.INT32.decode(reader)
            // Map entries from several tag 100 occurrences are merged. A key seen again replaces
            // its earlier value.
            100 -> extension.putAll(extensionAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RtmPayload(
          notify_pkg = notify_pkg,
          notify_data = notify_data,
          seq_id = seq_id,
          timestamp = timestamp,
          compress_type = compress_type,
          group_id = group_id,
          notify_type = notify_type,
          extension = extension,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field as is and drops only the unknown field bytes.
      public override fun redact(`value`: RtmPayload): RtmPayload = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
