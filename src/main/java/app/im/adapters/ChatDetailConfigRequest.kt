/*
 * Models a protobuf request message that declares no fields of its own, so its only content is the
 * unknown-field bytes it carries. The companion ADAPTER sizes, writes and reads just those bytes,
 * and equals and hashCode compare only them.
 */
package app.im.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ChatDetailConfigRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatDetailConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and always throws, so instances are made through the constructor
   * instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
)  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatDetailConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints a fixed text with no fields; any unknown bytes the message holds are not shown.
   */
  override fun toString(): String = "GetChatDetailConfigReq{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChatDetailConfigRequest> = object :
        ProtoAdapter<ChatDetailConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatDetailConfigRequest::class, 
      "type.googleapis.com/api.im.GetChatDetailConfigReq",
      Syntax.PROTO_3, 
      null,
      "api/im.proto"
    ) {
      override fun encodedSize(value: ChatDetailConfigRequest): Int {
        // The size is just the unknown bytes, so a default instance encodes to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatDetailConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatDetailConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChatDetailConfigRequest {
        // With no declared tags, every field read is kept as raw bytes and written back unchanged
        // by encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ChatDetailConfigRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction returns an empty message, since the unknown bytes are its only content.
      override fun redact(value: ChatDetailConfigRequest): ChatDetailConfigRequest = ChatDetailConfigRequest(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
