/*
 * Holds an intimacy level and the text of its icon and converts them to and from protocol buffer
 * bytes through the companion ADAPTER. Decode reads tag 1 as a 64-bit integer and tag 2 as a
 * string, collecting any other tag into unknownFields. Encode writes the two fields, skipping each
 * one that holds 0 or the empty string, then appends unknownFields. As a result a level of 0 with
 * no icon encodes to no bytes at all, and absent fields come back as those defaults.
 */
package app.relation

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

class SimpleIntimacyDetail(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyLevel",
    schemaIndex = 0,
  )
  val intimacy_level: Long = 0L,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "levelIcon",
    schemaIndex = 1,
  )
  val level_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimpleIntimacyDetail, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleIntimacyDetail) return false
    // unknownFields take part in equality, so extra unrecognised tags make otherwise identical
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (intimacy_level != other.intimacy_level) return false
    if (level_icon != other.level_icon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed lazily and stored in the inherited hashCode field; 0 marks it as not
    // yet computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + intimacy_level.hashCode()
      result = result * 37 + level_icon.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """intimacy_level=$intimacy_level"""
    result += """level_icon=${sanitize(level_icon)}"""
    return result.joinToString(prefix = "SimpleIntimacyDetail{", separator = ", ", postfix = "}")
  }

  fun copy(
    intimacy_level: Long = this.intimacy_level,
    level_icon: String = this.level_icon,
    unknownFields: ByteString = this.unknownFields,
  ): SimpleIntimacyDetail = SimpleIntimacyDetail(intimacy_level, level_icon, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleIntimacyDetail> = object :
        ProtoAdapter<SimpleIntimacyDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleIntimacyDetail::class, 
      "type.googleapis.com/api.relation.SimpleIntimacyDetail", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      override fun encodedSize(value: SimpleIntimacyDetail): Int {
        var size = value.unknownFields.size
        // Example: intimacy_level = 5 and level_icon = "x" give 2 bytes for tag 1 (tag plus
        // one-byte varint) and 3 for tag 2 (tag, length, one character), 5 plus
        // unknownFields.size.
        if (value.intimacy_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.intimacy_level)
        if (value.level_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.level_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SimpleIntimacyDetail) {
        if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
        if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level_icon)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SimpleIntimacyDetail) {
        // This writer prepends, so writing level_icon before intimacy_level yields tag 1 first and
        // unknown fields last, the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level_icon)
        if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
      }

      override fun decode(reader: ProtoReader): SimpleIntimacyDetail {
        var intimacy_level: Long = 0L
        var level_icon: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later occurrence of a tag overwrites an earlier one.
            1 -> intimacy_level = ProtoAdapter.INT64.decode(reader)
            2 -> level_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SimpleIntimacyDetail(
          intimacy_level = intimacy_level,
          level_icon = level_icon,
          unknownFields = unknownFields
        )
      }

      // Keeps intimacy_level and level_icon and clears only unknownFields.
      override fun redact(value: SimpleIntimacyDetail): SimpleIntimacyDetail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
