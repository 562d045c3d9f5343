/*
 * Models a protobuf message that declares no fields, so all it holds is the unknown-field bytes
 * read from the wire. Its ADAPTER decodes by storing every tag as unknown and encodes by writing
 * those bytes back unchanged, so a decode-then-encode round trip keeps the payload.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class PopupOptRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PopupOptRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; new instances must come from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupOptRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PopupOptRsp{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupOptRsp> = object : ProtoAdapter<PopupOptRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      PopupOptRsp::class, 
      "type.googleapis.com/" + "api." + "appfeature.PopupOptRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      // With no declared fields, the size is only the length of the kept unknown bytes, so an
      // empty message encodes to zero bytes.
      override fun encodedSize(`value`: PopupOptRsp): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: PopupOptRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PopupOptRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PopupOptRsp {
        var unknownFields: ByteString
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message; every other tag is buffered as unknown
          // until endMessageAndGetUnknownFields returns it.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PopupOptRsp(
          unknownFields = unknownFields,
        )
      }

      // Redaction drops the only content this message has, so the result equals a default
      // PopupOptRsp.
      override fun redact(`value`: PopupOptRsp): PopupOptRsp = PopupOptRsp(
        unknownFields = ByteString.EMPTY,
      )
    }
  }
}
