/*
 * Defines a proto3 message with four fields, a LinkType and three strings, together with the
 * ProtoAdapter that sizes, writes, reads and redacts it. A field equal to its default
 * (LINK_TYPE_NONE or an empty string) is left off the wire, and the default is restored on decode.
 * Unrecognised tags, and enum numbers that LinkType does not define, are kept in unknownFields and
 * written back out on encode. As a result, a decoded Link re-encodes data it cannot interpret.
 */
package app.moment

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The tag numbers in these annotations must match the ones ADAPTER uses: 1 type, 2 icon, 3 title,
 * 4 url.
 */
class Link(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.comm.api.moment.LinkType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val type: LinkType = LinkType.LINK_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val icon: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val title: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Link, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError. Use copy to derive a changed Link.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Link) return false
    // unknownFields takes part in equality. Two Links with the same four fields but different
    // retained unknown bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (icon != other.icon) return false
    if (title != other.title) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A Link whose hash really is
    // 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash, starting from
    // the hash of unknownFields.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Collects the four fields as labelled entries and joins them with ", ". Each string value goes
   * through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("pe=ty") + type
    result += StringDecoder.decode("on=ic") + sanitize(icon)
    result += StringDecoder.decode("tle=ti") + sanitize(title)
    result += StringDecoder.decode("l=ur") + sanitize(url)
    return result.joinToString(prefix = StringDecoder.decode("nk{Li"), postfix = StringDecoder.decode("}"), separator = ", ")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields.
   */
  fun copy(
    type: LinkType = this.type,
    icon: String = this.icon,
    title: String = this.title,
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): Link = Link(type, icon, title, url, unknownFields)

  companion object {
    // A length-delimited proto3 adapter. The type URL and proto source path passed here identify
    // the message.
    @JvmField
    val ADAPTER: ProtoAdapter<Link> = object : ProtoAdapter<Link>(
      FieldEncoding.LENGTH_DELIMITED, 
      Link::class, 
      "ty"+"pe.googleapis.com/comm.api.moment.Link", 
      PROTO_3, 
      null, 
      "pr"+"otobuf/api/moment/moment-comm.proto"
    ) {
      // The size must match exactly what encode writes. Default fields are skipped in both places,
      // and the unknownFields size is always added. For example, if only title "ab" is set: 1 key
      // byte, 1 length byte and 2 content bytes make 4, plus any unknown bytes.
      override fun encodedSize(`value`: Link): Int {
        var size = value.unknownFields.size
        if (value.type != LinkType.LINK_TYPE_NONE) size += LinkType.ADAPTER.encodedSizeWithTag(1 , value.type)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
        return size
      }

      // Writes the fields in ascending tag order, then the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: Link) {
        if (value.type != LinkType.LINK_TYPE_NONE) LinkType.ADAPTER.encodeWithTag(writer, 1 , value.type)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end. Writing unknownFields first and the tags
      // from 4 down to 1 gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Link) {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.type != LinkType.LINK_TYPE_NONE) LinkType.ADAPTER.encodeWithTag(writer, 1 , value.type)
      }

      override fun decode(reader: ProtoReader): Link {
        // Each local keeps its starting value unless its tag appears in the input. type starts at
        // LINK_TYPE_NONE.
        var type: LinkType = LinkType.LINK_TYPE_NONE
        var icon: String = StringDecoder.decode("")
        var title: String = StringDecoder.decode("")
        var url: String = StringDecoder.decode("")
        // forEachTag hands every tag to this block and returns the unknown fields collected along
        // the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = LinkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unknown enum number is kept as a varint under tag 1 and type keeps its earlier
              // value, so re-encoding still writes that number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats, each occurrence overwrites the last, so the final value wins.
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Link(
          type = type,
          icon = icon,
          title = title,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No declared field is marked as redacted, so all four are
      // copied as they are.
      override fun redact(`value`: Link): Link = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
