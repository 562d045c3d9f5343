/*
 * Defines a proto3 response message with an int64 id, three booleans, a name, a repeated string
 * list and a string-to-string map, together with its ProtoAdapter. Scalars follow proto3 identity
 * rules: a value equal to its default (0, false or an empty string) is skipped on encode and comes
 * back as that default on decode, so the two cannot be told apart. The list and map are passed
 * through immutableCopyOf at construction, and copy() goes back through the constructor so edits
 * get the same treatment. encodedSize, both encoders and decode must stay in step on tags 10
 * through 16.
 */
package com.jalsazo.lib.comm.api.platform.activation

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

internal class SubmitFeaturesRsp(
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val id: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "auditToggle",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val audit_toggle: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val name: String = "",
  labels: List<String> = emptyList(),
  attrs: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isFirstPub",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  val is_first_pub: Boolean = false,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isIntranet",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY
  )
  val is_intranet: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubmitFeaturesRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.REPEATED
  )
  /**
   * Wire's immutableCopyOf gives an unmodifiable copy. This means the mutable list that decode
   * fills, or any list a caller passes, cannot change this message afterwards.
   */
  val labels: List<String> = immutableCopyOf("labels", labels)

  @field:WireField(
    tag = 14,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  /**
   * Map entries are unordered on the wire, and equality compares key-value pairs, not insertion
   * order.
   */
  val attrs: Map<String, String> = immutableCopyOf("attrs", attrs)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitFeaturesRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (audit_toggle != other.audit_toggle) return false
    if (name != other.name) return false
    if (labels != other.labels) return false
    if (attrs != other.attrs) return false
    if (is_first_pub != other.is_first_pub) return false
    if (is_intranet != other.is_intranet) return false
    return true
  }

  override fun hashCode(): Int {
    // This uses the same cached-hash scheme as the request message: 0 triggers a fresh
    // computation, and the result is stored for later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + audit_toggle.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + labels.hashCode()
      result = result * 37 + attrs.hashCode()
      result = result * 37 + is_first_pub.hashCode()
      result = result * 37 + is_intranet.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Scalars are always printed, even at their defaults. The list and map appear only when
    // non-empty, and string content passes through sanitize first.
    result += """id=$id"""
    result += """audit_toggle=$audit_toggle"""
    result += """name=${sanitize(name)}"""
    if (labels.isNotEmpty()) result += """labels=${sanitize(labels)}"""
    if (attrs.isNotEmpty()) result += """attrs=$attrs"""
    result += """is_first_pub=$is_first_pub"""
    result += """is_intranet=$is_intranet"""
    return result.joinToString(prefix = "SubmitFeaturesRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Building through the constructor means a new
   * labels or attrs argument is copied into an immutable form just like a decoded one.
   */
  fun copy(
    id: Long = this.id,
    audit_toggle: Boolean = this.audit_toggle,
    name: String = this.name,
    labels: List<String> = this.labels,
    attrs: Map<String, String> = this.attrs,
    is_first_pub: Boolean = this.is_first_pub,
    is_intranet: Boolean = this.is_intranet,
    unknownFields: ByteString = this.unknownFields
  ): SubmitFeaturesRsp = SubmitFeaturesRsp(id, audit_toggle, name, labels, attrs, is_first_pub,
      is_intranet, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitFeaturesRsp> = object : ProtoAdapter<SubmitFeaturesRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      SubmitFeaturesRsp::class,
      "type.googleapis.com/comm.api.platform.activation.SubmitFeaturesRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/platform/feature.proto"
    ) {
      // The map adapter is created on first use and then reused. Each map entry is its own tag-14
      // record that holds a key and a value.
      private val attrsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(
            ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(value: SubmitFeaturesRsp): Int {
        var size = value.unknownFields.size
        // For id = 1 this adds 2 bytes: one key byte for field 10 with varint type, and one value
        // byte. For id = 0 it adds nothing.
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.id)
        if (value.audit_toggle) size += ProtoAdapter.BOOL.encodedSizeWithTag(11,
            value.audit_toggle)
        // For name "ab" this adds 4 bytes: one key byte, one length byte of 2, and the two
        // characters.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.name)
        // The repeated and map adapters contribute 0 bytes for an empty list or map, so these two
        // lines need no guard.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.labels)
        size += attrsAdapter.encodedSizeWithTag(14, value.attrs)
        if (value.is_first_pub) size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_first_pub)
        if (value.is_intranet) size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.is_intranet)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubmitFeaturesRsp) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
        if (value.audit_toggle) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.audit_toggle)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.name)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.labels)
        attrsAdapter.encodeWithTag(writer, 14, value.attrs)
        if (value.is_first_pub) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_first_pub)
        if (value.is_intranet) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_intranet)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse because ReverseProtoWriter builds from the end. The finished
      // bytes still read tags 10 through 16 in ascending order, then unknown fields, matching the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SubmitFeaturesRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.is_intranet) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_intranet)
        if (value.is_first_pub) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_first_pub)
        attrsAdapter.encodeWithTag(writer, 14, value.attrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.labels)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.name)
        if (value.audit_toggle) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.audit_toggle)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
      }

      override fun decode(reader: ProtoReader): SubmitFeaturesRsp {
        var id = 0L
        var audit_toggle = false
        var name = ""
        val labels = mutableListOf<String>()
        val attrs = mutableMapOf<String, String>()
        var is_first_pub = false
        var is_intranet = false
        // Locals start at the proto3 defaults, so any field absent from the input keeps its
        // default. For a repeated scalar tag, the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            10 -> id = ProtoAdapter.INT64.decode(reader)
            11 -> audit_toggle = ProtoAdapter.BOOL.decode(reader)
            12 -> name = ProtoAdapter.STRING.decode(reader)
            // Each tag-13 occurrence appends one string, so the list keeps wire order and keeps
            // duplicates.
            13 -> labels.add(ProtoAdapter.STRING.decode(reader))
            // Each tag-14 record decodes to a one-entry map. With putAll, a later entry with the
            // same key overwrites an earlier one.
            14 -> attrs.putAll(attrsAdapter.decode(reader))
            15 -> is_first_pub = ProtoAdapter.BOOL.decode(reader)
            16 -> is_intranet = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitFeaturesRsp(
          id = id,
          audit_toggle = audit_toggle,
          name = name,
          labels = labels,
          attrs = attrs,
          is_first_pub = is_first_pub,
          is_intranet = is_intranet,
          unknownFields = unknownFields
        )
      }

      // The copy keeps every declared field and drops only the unknown fields.
      override fun redact(value: SubmitFeaturesRsp): SubmitFeaturesRsp = value.copy(
          attrs = value.attrs,
          unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    // Parceling encodes and decodes through ADAPTER, so a parceled response carries exactly the
    // fields that encode writes.
    @JvmField
    val CREATOR: Parcelable.Creator<SubmitFeaturesRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
