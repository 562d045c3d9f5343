/*
 * Defines a proto3 request message with two enum fields, roomType and clientTabType, plus any
 * unrecognized wire bytes, together with the Wire adapter that sizes, writes, reads and redacts
 * it. Each field is written only when it differs from its constructor default, and decoding starts
 * from those same defaults. As a result, an absent field and a default field produce identical
 * objects. Unknown bytes, including enum numbers this build cannot map, travel through decode,
 * equals, hashCode and encode. This lets a message pass through unchanged in content.
 */
package app.garteren

import app.live.RoomType
import app.user2.ClientTabType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

public class GetGarteRenReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomType",
    schemaIndex = 0,
  )
  public val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.ClientTabType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientTabType",
    schemaIndex = 1,
  )
  public val clientTabType: ClientTabType = ClientTabType.CLIENT_TAB_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGarteRenReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGarteRenReq) return false
    if (unknownFields != other.unknownFields) return false
    if (roomType != other.roomType) return false
    if (clientTabType != other.clientTabType) return false
    return true
  }

  /**
   * Caches the value in the inherited hashCode field, where zero means not yet computed, so a hash
   * that really is zero is recomputed on every call. With hashes of 1 for the unknown bytes, 2 for
   * roomType and 3 for clientTabType, the result is (1*37+2)*37+3=1446.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + roomType.hashCode()
      result = result * 37 + clientTabType.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("om_type=ro") + roomType
    result += StringDecoder.decode("ient_tab_type=cl") + clientTabType
    return result.joinToString(separator = StringDecoder.decode(", "),
        prefix = StringDecoder.decode("tGarteRenReq{Ge"), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    roomType: RoomType = this.roomType,
    clientTabType: ClientTabType = this.clientTabType,
    unknownFields: ByteString = this.unknownFields,
  ): GetGarteRenReq = GetGarteRenReq(roomType, clientTabType, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGarteRenReq> = object :
        ProtoAdapter<GetGarteRenReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGarteRenReq::class, 
      "ty"+"pe.googleapis.com/api.activation_giftbag.GetGarteRenReq", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/activation_giftbag.proto"
    ) {
      // Must equal the byte count both encoders produce. If both fields are non-default and have
      // numbers below 128, each adds a one-byte key (8 for tag 1, 16 for tag 2) and a one-byte
      // value, giving 4 bytes plus the unknown bytes.
      override fun encodedSize(value: GetGarteRenReq): Int {
        var size = value.unknownFields.size
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) size +=
            RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
        if (value.clientTabType != ClientTabType.CLIENT_TAB_TYPE_NONE) size +=
            ClientTabType.ADAPTER.encodedSizeWithTag(2, value.clientTabType)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes. A default value writes nothing, which is
      // why the decoder must start from the same defaults.
      override fun encode(writer: ProtoWriter, value: GetGarteRenReq) {
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1,
            value.roomType)
        if (value.clientTabType != ClientTabType.CLIENT_TAB_TYPE_NONE)
            ClientTabType.ADAPTER.encodeWithTag(writer, 2, value.clientTabType)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the fields go in backwards (unknown bytes, tag 2, tag 1)
      // to produce the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GetGarteRenReq) {
        writer.writeBytes(value.unknownFields)
        if (value.clientTabType != ClientTabType.CLIENT_TAB_TYPE_NONE)
            ClientTabType.ADAPTER.encodeWithTag(writer, 2, value.clientTabType)
        if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1,
            value.roomType)
      }

      override fun decode(reader: ProtoReader): GetGarteRenReq {
        var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
        var clientTabType: ClientTabType = ClientTabType.CLIENT_TAB_TYPE_NONE
        // Tags may arrive in any order or repeat. Each occurrence overwrites the local variable,
        // so the last value read for a tag wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant is kept as a raw varint unknown field instead of
            // failing the decode, and the field keeps its default. The same applies to tag 2
            // below.
            1 -> try {
              roomType = RoomType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              clientTabType = ClientTabType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGarteRenReq(
          roomType = roomType,
          clientTabType = clientTabType,
          unknownFields = unknownFields
        )
      }

      // Clears only the retained unknown bytes and keeps both enum fields as they are.
      override fun redact(value: GetGarteRenReq): GetGarteRenReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
