/*
 * HandleFunGameResultRsp is a proto3 response message with no declared fields, so its only content
 * is the raw bytes of fields it does not know. The companion `ADAPTER` carries those bytes through
 * `encodedSize`, `encode` and `decode` unchanged, which lets a message with extra fields pass
 * through without losing them. Equality, hashing and redaction all depend only on those bytes.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.io.IOException

class HandleFunGameResultRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HandleFunGameResultRsp, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HandleFunGameResultRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached; it is the unknown-bytes hash computed
   * fresh on each call.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    // The text is fixed because no declared field exists, and unknown bytes are never shown.
    return "HandleFunGameResultRsp{}"
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HandleFunGameResultRsp> = object : ProtoAdapter<HandleFunGameResultRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      HandleFunGameResultRsp::class, 
      "type.googleapis.com/api.hiiu.HandleFunGameResultRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: HandleFunGameResultRsp): Int {
        // With no declared fields, the encoded length is just the size of the kept unknown bytes,
        // so an empty instance encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HandleFunGameResultRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HandleFunGameResultRsp) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HandleFunGameResultRsp {
        // Every tag read counts as unknown, so the whole input is collected into unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return HandleFunGameResultRsp(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes, so the result is an empty instance that equals any
      // other redacted one.
      override fun redact(value: HandleFunGameResultRsp): HandleFunGameResultRsp = HandleFunGameResultRsp(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
