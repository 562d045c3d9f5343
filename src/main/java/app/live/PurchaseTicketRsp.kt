/*
 * Models a response message with no declared fields. Its ADAPTER still reads and writes bytes, so
 * any fields sent by the other side are kept in unknownFields and written back unchanged on
 * encode.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class PurchaseTicketRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseTicketRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PurchaseTicketRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Not cached, unlike the messages that have fields; it depends only on the preserved unknown
    // bytes, which matches equals.
    return unknownFields.hashCode()
  }

  /**
   * Leaves out the unknown fields, so two unequal instances can print the same text.
   */
  override fun toString() = "PurchaseTicketRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PurchaseTicketRsp> = object : ProtoAdapter<PurchaseTicketRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      PurchaseTicketRsp::class, 
      "type.googleapis.com/api.live.PurchaseTicketRsp",
      Syntax.PROTO_3,
      null,
      "api/live.proto"
    ) {
      // With no declared fields, the size is just the length of the kept unknown bytes, for
      // example 0 for a message decoded from empty input.
      override fun encodedSize(`value`: PurchaseTicketRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PurchaseTicketRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PurchaseTicketRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PurchaseTicketRsp {
        // Every tag is unknown here, so each one is copied into unknownFields, and an empty input
        // yields an empty unknownFields.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return PurchaseTicketRsp(
          unknownFields = unknownFields
        )
      }

      // Redaction gives an instance with nothing in it, equal to PurchaseTicketRsp().
      override fun redact(`value`: PurchaseTicketRsp): PurchaseTicketRsp = PurchaseTicketRsp(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
