/*
 * Defines a proto3 response message with no declared fields, plus its Wire adapter. decode keeps
 * every tag it reads as unknown fields, and both encode overloads write those bytes back
 * unchanged, so a received payload survives a decode-then-encode round trip. encodedSize is simply
 * their length, and equality depends only on them.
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

public class InitiateFunGameRsp(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitiateFunGameRsp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitiateFunGameRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this does not use the inherited cache; it hashes the unknown
   * bytes on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is never filled, so this always returns "InitiateFunGameRsp{}" and does not show the
   * unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "InitiateFunGameRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): InitiateFunGameRsp =
      InitiateFunGameRsp(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InitiateFunGameRsp> = object : ProtoAdapter<InitiateFunGameRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      InitiateFunGameRsp::class, 
      "type.googleapis.com/api.hiiu.InitiateFunGameRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: InitiateFunGameRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: InitiateFunGameRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InitiateFunGameRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InitiateFunGameRsp {
        // readUnknownField records each tag it sees, and forEachTag returns everything recorded as
        // one ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return InitiateFunGameRsp(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an empty message that encodes to zero bytes.
      override fun redact(value: InitiateFunGameRsp): InitiateFunGameRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
