/*
 * Represents a response message with no declared fields, holding only the unknown-field bytes it
 * was decoded from. Its ADAPTER reads every tag into that buffer and writes the buffer back
 * verbatim. Equality, hashing, size and encoding therefore depend on those bytes alone.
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

public class ReportBussVercRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportBussVercRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError; build new instances with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportBussVercRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this does not store its result into super.hashCode.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReportBussVercRsp{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportBussVercRsp> = object : ProtoAdapter<ReportBussVercRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportBussVercRsp::class, 
      "type.googleapis.com/" + "api." + "appfeature.ReportBussVercRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      override fun encodedSize(`value`: ReportBussVercRsp): Int = value.unknownFields.size

      // Both writers emit the same single block of bytes, so field order does not matter for this
      // message.
      override fun encode(writer: ProtoWriter, `value`: ReportBussVercRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportBussVercRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportBussVercRsp {
        var unknownFields: ByteString
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop, which returns the bytes gathered by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReportBussVercRsp(
          unknownFields = unknownFields,
        )
      }

      override fun redact(`value`: ReportBussVercRsp): ReportBussVercRsp = ReportBussVercRsp(
        unknownFields = ByteString.EMPTY,
      )
    }
  }
}
