/*
 * Holds one item of text with a link and an enum placement value, and converts it to and from
 * protobuf bytes through its companion ADAPTER. Fields left at their defaults (empty strings,
 * TOP_COPYWRITER_POINT_NONE) are skipped when sizing and writing, and decoding restores those
 * defaults for absent tags. Unrecognized tags and unrecognized enum numbers are kept as
 * unknown-field bytes, so they are written out again on the next encode. equals, hashCode and copy
 * all cover the same three fields plus those unknown bytes.
 */
package app.im.adapters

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
 * The tags 1, 2 and 3 in the annotations must stay in step with the numbers used in encodedSize,
 * both encode methods and decode; OMIT_IDENTITY marks that a field at its default value is left
 * off the wire.
 */
class TopCopywriter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val copywriter: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val deeplink: String = "",
  @field:WireField(
    tag = 3,
    adapter =
        "com.jalsazo.lib.hiiu.api.im.TopCopywriterPoint#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val point: TopCopywriterPoint = TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<TopCopywriter, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
)  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopCopywriter) return false
    if (unknownFields != other.unknownFields) return false
    if (copywriter != other.copywriter) return false
    if (deeplink != other.deeplink) return false
    if (point != other.point) return false
    return true
  }

  /**
   * The hash is computed once and cached in super.hashCode, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes it on each call. Fields fold in with multiplier 37:
   * ((unknown*37 + copywriter)*37 + deeplink)*37 + point.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + copywriter.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + point.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is listed even when empty; the two strings pass through sanitize first, while
   * point is printed as its enum value.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.Decoder.decode("pywriter=co")}${sanitize(copywriter)}"""
    result += """${StringDecoder.Decoder.decode("eplink=de")}${sanitize(deeplink)}"""
    result += """${StringDecoder.Decoder.decode("int=po")}$point"""
    return result.joinToString(prefix = StringDecoder.Decoder.decode("pCopywriter{To"), separator = StringDecoder.Decoder.decode(", "), postfix = StringDecoder.Decoder.decode("}"))
  }

  /**
   * Returns a new instance with any named fields replaced; redact below uses it to clear only the
   * unknown bytes.
   */
  fun copy(
    copywriter: String = this.copywriter,
    deeplink: String = this.deeplink,
    point: TopCopywriterPoint = this.point,
    unknownFields: okio.ByteString = this.unknownFields,
  ): TopCopywriter = TopCopywriter(copywriter, deeplink, point, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TopCopywriter> = object : ProtoAdapter<TopCopywriter>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopCopywriter::class, 
      "type.googleapis.com/api.im.TopCopywriter",
      Syntax.PROTO_3, 
      null,
      "api/im.proto"
    ) {
      // This must skip exactly the same default values as both encode methods, or a length prefix
      // written from it would not match the bytes produced; a default instance with no unknown
      // bytes gives 0.
      override fun encodedSize(value: TopCopywriter): Int {
        var size = value.unknownFields.size
        if (value.copywriter != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.copywriter)
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
        if (value.point != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) size +=
            TopCopywriterPoint.ADAPTER.encodedSizeWithTag(3, value.point)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TopCopywriter) {
        if (value.copywriter != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copywriter)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        if (value.point != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) TopCopywriterPoint.ADAPTER.encodeWithTag(writer,
            3, value.point)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so fields go in last-to-first with the
      // unknown bytes first; the finished bytes then read tag 1, 2, 3 and then the unknown bytes,
      // the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TopCopywriter) {
        writer.writeBytes(value.unknownFields)
        if (value.point != TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE) TopCopywriterPoint.ADAPTER.encodeWithTag(writer,
            3, value.point)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        if (value.copywriter != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copywriter)
      }

      override fun decode(reader: ProtoReader): TopCopywriter {
        var copywriter: String = ""
        var deeplink: String = ""
        var point: TopCopywriterPoint = TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE
        // forEachTag calls the lambda once per field and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence read wins.
            1 -> copywriter = ProtoAdapter.STRING.decode(reader)
            2 -> deeplink = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant does not fail the decode: point stays
            // TOP_COPYWRITER_POINT_NONE and the raw number is stored as an unknown varint under
            // tag 3.
            3 -> try {
              point = TopCopywriterPoint.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TopCopywriter(
          copywriter = copywriter,
          deeplink = deeplink,
          point = point,
          unknownFields = unknownFields
        )
      }

      // Keeps all three fields and clears only the unknown bytes.
      override fun redact(value: TopCopywriter): TopCopywriter = value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
