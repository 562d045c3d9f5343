/*
 * Holds an immutable proto3 message with two strings, match_id and cancel_reason, and converts it
 * to and from protobuf bytes through ADAPTER. Both fields default to the empty string, and an
 * empty string is treated as absent. It adds no bytes on encode, and a decode that never meets its
 * tag leaves it empty, so absent and empty cannot be told apart. Unrecognized tags survive a
 * decode and encode round trip in unknownFields, and they affect equality and hashing.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CancelOutboundCallReq(
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "matchId", schemaIndex = 0)
  val match_id: String = "",
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "cancelReason", schemaIndex = 1)
  val cancel_reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelOutboundCallReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so changed messages must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelOutboundCallReq) return false
    // Differing preserved unknown bytes alone make two requests unequal.
    if (unknownFields != other.unknownFields) return false
    if (match_id != other.match_id) return false
    if (cancel_reason != other.cancel_reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed. The value is (u*37
    // + m)*37 + c, built from the hashes of unknownFields, match_id and cancel_reason.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + match_id.hashCode()
      result = result * 37 + cancel_reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty, and each is passed through sanitize before
    // it is put in the text.
    result += """match_id=${sanitize(match_id)}"""
    result += """cancel_reason=${sanitize(cancel_reason)}"""
    return result.joinToString(prefix = "CancelOutboundCallReq{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and unknownFields carries over unless replaced.
   */
  fun copy(
    match_id: String = this.match_id,
    cancel_reason: String = this.cancel_reason,
    unknownFields: ByteString = this.unknownFields,
  ): CancelOutboundCallReq = CancelOutboundCallReq(match_id, cancel_reason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelOutboundCallReq> = object :
        ProtoAdapter<CancelOutboundCallReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelOutboundCallReq::class, 
      "type.googleapis.com/api.hiiu.CancelOutboundCallReq", 
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      override fun encodedSize(value: CancelOutboundCallReq): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped here just as in encode. For example, match_id "abc" costs 1
        // key byte, 1 length byte and 3 data bytes, 5 in total.
        if (value.match_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_id)
        if (value.cancel_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cancel_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelOutboundCallReq) {
        if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
        if (value.cancel_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cancel_reason)
        writer.writeBytes(value.unknownFields)
      }

      // The writes run backwards: unknown bytes first, then tag 2, then tag 1. The finished bytes
      // then come out in ascending tag order, like the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CancelOutboundCallReq) {
        writer.writeBytes(value.unknownFields)
        if (value.cancel_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cancel_reason)
        if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
      }

      override fun decode(reader: ProtoReader): CancelOutboundCallReq {
        var match_id: String = ""
        var cancel_reason: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> match_id = ProtoAdapter.STRING.decode(reader)
            2 -> cancel_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelOutboundCallReq(
          match_id = match_id,
          cancel_reason = cancel_reason,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared, and both strings are returned unchanged.
      override fun redact(value: CancelOutboundCallReq): CancelOutboundCallReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of instances.
    private const val serialVersionUID: Long = 0L
  }
}
