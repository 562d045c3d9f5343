/*
 * Defines a proto3 image section message: a url, a width and a height as 64-bit integers, a
 * repeated list of action strings and an ext_json string, with the Wire adapter that sizes,
 * writes, reads and redacts it. All wire work goes through the companion ADAPTER. Scalar fields
 * equal to their defaults ("" or 0) are left off the wire. The action list is written as one tag-4
 * record per element, so an empty list writes nothing. decode collects action entries in arrival
 * order into a mutable list and hands it to the constructor, which stores an immutable copy. Field
 * numbers jump from 4 to 7, with ext_json on tag 7.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * action is a plain constructor parameter, not a property, so the class body can store a copy of
 * it; every other field is kept as passed.
 */
public class ImageSection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val width: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val height: Long = 0L,
  action: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "extJson",
    schemaIndex = 4,
  )
  public val ext_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageSection, Nothing>(ADAPTER, unknownFields) {
  /**
   * the array size may be 0
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list, such as
   * the decode buffer, do not reach this message.
   */
  public val action: List<String> = immutableCopyOf("action", action)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSection) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (width != other.width) return false
    if (height != other.height) return false
    // List equality is used, so both element order and duplicate entries matter.
    if (action != other.action) return false
    if (ext_json != other.ext_json) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, where 0 means not computed yet; all
    // five fields and the unknown bytes feed the 37-multiplier chain.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + ext_json.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """width=$width"""
    result += """height=$height"""
    // action is shown only when it is non-empty; url and ext_json pass through sanitize, while the
    // numeric fields print raw.
    if (action.isNotEmpty()) result += """action=${sanitize(action)}"""
    result += """ext_json=${sanitize(ext_json)}"""
    return result.joinToString(prefix = "ImageSection{", separator = ", ", postfix = "}")
  }

  public fun copy(
    url: String = this.url,
    width: Long = this.width,
    height: Long = this.height,
    action: List<String> = this.action,
    ext_json: String = this.ext_json,
    unknownFields: ByteString = this.unknownFields,
  ): ImageSection = ImageSection(url, width, height, action, ext_json, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageSection> = object : ProtoAdapter<ImageSection>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageSection::class, 
      "type.googleapis.com/api.hiiu.ImageSection", 
      Syntax.PROTO_3, 
      null, 
      "api/room_msg.proto"
    ) {
      override fun encodedSize(value: ImageSection): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        // For example, width 300 costs 1 tag byte + 2 varint bytes = 3; a negative value always
        // takes 10 varint bytes plus the tag.
        if (value.width != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.width)
        if (value.height != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.height)
        // No default check is needed because an empty list sizes to 0; ["a", "bc"] costs (1+1+1) +
        // (1+1+2) = 7 bytes, one tagged record per element.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.action)
        if (value.ext_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.ext_json)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImageSection) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.width != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.width)
        if (value.height != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.height)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.action)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_json)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so fields go in backwards order to come out
      // as tags 1, 2, 3, 4, 7 followed by unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImageSection) {
        writer.writeBytes(value.unknownFields)
        if (value.ext_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_json)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.action)
        if (value.height != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.height)
        if (value.width != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.width)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): ImageSection {
        var url: String = ""
        var width: Long = 0L
        var height: Long = 0L
        val action = mutableListOf<String>()
        var ext_json: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> width = ProtoAdapter.INT64.decode(reader)
            3 -> height = ProtoAdapter.INT64.decode(reader)
            // Each tag-4 record appends one entry, so the wire order and any repeats are kept.
            4 -> action.add(ProtoAdapter.STRING.decode(reader))
            7 -> ext_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageSection(
          url = url,
          width = width,
          height = height,
          action = action,
          ext_json = ext_json,
          unknownFields = unknownFields
        )
      }

      // Every declared field, including url and ext_json, survives unchanged; only the unknown
      // bytes are cleared.
      override fun redact(value: ImageSection): ImageSection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
