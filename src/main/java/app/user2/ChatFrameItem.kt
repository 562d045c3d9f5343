/*
 * Models one proto3 message of six string fields under tags 1 to 6, and keeps any bytes it does
 * not recognise in unknownFields so they survive a decode and re-encode. Instances are immutable,
 * and copy builds a changed one. The companion ADAPTER does all wire work: encodedSize and both
 * encode methods skip empty strings, decode starts every field empty and fills only the tags it
 * reads, and redact drops the unknown bytes.
 */
package app.user2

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

/**
 * Every property defaults to the empty string, which proto3 treats as absent, so an empty field is
 * never written and reads back as empty.
 */
class ChatFrameItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "backgroundUrl",
    schemaIndex = 0,
  )
  val background_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "backgroundIosUrl",
    schemaIndex = 1,
  )
  val background_ios_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "upperLeftUrl",
    schemaIndex = 2,
  )
  val upper_left_url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "upperRightUrl",
    schemaIndex = 3,
  )
  val upper_right_url: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowerLeftUrl",
    schemaIndex = 4,
  )
  val lower_left_url: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowerRightUrl",
    schemaIndex = 5
  )
  val lower_right_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatFrameItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so Kotlin callers must use the constructor or copy; the HIDDEN deprecation
   * keeps it off Kotlin call sites.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * unknownFields take part in equality, so two items with equal strings but different retained
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatFrameItem) return false
    if (unknownFields != other.unknownFields) return false
    if (background_url != other.background_url) return false
    if (background_ios_url != other.background_ios_url) return false
    if (upper_left_url != other.upper_left_url) return false
    if (upper_right_url != other.upper_right_url) return false
    if (lower_left_url != other.lower_left_url) return false
    if (lower_right_url != other.lower_right_url) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached field inherited from Message; zero means not yet computed, so a
    // result that is itself zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next hash, so the result
      // depends on field order as well as content.
      result = result * 37 + background_url.hashCode()
      result = result * 37 + background_ios_url.hashCode()
      result = result * 37 + upper_left_url.hashCode()
      result = result * 37 + upper_right_url.hashCode()
      result = result * 37 + lower_left_url.hashCode()
      result = result * 37 + lower_right_url.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists all six fields even when empty, each value passed through Wire's sanitize helper.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """background_url=${sanitize(background_url)}"""
    result += """background_ios_url=${sanitize(background_ios_url)}"""
    result += """upper_left_url=${sanitize(upper_left_url)}"""
    result += """upper_right_url=${sanitize(upper_right_url)}"""
    result += """lower_left_url=${sanitize(lower_left_url)}"""
    result += """lower_right_url=${sanitize(lower_right_url)}"""
    return result.joinToString(prefix = "ChatFrameItem{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this item's value, unknownFields included; the receiver is not
   * changed.
   */
  fun copy(
    background_url: String = this.background_url,
    background_ios_url: String = this.background_ios_url,
    upper_left_url: String = this.upper_left_url,
    upper_right_url: String = this.upper_right_url,
    lower_left_url: String = this.lower_left_url,
    lower_right_url: String = this.lower_right_url,
    unknownFields: ByteString = this.unknownFields
  ): ChatFrameItem = ChatFrameItem(background_url, background_ios_url, upper_left_url, upper_right_url,
      lower_left_url, lower_right_url, unknownFields)

  companion object {
    // One adapter is shared by every instance and exposed as a static field for Java. It declares
    // length-delimited encoding, proto3 syntax, the type URL and the source proto path, with no
    // identity value.
    @JvmField
    val ADAPTER: ProtoAdapter<ChatFrameItem> = object : ProtoAdapter<ChatFrameItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatFrameItem::class, 
      "type.googleapis.com/api.mcommon.ChatFrameItem", 
      Syntax.PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // The size is the unknown bytes plus each non-empty field with its key and length prefix.
      // For example, background_url = "abc" adds 5 bytes: 1 for the key of tag 1, 1 for the length
      // 3 and 3 for the text. This method must skip the same fields as encode, or a length prefix
      // taken from it would not match the bytes written.
      override fun encodedSize(value: ChatFrameItem): Int {
        var size = value.unknownFields.size
        if (value.background_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_url)
        if (value.background_ios_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_ios_url)
        if (value.upper_left_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.upper_left_url)
        if (value.upper_right_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.upper_right_url)
        if (value.lower_left_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lower_left_url)
        if (value.lower_right_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.lower_right_url)
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: ChatFrameItem) {
        if (value.background_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_url)
        if (value.background_ios_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_ios_url)
        if (value.upper_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upper_left_url)
        if (value.upper_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upper_right_url)
        if (value.lower_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lower_left_url)
        if (value.lower_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lower_right_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards, unknown
      // bytes first and tag 1 last, and yield the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChatFrameItem) {
        writer.writeBytes(value.unknownFields)
        if (value.lower_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lower_right_url)
        if (value.lower_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lower_left_url)
        if (value.upper_right_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upper_right_url)
        if (value.upper_left_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upper_left_url)
        if (value.background_ios_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_ios_url)
        if (value.background_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_url)
      }

      // A tag that appears twice keeps only its later value.
      override fun decode(reader: ProtoReader): ChatFrameItem {
        var background_url: String = ""
        var background_ios_url: String = ""
        var upper_left_url: String = ""
        var upper_right_url: String = ""
        var lower_left_url: String = ""
        var lower_right_url: String = ""
        // forEachTag walks every field and returns the bytes that readUnknownField kept for tags
        // outside 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> background_url = ProtoAdapter.STRING.decode(reader)
            2 -> background_ios_url = ProtoAdapter.STRING.decode(reader)
            3 -> upper_left_url = ProtoAdapter.STRING.decode(reader)
            4 -> upper_right_url = ProtoAdapter.STRING.decode(reader)
            5 -> lower_left_url = ProtoAdapter.STRING.decode(reader)
            6 -> lower_right_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatFrameItem(
          background_url = background_url,
          background_ios_url = background_ios_url,
          upper_left_url = upper_left_url,
          upper_right_url = upper_right_url,
          lower_left_url = lower_left_url,
          lower_right_url = lower_right_url,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all six strings pass through unchanged.
      override fun redact(value: ChatFrameItem): ChatFrameItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
