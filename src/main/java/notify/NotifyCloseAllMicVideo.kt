/*
 * Models a proto3 notification message with one string field (tag 1) plus any unrecognized fields,
 * and moves it to and from the protobuf wire format with Wire. The companion ADAPTER does all
 * wire-format work. Its size and both encode methods skip live_id when it is empty, decode
 * rebuilds an instance tag by tag, and redact strips unknown fields. equals and hashCode cover
 * both live_id and the preserved unknownFields, so two messages with the same live_id but
 * different unknown tags are unequal.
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
import okio.ByteString
import strings.StringDecoder

public class NotifyCloseAllMicVideo(

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCloseAllMicVideo, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyCloseAllMicVideo) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode once computed.
    var result = super.hashCode
    // Zero means not yet computed, so a message whose hash truly is 0 is recomputed on every call;
    // otherwise result is unknownFields hash times 37 plus the live_id hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always throws; instances are made through the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field label, prefix and postfix come from StringDecoder.decode on each call rather than
    // from literals, and the field value is appended as it is.
    result += StringDecoder.decode("ve_id=li") + live_id
    return result.joinToString(
      prefix = StringDecoder.decode("tifyCloseAllMicVideo{No"),
      separator = ", ",
      postfix = StringDecoder.decode("}"),
    )
  }

  public fun copy(live_id: String = this.live_id, unknownFields: ByteString = this.unknownFields):
      NotifyCloseAllMicVideo = NotifyCloseAllMicVideo(live_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyCloseAllMicVideo> = object : ProtoAdapter<NotifyCloseAllMicVideo>(
      FieldEncoding.LENGTH_DELIMITED,
      NotifyCloseAllMicVideo::class,
      "type.googleapis.com/api.hiiu.NotifyCloseAllMicVideo",
      Syntax.PROTO_3,
      null,
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyCloseAllMicVideo): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY the empty string is the proto3 default, so it costs zero bytes and
        // decode yields "" again when tag 1 is absent.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyCloseAllMicVideo) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run in the opposite order to the
      // forward encoder to give the same bytes: live_id first, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: NotifyCloseAllMicVideo) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): NotifyCloseAllMicVideo {
        var live_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins; other tags are kept raw by
            // readUnknownField and returned by forEachTag.
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyCloseAllMicVideo(
          live_id = live_id,
          unknownFields = unknownFields
        )
      }

      // live_id is kept unchanged; only the unknown fields are dropped.
      override fun redact(value: NotifyCloseAllMicVideo): NotifyCloseAllMicVideo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
