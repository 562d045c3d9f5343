/*
 * Defines a proto3 request message holding a fun-game play type, a room call id string and an
 * optional nested parameter message, together with the Wire adapter that sizes, writes, reads and
 * redacts it. All wire work goes through the companion ADAPTER. encodedSize and both encode
 * overloads skip any field still at its default: the NONE play type, an empty string or a null
 * param_. A default instance therefore serializes to nothing but its unknown bytes. decode starts
 * from those same defaults and overwrites each one as its tag arrives, so a field absent on the
 * wire reads back as its default. Instances are immutable, and copy builds a changed one.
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

public class HandleFunGameResultReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.FunGamePlayType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "playType",
    schemaIndex = 0,
  )
  public val play_type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
  /**
   * room call id
   * 房间callId
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 1,
  )
  public val room_call_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.hiiu.HandleFunGameParmam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "param",
    schemaIndex = 2,
  )
  public val param_: HandleFunGameParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HandleFunGameResultReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin builds have no builder, so this always throws; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HandleFunGameResultReq) return false
    // Preserved unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (play_type != other.play_type) return false
    if (room_call_id != other.room_call_id) return false
    if (param_ != other.param_) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message. 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on each call but still yields the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + play_type.hashCode()
      result = result * 37 + room_call_id.hashCode()
      result = result * 37 + (param_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """play_type=$play_type"""
    // play_type and room_call_id are always listed, even at their defaults, while param_ appears
    // only when set; sanitize escapes the string for display.
    result += """room_call_id=${sanitize(room_call_id)}"""
    if (param_ != null) result += """param_=$param_"""
    return result.joinToString(prefix = "HandleFunGameResultReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    play_type: FunGamePlayType = this.play_type,
    room_call_id: String = this.room_call_id,
    param_: HandleFunGameParam? = this.param_,
    unknownFields: ByteString = this.unknownFields,
  ): HandleFunGameResultReq = HandleFunGameResultReq(play_type, room_call_id, param_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HandleFunGameResultReq> = object : ProtoAdapter<HandleFunGameResultReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      HandleFunGameResultReq::class, 
      "type.googleapis.com/api.hiiu.HandleFunGameResultReq", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: HandleFunGameResultReq): Int {
        var size = value.unknownFields.size
        // encodedSize must equal the byte count that encode writes, so both use the same default
        // checks; for example, room_call_id "abc" adds 1 tag byte + 1 length byte + 3 data bytes =
        // 5.
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) size += FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.play_type)
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_call_id)
        if (value.param_ != null) size += HandleFunGameParam.ADAPTER.encodedSizeWithTag(3, value.param_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HandleFunGameResultReq) {
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.play_type)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_call_id)
        if (value.param_ != null) HandleFunGameParam.ADAPTER.encodeWithTag(writer, 3, value.param_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written backwards (unknown
      // bytes first, tag 1 last) to produce the same final order as the forward encode: tags 1, 2,
      // 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: HandleFunGameResultReq) {
        writer.writeBytes(value.unknownFields)
        if (value.param_ != null) HandleFunGameParam.ADAPTER.encodeWithTag(writer, 3, value.param_)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_call_id)
        if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.play_type)
      }

      override fun decode(reader: ProtoReader): HandleFunGameResultReq {
        var play_type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
        var room_call_id: String = ""
        var param: HandleFunGameParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // An enum number this build does not know is not dropped. It is stored as a varint
              // unknown field, so re-encoding keeps it, while play_type stays at NONE.
              play_type = FunGamePlayType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> room_call_id = ProtoAdapter.STRING.decode(reader)
            // If tag 3 appears more than once, each occurrence replaces the earlier value rather
            // than merging with it.
            3 -> param = HandleFunGameParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HandleFunGameResultReq(
          play_type = play_type,
          room_call_id = room_call_id,
          param_ = param,
          unknownFields = unknownFields
        )
      }

      // Only the nested param is redacted recursively and the unknown bytes are dropped; play_type
      // and room_call_id pass through unchanged.
      override fun redact(value: HandleFunGameResultReq): HandleFunGameResultReq = value.copy(
        param_ = value.param_?.let(HandleFunGameParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
