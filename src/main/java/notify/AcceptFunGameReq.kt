/*
 * Holds a two-field protobuf request, an enum play type plus a room call id string, and converts
 * it to and from proto3 wire bytes through the ADAPTER in its companion. Decoding collects fields
 * into locals and keeps two kinds of input in unknownFields: tags it does not recognise and enum
 * numbers it cannot map. It then builds an immutable instance, and both encode paths write those
 * bytes back so they survive a round trip. Values equal to their defaults are never written, so
 * encodedSize and both encode methods skip exactly the same fields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable; instances come only from this constructor, copy or ADAPTER.decode, since newBuilder
 * always throws.
 */
public class AcceptFunGameReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.FunGamePlayType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "playType",
    schemaIndex = 0
  )
  public val play_type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 1
  )
  public val room_call_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AcceptFunGameReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields, so a value decoded from bytes carrying an extra tag 7 is not
   * equal to one built with the same play_type and room_call_id.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcceptFunGameReq) return false
    if (unknownFields != other.unknownFields) return false
    if (play_type != other.play_type) return false
    if (room_call_id != other.room_call_id) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field; a result that happens to be 0 is simply
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + play_type.hashCode()
      result = result * 37 + room_call_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """play_type=$play_type"""
    result += """room_call_id=${sanitize(room_call_id)}"""
    return result.joinToString(prefix = "AcceptFunGameReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    play_type: FunGamePlayType = this.play_type,
    room_call_id: String = this.room_call_id,
    unknownFields: ByteString = this.unknownFields
  ): AcceptFunGameReq = AcceptFunGameReq(play_type, room_call_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AcceptFunGameReq> = object :
        ProtoAdapter<AcceptFunGameReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      AcceptFunGameReq::class, 
      "type.googleapis.com/api.hiiu.AcceptFunGameReq",
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(`value`: AcceptFunGameReq): Int {
        var size = value.unknownFields.size
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) size +=
            FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.play_type)
        // Example: room_call_id "abc" adds 5 bytes, one key byte for tag 2, one length byte and
        // three UTF-8 bytes; this total has to match what encode writes.
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.room_call_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AcceptFunGameReq) {
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.play_type)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_call_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse tag order with
      // unknownFields first, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AcceptFunGameReq) {
        writer.writeBytes(value.unknownFields)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_call_id)
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.play_type)
      }

      override fun decode(reader: ProtoReader): AcceptFunGameReq {
        var play_type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
        var room_call_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number the adapter does not know leaves play_type at NONE and is kept as an
            // unknown varint under tag 1, so re-encoding still emits it, but after room_call_id.
            1 -> try {
              play_type = FunGamePlayType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> room_call_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AcceptFunGameReq(
          play_type = play_type,
          room_call_id = room_call_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; play_type and room_call_id are returned unchanged.
      override fun redact(`value`: AcceptFunGameReq): AcceptFunGameReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
