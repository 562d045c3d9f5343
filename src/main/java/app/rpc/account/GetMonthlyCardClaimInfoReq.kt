/*
 * Defines an empty proto3 request message for the Wire runtime, which only carries the unknown
 * fields it was decoded with. Its ADAPTER writes those bytes back unchanged. A freshly built
 * request therefore encodes to zero bytes, and the fetcher sends that as the request body.
 */
package app.rpc.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

internal class GetMonthlyCardClaimInfoReq(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMonthlyCardClaimInfoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so construct instances directly instead.
   */
  override fun newBuilder(): Nothing {
    // The literal is stored rotated: its last two characters belong at the front.
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  /**
   * The message has no declared fields, so two instances are equal exactly when their
   * unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMonthlyCardClaimInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  // The literal is stored rotated: its last two characters belong at the front.
  override fun toString(): String =
      "tMonthlyCardClaimInfoReq{}Ge".substring(26, 28) + "tMonthlyCardClaimInfoReq{}Ge".substring(0, 26)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMonthlyCardClaimInfoReq> = object :
        ProtoAdapter<GetMonthlyCardClaimInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMonthlyCardClaimInfoReq::class, 
      "${"ty"}${"pe.googleapis.com/api.vip.GetMonthlyCardClaimInfoReq"}", 
      Syntax.PROTO_3, 
      null, 
      "${"ap"}${"i/vip.proto"}"
    ) {
      // The size is just the unknown-field byte count. For a request built with the default
      // ByteString.EMPTY, the size is 0.
      override fun encodedSize(`value`: GetMonthlyCardClaimInfoReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetMonthlyCardClaimInfoReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetMonthlyCardClaimInfoReq) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is read as an unknown field and kept, so any data sent to this message survives
      // a decode and re-encode unchanged.
      override fun decode(reader: ProtoReader): GetMonthlyCardClaimInfoReq {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetMonthlyCardClaimInfoReq(
          unknownFields = unknownFields,
        )
      }

      // Redaction drops the unknown fields, which leaves an empty request.
      override fun redact(`value`: GetMonthlyCardClaimInfoReq): GetMonthlyCardClaimInfoReq =
          GetMonthlyCardClaimInfoReq(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
