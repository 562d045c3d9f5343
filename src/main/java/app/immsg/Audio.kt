/*
 * Defines an immutable proto3 message with two int32 fields and three string fields. It also
 * defines the ProtoAdapter that sizes, writes and reads the message in protobuf wire format.
 * Instances are built with the constructor or copy, because newBuilder always throws. The adapter
 * writes a field only when it differs from zero or the empty string. Tags it does not recognise
 * while reading are kept as raw bytes in unknownFields, written back after the known fields, and
 * counted in equals and hashCode.
 */
package app.immsg

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Each constructor parameter defaults to its proto3 default, so a message with every field at its
 * default encodes to nothing but its unknown-field bytes.
 */
public class Audio(
  dur: Int = 0,
  md5: String = "",
  url: String = "",
  ext: String = "",
  size: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Audio, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY leaves a field out of the output when it holds its default; this matches the !=
   * 0 and != "" checks that the adapter applies to all five fields.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val dur: Int = dur

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val md5: String = md5

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val url: String = url

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val ext: String = ext

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val size: Int = size

  /**
   * This always throws AssertionError, so callers that need a changed message must use copy
   * instead.
   */
  public override fun newBuilder(): Nothing {
    val s : String = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    throw AssertionError(s.substring(0, 120) + s.substring(120, 122))
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Audio) return false
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dur != other.dur) return false
    if (md5 != other.md5) return false
    if (url != other.url) return false
    if (ext != other.ext) return false
    if (size != other.size) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash: with h from unknownFields and
      // dur = 5, the running value becomes h*37 + 5 before md5 is folded in.
      result = result * 37 + dur.hashCode()
      result = result * 37 + md5.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + ext.hashCode()
      result = result * 37 + size.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is listed even when it holds its default; string fields go through sanitize,
    // while integers are printed as they are.
    result += """${StringDecoder.decode("r=du")}$dur"""
    result += """${StringDecoder.decode("5=md")}${sanitize(md5)}"""
    result += """${StringDecoder.decode("l=ur")}${sanitize(url)}"""
    result += """${StringDecoder.decode("t=ex")}${sanitize(ext)}"""
    result += """${StringDecoder.decode("ze=si")}$size"""
    return result.joinToString(prefix = StringDecoder.decode("dio{Au"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Any argument left out keeps the current value, including unknownFields, so a copy re-encodes
   * the same unread tags.
   */
  public fun copy(
    dur: Int = this.dur,
    md5: String = this.md5,
    url: String = this.url,
    ext: String = this.ext,
    size: Int = this.size,
    unknownFields: ByteString = this.unknownFields,
  ): Audio = Audio(dur, md5, url, ext, size, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // When this message is nested inside another, it is written as a length-delimited field; the
    // type URL and proto path identify its schema.
    @JvmField
    public val ADAPTER: ProtoAdapter<Audio> = object : ProtoAdapter<Audio>(
      FieldEncoding.LENGTH_DELIMITED, 
      Audio::class, 
      "type.googleapis.com/api.immsg.Audio", 
      PROTO_3, 
      null, 
      "api/im_msg.proto"
    ) {
      public override fun encodedSize(`value`: Audio): Int {
        // The size must match exactly what encode writes, so the same default checks are repeated
        // here; for example, dur = 5 adds 2 bytes (one tag byte and one varint byte), while a
        // negative dur adds 11, because int32 negatives take 10 varint bytes.
        var size = value.unknownFields.size
        if (value.dur != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.dur)
        if (value.md5 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext)
        if (value.size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.size)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Audio): Unit {
        // Fields are written in ascending tag order, followed by the unknown-field bytes exactly
        // as they were read.
        if (value.dur != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dur)
        if (value.md5 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext)
        if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.size)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Audio): Unit {
        // ReverseProtoWriter places each write in front of the earlier ones, so the steps run
        // backwards to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.size)
        if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.md5 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
        if (value.dur != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dur)
      }

      public override fun decode(reader: ProtoReader): Audio {
        var dur: Int = 0
        var md5: String = StringDecoder.decode("")
        var url: String = StringDecoder.decode("")
        var ext: String = StringDecoder.decode("")
        var size: Int = 0
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> dur = ProtoAdapter.INT32.decode(reader)
            2 -> md5 = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> ext = ProtoAdapter.STRING.decode(reader)
            5 -> size = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input keep the initial values assigned above.
        return Audio(
          dur = dur,
          md5 = md5,
          url = url,
          ext = ext,
          size = size,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all five declared fields, including url and md5, are kept
      // unchanged.
      public override fun redact(`value`: Audio): Audio = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
