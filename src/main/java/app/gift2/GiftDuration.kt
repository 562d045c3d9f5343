/*
 * Holds a proto3 message with a string duration (tag 1) and a 64-bit seconds count (tag 2), plus
 * any unrecognised bytes kept as unknownFields. The companion ADAPTER converts between the object
 * and protobuf bytes. encodedSize and both encode paths skip fields at their default value, and
 * decode rebuilds an instance from whatever tags arrive. equals, hashCode and the copy helper all
 * count unknownFields as part of the value.
 */
package app.gift2

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Constructor order is seconds then duration, the reverse of their tag numbers, so positional
 * calls such as copy must pass seconds first; tag and schemaIndex come from the annotations, not
 * from argument position.
 */
public class GiftDuration(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val seconds: Long,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val duration: String,
  unknownFields: ByteString,
) : Message<GiftDuration, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message  = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the hidden deprecation keeps Kotlin callers from reaching it, so instances come
   * only from constructors or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftDuration) return false
    // Two messages with identical declared fields still differ if they carried different
    // unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    if (seconds != other.seconds) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose real
    // hash is 0 is recomputed on every call; caching is sound because all fields are immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + seconds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each entry is a label from StringDecoder.CommonUtils.decodeText followed by the raw field
    // value, joined by ", " between decoded prefix and suffix text.
    result += """${StringDecoder.CommonUtils.decodeText("ration=du")}$duration"""
    result += """${StringDecoder.CommonUtils.decodeText("conds=se")}$seconds"""
    return result.joinToString(prefix =
        "${StringDecoder.CommonUtils.decodeText("ftDuration{Gi")}",
        separator = """, """, postfix = """${StringDecoder.CommonUtils.decodeText("}")}""")
  }

  /**
   * Every field is at its proto3 default here, so this instance encodes to zero bytes apart from
   * unknown fields, of which there are none.
   */
  public constructor() : this(0L, "", ByteString.EMPTY)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftDuration> = object : ProtoAdapter<GiftDuration>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftDuration::class, 
      "type.googleapis.com/pbrevenue.GiftDuration", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      override fun encodedSize(value: GiftDuration): Int {
        var size = value.unknownFields.size
        // Example: duration "5m" costs 1 key byte + 1 length byte + 2 data bytes = 4, and seconds
        // 300 costs 1 key byte + 2 varint bytes = 3, giving 7 plus unknown bytes; a negative
        // seconds value takes a 10-byte varint.
        if (value.duration != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.duration)
        if (value.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seconds)
        return size
      }

      // The bytes written here must total exactly encodedSize, since an enclosing length-delimited
      // field is prefixed with that size; known fields go in ascending tag order and unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: GiftDuration) {
        if (value.duration != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.duration)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seconds)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards (unknown
      // bytes, tag 2, tag 1) to yield the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GiftDuration) {
        writer.writeBytes(value.unknownFields)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seconds)
        if (value.duration != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.duration)
      }

      override fun decode(reader: ProtoReader): GiftDuration {
        // Locals start at defaults so absent tags decode to 0 and the empty string; if a tag
        // repeats, the later value overwrites the earlier one.
        var duration: String = ""
        var seconds: Long = 0L
        // forEachTag reads to the end of the message and returns the bytes that readUnknownField
        // captured for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> duration = ProtoAdapter.STRING.decode(reader)
            2 -> seconds = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftDuration(
          duration = duration,
          seconds = seconds,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes; both declared fields are kept unchanged.
      override fun redact(value: GiftDuration): GiftDuration =
          GiftDuration.copy(value, ByteString.EMPTY)
    }

    /** Returns a copy of [message] carrying the given unknown fields. */
    @JvmStatic
    public fun copy(message: GiftDuration, unknownFields: ByteString): GiftDuration =
        GiftDuration(message.seconds, message.duration, unknownFields)

    private const val serialVersionUID: Long = 0L
  }
}
