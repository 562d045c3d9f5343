/*
 * Defines a message that pairs a live_id string with a GetEnterTicketInfoScene value, and its
 * ADAPTER converts it to and from protobuf bytes under proto3 rules. Neither field is written when
 * it holds its default, an empty live_id or the NONE scene, and absent tags decode back to those
 * same defaults, so round trips stay equal. Bytes for tags other than 1 and 2, and scene numbers
 * with no matching constant, are kept in unknownFields and written after the known fields.
 * hashCode caches its result in the base Message.
 */
package app.live

import app.live.GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_NONE
import text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class GetEnterTicketInfoReq(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveId", schemaIndex = 0) val live_id: String = "",
    @field:WireField(tag = 2, adapter = "com.jalsazo.lib.api.live.GetEnterTicketInfoScene#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val scene: GetEnterTicketInfoScene = GetEnterTicketInfoScene.GET_ENTER_TICKET_INFO_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetEnterTicketInfoReq, Nothing>(ADAPTER, unknownFields) {


  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /** Copies this message with the given unknown fields, keeping all other fields. */
  fun copy(unknownFields: ByteString): GetEnterTicketInfoReq =
    GetEnterTicketInfoReq(live_id, scene, unknownFields)

  /**
   * Unknown bytes take part in equality, so two instances with the same live_id and scene but
   * different retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetEnterTicketInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (scene != other.scene) return false
    return true
  }

  /**
   * A cached value of 0 means not yet computed, so an instance whose hash really is 0 is
   * recomputed on every call. With unknownFields hash u, live_id hash l and scene hash s, the
   * result is (u*37 + l)*37 + s.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ve_id=li") + live_id
    result += StringDecoder.decode("ene=sc") + scene
    return result.joinToString(prefix = StringDecoder.decode("tEnterTicketInfoReq{Ge"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetEnterTicketInfoReq> = object : ProtoAdapter<GetEnterTicketInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetEnterTicketInfoReq::class, 
      "type.googleapis.com/api.live.GetEnterTicketInfoReq", 
      PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(value: GetEnterTicketInfoReq): Int {
        var size = value.unknownFields.size
        // For example, an empty live_id, the NONE scene and no unknown bytes give a size of 0,
        // which matches the zero bytes the encoders write.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.scene != GET_ENTER_TICKET_INFO_SCENE_NONE) size += GetEnterTicketInfoScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetEnterTicketInfoReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.scene != GET_ENTER_TICKET_INFO_SCENE_NONE) GetEnterTicketInfoScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encoder to give the same layout: tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetEnterTicketInfoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != GET_ENTER_TICKET_INFO_SCENE_NONE) GetEnterTicketInfoScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): GetEnterTicketInfoReq {
        var live_id: String = ""
        var scene: GetEnterTicketInfoScene = GET_ENTER_TICKET_INFO_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            // A scene number with no matching constant leaves scene at NONE and stores the raw
            // number as a varint under tag 2 among the unknown fields, so re-encoding still emits
            // it.
            2 -> try {
              scene = GetEnterTicketInfoScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetEnterTicketInfoReq(
          live_id = live_id,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; live_id and scene are kept as they are.
      override fun redact(value: GetEnterTicketInfoReq): GetEnterTicketInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
