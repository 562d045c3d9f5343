/*
 * Holds three proto3 scalar fields, a text, a 64-bit score and a flag, plus unknown field bytes,
 * and its companion ADAPTER sizes, encodes, decodes and redacts it. A field equal to its default
 * (empty text, 0, false) is skipped on encode and comes back as that default on decode, so a
 * default value and a missing field look the same. encodedSize has to agree byte for byte with
 * what encode writes, and the two encode overloads emit the same bytes by walking the fields in
 * opposite orders. copy lets redact drop unknown fields while keeping the three values.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringCodec

/**
 * Every field is marked OMIT_IDENTITY, so its default value is never written. The adapter's
 * explicit default checks are what enforce this.
 */
public class PictureData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showContent",
    schemaIndex = 0,
  )
  public val show_content: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentScore",
    schemaIndex = 1,
  )
  public val current_score: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isShowContent",
    schemaIndex = 2,
  )
  public val is_show_content: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PictureData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers cannot get a builder and must use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing {
    // The message text is kept rotated by two characters.
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PictureData) return false
    // Unknown bytes take part in equality, so otherwise equal messages with different unrecognized
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (show_content != other.show_content) return false
    if (current_score != other.current_score) return false
    if (is_show_content != other.is_show_content) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so a hash that really is 0 is rebuilt on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_content.hashCode()
      result = result * 37 + current_score.hashCode()
      // Each field is folded in by multiplying the running value by 37 before adding its hash, so
      // the order of fields changes the result.
      result = result * 37 + is_show_content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike HitList, every field is printed even at its default. The text passes through sanitize
    // before it is appended.
    result += StringCodec.decode("ow_content=sh") + sanitize(show_content)
    result += StringCodec.decode("rrent_score=cu") + current_score
    result += StringCodec.decode("_show_content=is") + is_show_content
    return result.joinToString(
      prefix = StringCodec.decode("eckAnchorPictureRsp{Ch"),
      separator = ", ",
      postfix = StringCodec.decode("}")
    )
  }

  /**
   * Replaces only the unknown bytes and keeps the three field values. redact uses it.
   */
  public fun copy(unknownFields: ByteString): PictureData =
      PictureData(show_content, current_score, is_show_content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PictureData> = object : ProtoAdapter<PictureData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PictureData::class, 
      "ty"+"pe.googleapis.com/api.anchor.CheckAnchorPictureRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/anchor.proto"
    ) {
      override fun encodedSize(`value`: PictureData): Int {
        var size = value.unknownFields.size
        // Example: current_score 5 adds 2 bytes, one for the tag and one for the varint. A
        // negative score needs the full 10-byte varint.
        if (value.show_content != "") size += STRING.encodedSizeWithTag(1, value.show_content)
        if (value.current_score != 0L) size += INT64.encodedSizeWithTag(2, value.current_score)
        if (value.is_show_content != false) size += BOOL.encodedSizeWithTag(3, value.is_show_content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PictureData) {
        if (value.show_content != "") STRING.encodeWithTag(writer, 1, value.show_content)
        if (value.current_score != 0L) INT64.encodeWithTag(writer, 2, value.current_score)
        if (value.is_show_content != false) BOOL.encodeWithTag(writer, 3, value.is_show_content)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse order, 3 then 2 then 1, after the unknown bytes, because the writer
      // prepends. The finished output therefore reads 1, 2, 3 and then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: PictureData) {
        writer.writeBytes(value.unknownFields)
        if (value.is_show_content != false) BOOL.encodeWithTag(writer, 3, value.is_show_content)
        if (value.current_score != 0L) INT64.encodeWithTag(writer, 2, value.current_score)
        if (value.show_content != "") STRING.encodeWithTag(writer, 1, value.show_content)
      }

      override fun decode(reader: ProtoReader): PictureData {
        // Locals start at the defaults, so any tag that is absent from the input yields the
        // default value.
        var show_content: String = ""
        var current_score: Long = 0L
        var is_show_content: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the last value read overwrites the earlier ones.
            1 -> show_content = STRING.decode(reader)
            2 -> current_score = INT64.decode(reader)
            3 -> is_show_content = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PictureData(
          show_content = show_content,
          current_score = current_score,
          is_show_content = is_show_content,
          unknownFields = unknownFields
        )
      }

      // Keeps all three values unchanged and clears only the unknown fields.
      override fun redact(`value`: PictureData): PictureData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
