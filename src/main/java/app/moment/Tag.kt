/*
 * Represents one moment tag as a Wire proto3 message with a single string field. MomentDraft
 * carries these in its repeated tags field. The ADAPTER writes the string only when it is
 * non-empty and carries unrecognised fields through in unknownFields.
 */
package app.moment

import app.flags.StringHelper
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Tag(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val tag: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Tag, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tag) return false
    return unknownFields == other.unknownFields
        && tag == other.tag
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached in the base class, with 0 meaning not yet computed. It is
      // unknownFields' hash times 37 plus the string's hash.
      result = result * 37 + tag.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The tag value is always printed, even when empty. Labels and delimiters come from
    // StringHelper.resolve.
    result += StringHelper.resolve("g=ta") + tag
    return result.joinToString(prefix = StringHelper.resolve("g{Ta"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
  }

  fun copy(tag: String = this.tag, unknownFields: ByteString = this.unknownFields): Tag = Tag(tag, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tag::class,
      "type.googleapis.com/comm.api.moment.Tag",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: Tag): Int {
        var size = value.unknownFields.size
        // The empty string is the identity value and is skipped. The value "ab" adds 4 bytes: 1
        // key byte, 1 length byte and 2 UTF-8 bytes.
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Tag) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Tag) {
        writer.writeBytes(value.unknownFields)
        // This mirrors the forward encode: the unknown bytes are written first because the reverse
        // writer fills the output from the end.
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      override fun decode(reader: ProtoReader): Tag {
        var tag: String = ""
        // The lambda parameter is named tag_ so it does not shadow the local tag being filled in.
        // A repeated field 1 keeps the last string read.
        val unknownFields = reader.forEachTag { tag_ ->
          when (tag_) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag_)
          }
        }
        return Tag(
          tag = tag,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the tag string and clears only the preserved unknown bytes.
      override fun redact(value: Tag): Tag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
