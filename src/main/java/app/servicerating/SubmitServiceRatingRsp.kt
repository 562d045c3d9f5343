/*
 * Holds a rating response with no named fields, so its only state is unknownFields. The ADAPTER
 * reads every tag into those bytes on decode and writes them back unchanged on encode, so anything
 * the sender put in survives a round trip.
 */
package app.servicerating

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class SubmitServiceRatingRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitServiceRatingRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two responses are equal exactly when their retained unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitServiceRatingRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed again on each call from the unknown bytes alone, with no caching.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list always stays empty, so every instance prints as SubmitServiceRatingRsp{}, even when
   * it holds unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "SubmitServiceRatingRsp{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): SubmitServiceRatingRsp =
      SubmitServiceRatingRsp(unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SubmitServiceRatingRsp> = object :
        ProtoAdapter<SubmitServiceRatingRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitServiceRatingRsp::class, 
      "type.googleapis.com/api.rating.SubmitServiceRatingRsp", 
      PROTO_3, 
      null, 
      "api/rating.proto"
    ) {
      // The size is just the byte count of unknownFields, which is 0 for a default instance.
      override fun encodedSize(value: SubmitServiceRatingRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubmitServiceRatingRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SubmitServiceRatingRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubmitServiceRatingRsp {
        // Every tag is sent to readUnknownField, so the whole body ends up in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SubmitServiceRatingRsp(
          unknownFields = unknownFields
        )
      }

      // After redaction no bytes remain, so every redacted response equals a freshly built default
      // one.
      override fun redact(value: SubmitServiceRatingRsp): SubmitServiceRatingRsp = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
