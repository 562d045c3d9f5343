/*
 * Defines a protobuf message for one styled piece of text: content, color, bg_color, font, an
 * int64 font_size and ext_json. Every field defaults to an empty string or 0, and the adapter
 * never writes a default value, so a default and an absent field look the same on the wire and
 * both decode back to the default. copy rebuilds an instance with some values changed, and redact
 * uses it to clear only the unknown fields. Decoding keeps any unrecognized tags so they are
 * written out again on re-encode.
 */
package notify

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
 * 文本片段
 */
class TextSection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val content: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val color: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "bgColor",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val bg_color: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val font: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "fontSize",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  val font_size: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "extJson",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  val ext_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TextSection, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder always throws AssertionError. Use the constructor or copy to make
   * instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSection) return false
    // All six fields and the unknown bytes must match for two sections to be equal.
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    if (color != other.color) return false
    if (bg_color != other.bg_color) return false
    if (font != other.font) return false
    if (font_size != other.font_size) return false
    if (ext_json != other.ext_json) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The fields are folded in declaration order as result * 37 + field hash. A result of 0 is
      // read as "not cached", so such a hash is recomputed on every call.
      result = result * 37 + content.hashCode()
      result = result * 37 + color.hashCode()
      result = result * 37 + bg_color.hashCode()
      result = result * 37 + font.hashCode()
      // Long.hashCode folds the upper and lower 32 bits together, so a font_size of 14 contributes
      // 14.
      result = result * 37 + font_size.hashCode()
      result = result * 37 + ext_json.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the other messages here, every field is printed even when it is empty. String values
    // go through sanitize before they are joined, and font_size is printed as a plain number.
    result += """content=${sanitize(content)}"""
    result += """color=${sanitize(color)}"""
    result += """bg_color=${sanitize(bg_color)}"""
    result += """font=${sanitize(font)}"""
    result += """font_size=$font_size"""
    result += """ext_json=${sanitize(ext_json)}"""
    return result.joinToString(prefix = "TextSection{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields, so copy(color =
   * "x") carries the unrecognized bytes over.
   */
  fun copy(
    content: String = this.content,
    color: String = this.color,
    bg_color: String = this.bg_color,
    font: String = this.font,
    font_size: Long = this.font_size,
    ext_json: String = this.ext_json,
    unknownFields: ByteString = this.unknownFields
  ): TextSection = TextSection(content, color, bg_color, font, font_size, ext_json, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextSection> = object : ProtoAdapter<TextSection>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSection::class,
      "type.googleapis.com/api.hiiu.TextSection",
      Syntax.PROTO_3,
      null,
      "api/room_msg.proto"
    ) {
      override fun encodedSize(value: TextSection): Int {
        var size = value.unknownFields.size
        // Only non-empty strings are counted. For example, TextSection(content = "Hi") sizes to 4
        // bytes: 1 tag byte, 1 length byte and 2 content bytes.
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
        if (value.color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.color)
        if (value.bg_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bg_color)
        if (value.font != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.font)
        // A font_size of 0 is skipped. INT64 is not zigzag-encoded, so a negative value such as -1
        // takes a 10-byte varint plus 1 tag byte, 11 bytes in all.
        if (value.font_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.font_size)
        if (value.ext_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ext_json)
        return size
      }

      // This method must skip exactly the same fields as encodedSize, because the computed size
      // becomes the length prefix when this message is nested inside another.
      override fun encode(writer: ProtoWriter, value: TextSection) {
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
        if (value.color != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color)
        if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bg_color)
        if (value.font != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.font)
        if (value.font_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.font_size)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ext_json)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TextSection) {
        // The unknown bytes are written first and the tags from 6 down to 1, because the reverse
        // writer builds back to front. The final bytes read tags 1 to 6 and then the unknown
        // bytes, the same as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ext_json)
        if (value.font_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.font_size)
        if (value.font != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.font)
        if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bg_color)
        if (value.color != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
      }

      override fun decode(reader: ProtoReader): TextSection {
        // The locals start at their defaults, so any tag missing from the input leaves its field
        // at "" or 0. A tag that appears twice keeps its last value.
        var content: String = ""
        var color: String = ""
        var bg_color: String = ""
        var font: String = ""
        var font_size: Long = 0L
        var ext_json: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content = ProtoAdapter.STRING.decode(reader)
            2 -> color = ProtoAdapter.STRING.decode(reader)
            3 -> bg_color = ProtoAdapter.STRING.decode(reader)
            4 -> font = ProtoAdapter.STRING.decode(reader)
            // The varint is read as a signed 64-bit value, matching how encode writes a negative
            // size.
            5 -> font_size = ProtoAdapter.INT64.decode(reader)
            6 -> ext_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSection(
          content = content,
          color = color,
          bg_color = bg_color,
          font = font,
          font_size = font_size,
          ext_json = ext_json,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so all six values are kept and only unknownFields is
      // cleared.
      override fun redact(`value`: TextSection): TextSection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
