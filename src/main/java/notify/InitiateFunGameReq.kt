/*
 * Defines a proto3 Wire message that pairs a FunGamePlayType with a room call id and keeps any
 * unknown bytes. The companion ADAPTER handles sizing, forward and reverse encoding, and decoding.
 * Both fields follow proto3 identity omission: FUN_GAME_PLAY_TYPE_NONE and an empty string are
 * never written and are restored as defaults on decode. Enum numbers this build does not know are
 * kept as unknown varint fields instead of failing the decode.
 */
package notify

import app.text.StringDecoder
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

class InitiateFunGameReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.FunGamePlayType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "playType",
    schemaIndex = 0,
  )
  val playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 1,
  )
  val roomCallId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitiateFunGameReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy instead. The text is the literal with its last two
   * characters, indices 120 and 121, moved to the front.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitiateFunGameReq) return false
    // Retained unknown bytes, including an unrecognised play type number, take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (playType != other.playType) return false
    if (roomCallId != other.roomCallId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the Message base field, with 0 meaning not yet computed. For
    // instance, unknownFields hash h gives (h*37 + playType hash)*37 + roomCallId hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + playType.hashCode()
      result = result * 37 + roomCallId.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their default values.
    result += StringDecoder.decode("ay_type=pl") + playType
    result += StringDecoder.decode("om_call_id=ro") + sanitize(roomCallId)
    return result.joinToString(prefix = StringDecoder.decode("itiateFunGameReq{In"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    playType: FunGamePlayType = this.playType,
    roomCallId: String = this.roomCallId,
    unknownFields: ByteString = this.unknownFields,
  ): InitiateFunGameReq = InitiateFunGameReq(playType, roomCallId, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InitiateFunGameReq> = object : ProtoAdapter<InitiateFunGameReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      InitiateFunGameReq::class, 
      "ty" + "pe.googleapis.com/api.hiiu.InitiateFunGameReq", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/private_room.proto"
    ) {
      public override fun encodedSize(`value`: InitiateFunGameReq): Int {
        var size = value.unknownFields.size
        // Omitting the NONE type and an empty id here must match both encoders. Otherwise the
        // declared size would differ from the bytes written.
        if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) size += FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.playType)
        if (value.roomCallId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomCallId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InitiateFunGameReq) {
        if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
        if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front puts unknown bytes last and tag 1 first in the final output,
      // matching the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: InitiateFunGameReq) {
        writer.writeBytes(value.unknownFields)
        if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomCallId)
        if (value.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.playType)
      }

      public override fun decode(reader: ProtoReader): InitiateFunGameReq {
        var playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
        var roomCallId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number missing from FunGamePlayType leaves playType at NONE. The raw number
            // is stored as a varint unknown field under tag 1, so re-encoding still sends it.
            1 -> try {
              playType = FunGamePlayType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // When tag 2 is repeated, the last occurrence wins.
            2 -> roomCallId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InitiateFunGameReq(
          playType = playType,
          roomCallId = roomCallId,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unknown bytes, which also drops any unrecognised play type number
      // kept there.
      public override fun redact(`value`: InitiateFunGameReq): InitiateFunGameReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
