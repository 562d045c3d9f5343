/*
 * Represents a request message that declares no fields, so its only content is whatever
 * unrecognized protobuf fields it receives. The companion ADAPTER sizes, encodes, decodes and
 * redacts it. Equality, hashing and toString depend only on those unknown bytes.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ListAuditReasonReq(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAuditReasonReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances can only be created through the constructor, because calling newBuilder always
   * throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListAuditReasonReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ListAuditReasonReq{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListAuditReasonReq> = object : ProtoAdapter<ListAuditReasonReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListAuditReasonReq::class, 
      "type.googleapis.com/api.admin.ListAuditReasonReq", 
      Syntax.PROTO_3, 
      null, 
      "api/admin.proto"
    ) {
      // The size is just the raw unknown-field byte count, so a freshly constructed request
      // measures 0 bytes.
      override fun encodedSize(value: ListAuditReasonReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListAuditReasonReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListAuditReasonReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListAuditReasonReq {
        // Every tag read is kept as an unknown field, because the message defines no tags of its
        // own.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ListAuditReasonReq(
          unknownFields = unknownFields
        )
      }

      // Redaction returns an empty request and discards every preserved unknown byte.
      override fun redact(value: ListAuditReasonReq): ListAuditReasonReq = ListAuditReasonReq(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
