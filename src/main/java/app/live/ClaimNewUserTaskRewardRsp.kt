/*
 * Defines a protobuf message with no declared fields, so its entire wire form is whatever bytes
 * the decoder could not match to a field. The companion ADAPTER reads every tag into
 * unknownFields, writes those bytes back unchanged and reports their length as the encoded size,
 * so decoding then encoding reproduces the input. Equality and hashing depend only on those
 * retained bytes.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class ClaimNewUserTaskRewardRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClaimNewUserTaskRewardRsp, Nothing>(ADAPTER, unknownFields) {


  /**
   * Calling this always throws; instances are built through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimNewUserTaskRewardRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is not cached; it is just the hash of the retained
   * bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ClaimNewUserTaskRewardRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClaimNewUserTaskRewardRsp> = object : ProtoAdapter<ClaimNewUserTaskRewardRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimNewUserTaskRewardRsp::class, 
      "type.googleapis.com/api.live.ClaimNewUserTaskRewardRsp", 
      PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(value: ClaimNewUserTaskRewardRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClaimNewUserTaskRewardRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ClaimNewUserTaskRewardRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClaimNewUserTaskRewardRsp {
        // Every tag is unknown here, so each one is appended to the returned byte string in input
        // order, and empty input gives an empty ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ClaimNewUserTaskRewardRsp(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the retained bytes, leaving an instance that encodes to zero bytes.
      override fun redact(value: ClaimNewUserTaskRewardRsp): ClaimNewUserTaskRewardRsp = ClaimNewUserTaskRewardRsp(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
