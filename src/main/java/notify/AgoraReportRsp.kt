/*
 * Models a proto3 message with no declared fields that only keeps unknown fields, so bytes from a
 * newer schema survive a decode and encode round trip. The companion ADAPTER is the single codec.
 * decode sends every tag into unknownFields, and both encode paths write those bytes back
 * unchanged. Equality and hashing depend only on those bytes.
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

class AgoraReportRsp(unknownFields: ByteString = ByteString.EMPTY) : Message<AgoraReportRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so instances are built through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AgoraReportRsp) return false
    // Two instances are equal exactly when their retained unknown bytes match, so a decode of
    // empty input equals AgoraReportRsp().
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    val result = unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the result is always "AgoraReportRsp{}", even when unknown
    // fields are present.
    return result.joinToString(prefix = "AgoraReportRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AgoraReportRsp> = object : ProtoAdapter<AgoraReportRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      AgoraReportRsp::class, 
      "type.googleapis.com/api.hiiu.AgoraReportRsp",
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: AgoraReportRsp): Int {
        // The size is just the retained unknown bytes, so a default instance encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AgoraReportRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AgoraReportRsp) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AgoraReportRsp {
        // Every tag counts as unknown and is copied into the returned bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AgoraReportRsp(unknownFields)
      }

      // Redaction throws away the unknown bytes entirely and leaves an empty message.
      override fun redact(value: AgoraReportRsp): AgoraReportRsp = AgoraReportRsp(ByteString.EMPTY)
    }
    
    private const val serialVersionUID: Long = 0L
  }
}
