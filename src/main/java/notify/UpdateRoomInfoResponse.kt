/*
 * Defines a response message with one optional nested PrivateRoomInfo2 field, room_info, plus a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it. Null means the field is
 * absent: the sizer, both encoders and toString all skip it in that case. Decoding reads the
 * nested message from tag 1 and keeps any other tags as unknownFields, which equality and hashing
 * also compare. Redaction passes the nested message through its own adapter and drops the unknown
 * bytes.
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

/**
 * room_info is nullable and defaults to null, the state that encodes to no field 1 bytes at all.
 */
class UpdateRoomInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
        jsonName = "roomInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val room_info: PrivateRoomInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateRoomInfoResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateRoomInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (room_info != other.room_info) return false
    return true
  }

  /**
   * A null room_info adds 0 to the hash, so with unknownFields hash h the result is h * 37. As in
   * the other messages, the value is cached in super.hashCode, and 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (room_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null room_info is left out, so an empty response prints as UpdateRoomInfoRsp{}.
    if (room_info != null) result += """room_info=$room_info"""
    return result.joinToString(prefix = "UpdateRoomInfoRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<UpdateRoomInfoResponse> = object :
        ProtoAdapter<UpdateRoomInfoResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          UpdateRoomInfoResponse::class,
          "type.googleapis.com/api.hiiu.UpdateRoomInfoRsp",
          Syntax.PROTO_3,
          null,
          "api/private_room.proto"
        ) {
      // When room_info is null, only the unknown bytes count, so a default response with no
      // unknown bytes sizes to 0.
      override fun encodedSize(value: UpdateRoomInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.room_info != null) size += PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(1,
            value.room_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateRoomInfoResponse) {
        if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1,
            value.room_info)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because ReverseProtoWriter fills its buffer backwards,
      // so they end up after field 1 in the output.
      override fun encode(writer: ReverseProtoWriter, value: UpdateRoomInfoResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1,
            value.room_info)
      }

      override fun decode(reader: ProtoReader): UpdateRoomInfoResponse {
        var roomInfo: PrivateRoomInfo2? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence replaces roomInfo with a freshly decoded value rather than
            // merging into it, so the last one wins.
            1 -> roomInfo = PrivateRoomInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateRoomInfoResponse(
          room_info = roomInfo,
          unknownFields = unknownFields
        )
      }

      // A present room_info is redacted through PrivateRoomInfo2's adapter, and null stays null.
      override fun redact(value: UpdateRoomInfoResponse): UpdateRoomInfoResponse = UpdateRoomInfoResponse(
        room_info = value.room_info?.let(PrivateRoomInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
