/*
 * Holds a proto3 video message with type, URL, preview URL and duration, plus any unknown fields
 * kept from decoding. Its ADAPTER writes a field only when it differs from its default and reads
 * absent fields back as defaults, so default values never reach the wire. Unknown bytes are
 * carried through decode, equality, hashing and re-encoding, and redaction drops only those bytes.
 */
package app.moment

import app.text.StringDecoder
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
 * With OMIT_IDENTITY, each field equal to its default is left out of the encoded bytes.
 */
class VideoMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.comm.api.moment.VideoType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: VideoType = VideoType.VIDEO_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "previewUrl",
    schemaIndex = 2
  )
  val preview_url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val duration: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part, so messages with equal known fields but different unknown bytes are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (preview_url != other.preview_url) return false
    if (duration != other.duration) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + preview_url.hashCode()
      result = result * 37 + duration.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Labels come from StringDecoder, and both URLs pass through sanitize before being joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("pe=ty") + type
    result += StringDecoder.decode("l=ur") + sanitize(url)
    result += StringDecoder.decode("eview_url=pr") + sanitize(preview_url)
    result += StringDecoder.decode("ration=du") + duration
    return result.joinToString(
      prefix = StringDecoder.decode("deo{Vi"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * unknownFields carry over unless a new value is passed.
   */
  fun copy(
    type: VideoType = this.type,
    url: String = this.url,
    preview_url: String = this.preview_url,
    duration: Int = this.duration,
    unknownFields: ByteString = this.unknownFields
  ): VideoMessage = VideoMessage(type, url, preview_url, duration, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Encoded as a length-delimited proto3 message whose type URL is built from TYPE_URL.
    @JvmField
    val ADAPTER: ProtoAdapter<VideoMessage> = object : ProtoAdapter<VideoMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoMessage::class, 
      "$TYPE_URL/comm.api.moment.Video", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // Must count exactly the fields that encode writes, or the length prefixes written for this
      // message will be wrong.
      override fun encodedSize(value: VideoMessage): Int {
        var size = value.unknownFields.size
        if (value.type != VideoType.VIDEO_TYPE_NONE) size += VideoType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        if (value.preview_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.preview_url)
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.duration)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoMessage) {
        if (value.type != VideoType.VIDEO_TYPE_NONE) VideoType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.preview_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_url)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first and tags go from 4 down to 1, so the bytes read forward as tags 1
      // to 4 and then the unknown fields, matching the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: VideoMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration)
        if (value.preview_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_url)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.type != VideoType.VIDEO_TYPE_NONE) VideoType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Starts from the defaults, so tags missing from the input keep them; fields with other tags
      // are collected as unknown.
      override fun decode(reader: ProtoReader): VideoMessage {
        var type: VideoType = VideoType.VIDEO_TYPE_NONE
        var url: String = ""
        var previewUrl: String = ""
        var duration: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant is stored as a varint unknown field, so it survives
            // re-encoding, while type stays at its default.
            1 -> try {
              type = VideoType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> previewUrl = ProtoAdapter.STRING.decode(reader)
            4 -> duration = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoMessage(
          type = type,
          url = url,
          preview_url = previewUrl,
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Drops only unknown fields; both URLs are left unchanged.
      override fun redact(value: VideoMessage): VideoMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Prefix for the message type URL given to the adapter.
    private const val TYPE_URL: String = "type.googleapis.com"
  }
}
