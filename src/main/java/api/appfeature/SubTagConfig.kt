/*
 * Holds a proto3 message of two strings, name and tag_enum, together with any unknown fields read
 * from the wire. ADAPTER maps it to bytes and back. Each string is written only when non-empty,
 * and an absent tag decodes to the empty string. copy and redact both build new instances through
 * the constructor, and redact clears only the unknown fields.
 */
package api.appfeature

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

public class SubTagConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tagEnum",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val tag_enum: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubTagConfig, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubTagConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (tag_enum != other.tag_enum) return false
    return true
  }

  /**
   * Caches into super.hashCode. The 37 multiplier folds in unknownFields, name and tag_enum in
   * that order, and a zero result is recomputed on the next call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + tag_enum.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize before being joined into SubTagConfig{name=...,
    // tag_enum=...}.
    result += """name=${sanitize(name)}"""
    result += """tag_enum=${sanitize(tag_enum)}"""
    return result.joinToString(prefix = "SubTagConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    tag_enum: String = this.tag_enum,
    unknownFields: ByteString = this.unknownFields,
  ): SubTagConfig = SubTagConfig(name, tag_enum, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubTagConfig> = object : ProtoAdapter<SubTagConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubTagConfig::class, 
      "type.googleapis.com/" + "api." + "appfeature.SubTagConfig", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      override fun encodedSize(`value`: SubTagConfig): Int {
        var size = value.unknownFields.size
        // These sizes must follow the same non-empty tests as encode. For example, name "abc"
        // costs 1 key byte, 1 length byte and 3 data bytes, 5 in all, while an empty tag_enum
        // costs nothing.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.tag_enum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_enum)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SubTagConfig) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.tag_enum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_enum)
        // Writing unknown fields last keeps their bytes after tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SubTagConfig) {
        // The reverse writer builds output back to front. Writing unknown fields, then tag 2, then
        // tag 1 here yields the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.tag_enum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_enum)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): SubTagConfig {
        var name: String = ""
        var tag_enum: String = ""
        // forEachTag loops until the message ends and returns the unknown fields that
        // readUnknownField collected; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> tag_enum = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubTagConfig(
          name = name,
          tag_enum = tag_enum,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SubTagConfig): SubTagConfig = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }
  }
}
