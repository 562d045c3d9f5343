/*
 * A proto3 message with no declared fields, used as the decoded reply of the record-content delete
 * call in MomentRemote. Its only state is the unknown-field bytes kept from decoding. The
 * companion ADAPTER writes those bytes back unchanged, decodes by storing every tag as unknown,
 * and redacts to an empty instance. Equality and hashing depend on those bytes alone.
 */
package app.moment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class DelRecordContentResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DelRecordContentResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported, so calling this always throws an AssertionError; the message text
   * is joined from two slices of one literal.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DelRecordContentResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * There are no fields to print, so the result is the same two slices of one literal joined with
   * the tail slice first.
   */
  override fun toString(): String = "lRecordContentRsp{}De".substring(19, 21) + "lRecordContentRsp{}De".substring(0, 19)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DelRecordContentResponse> = object : ProtoAdapter<DelRecordContentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DelRecordContentResponse::class, 
      "type.googleapis.com/api.moment.DelRecordContentRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(`value`: DelRecordContentResponse): Int {
        // With no known fields, the size is just the kept unknown bytes, so a freshly built
        // instance encodes to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DelRecordContentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DelRecordContentResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DelRecordContentResponse {
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message; every other tag is unrecognised here, so
          // readUnknownField keeps it and it comes back through endMessageAndGetUnknownFields.
          val tag = reader.nextTag()
          if (tag == -1) break
          else reader.readUnknownField(tag)
        }
        return DelRecordContentResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops the unknown bytes, so every redacted value equals
      // DelRecordContentResponse().
      override fun redact(`value`: DelRecordContentResponse): DelRecordContentResponse = DelRecordContentResponse(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
