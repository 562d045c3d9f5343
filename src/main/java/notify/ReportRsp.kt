/*
 * Wraps one optional nested call-info message as a proto3 response and converts it to and from
 * protobuf bytes with the companion ADAPTER. The field is written only when it is non-null, so an
 * empty ReportRsp encodes to just its unknown bytes, possibly none, and decodes back with
 * call_info null. Sizing, encoding, decoding and redaction of the nested message are all handed to
 * PrivateRoomCallInfo2.ADAPTER, while unread tags travel in unknownFields and are written back
 * after the known field.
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
import okio.ByteString

class ReportRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
    jsonName = "callInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val call_info: PrivateRoomCallInfo2? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportRsp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (call_info != other.call_info) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (call_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With call_info null this prints just ReportRsp{}.
    if (call_info != null) result += """call_info=$call_info"""
    return result.joinToString(prefix = "ReportRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(call_info: PrivateRoomCallInfo2? = this.call_info, unknownFields: ByteString =
      this.unknownFields): ReportRsp = ReportRsp(call_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportRsp> = object : ProtoAdapter<ReportRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportRsp::class, 
      "type.googleapis.com/api.hiiu.ReportRsp",
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      public override fun encodedSize(value: ReportRsp): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the key, the length prefix and the nested body, because the
        // nested message is written length-delimited.
        if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ReportRsp): Unit {
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ReportRsp): Unit {
        // Unknown bytes go into the reverse writer first so they end up after field 1 in the
        // output.
        writer.writeBytes(value.unknownFields)
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
      }

      public override fun decode(reader: ProtoReader): ReportRsp {
        var call_info: PrivateRoomCallInfo2? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces any call_info decoded before it.
            1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportRsp(
          call_info = call_info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into call_info through the nested adapter and drops unknownFields.
      public override fun redact(value: ReportRsp): ReportRsp = value.copy(
        call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
