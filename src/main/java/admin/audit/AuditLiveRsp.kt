/*
 * Represents a message with no declared fields: decoding keeps every byte as unknown fields, and
 * encoding writes those bytes straight back, so fields from a newer schema survive a round trip.
 * Equality, hashing, copy and redact act only on unknownFields.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class AuditLiveRsp(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditLiveRsp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditLiveRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached; it is simply the hash of the stored bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always yields AuditLiveRsp{}, since unknown bytes are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AuditLiveRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): AuditLiveRsp =
      AuditLiveRsp(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuditLiveRsp> = object : ProtoAdapter<AuditLiveRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditLiveRsp::class, 
      "type.googleapis.com/api.admin.AuditLiveRsp", 
      PROTO_3, 
      null, 
      "api/admin.proto"
    ) {
      // The size is exactly the length of the stored unknown bytes, which matches what both encode
      // overloads write.
      public override fun encodedSize(value: AuditLiveRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AuditLiveRsp) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: AuditLiveRsp) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AuditLiveRsp {
        // Every tag goes to readUnknownField, so nothing read is discarded.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AuditLiveRsp(
          unknownFields = unknownFields
        )
      }

      // Drops all content, so the result encodes to zero bytes.
      public override fun redact(value: AuditLiveRsp): AuditLiveRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
