/*
 * Models a proto3 request carrying a live id string and a GetGiftActionScene enum, and converts it
 * to and from wire bytes through the companion ADAPTER. Fields at their defaults, the empty string
 * and GET_GIFT_ACTION_SCENE_NONE, are left off the wire and come back as those defaults on decode.
 * Unrecognised tags, and scene numbers the enum adapter cannot map, are kept in unknownFields, so
 * decoding and then re-encoding carries them through; equals and hashCode compare them too.
 */
package app.live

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

import strings.StringDecoder

class GetGiftActionReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.live.GetGiftActionScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val scene: GetGiftActionScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGiftActionReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGiftActionReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (scene != other.scene) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed; a hash that really works
    // out to 0 is simply recomputed on each call.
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
    result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
    result += StringDecoder.decode("ene=sc") + scene
    return result.joinToString(prefix = StringDecoder.decode("tGiftActionReq{Ge"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetGiftActionReq =
      GetGiftActionReq(live_id, scene, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetGiftActionReq> = object : ProtoAdapter<GetGiftActionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGiftActionReq::class, 
      "type.googleapis.com/api.live.GetGiftActionReq", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(`value`: GetGiftActionReq): Int {
        var size = value.unknownFields.size
        // Skips the same defaults that encode skips, so the size matches the bytes written when
        // this message is nested behind a length prefix.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) size +=
            GetGiftActionScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetGiftActionReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) GetGiftActionScene.ADAPTER.encodeWithTag(writer,
            2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknownFields, then tag 2,
      // then tag 1 yields the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetGiftActionReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) GetGiftActionScene.ADAPTER.encodeWithTag(writer,
            2, value.scene)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): GetGiftActionReq {
        // Starting at the defaults makes absent tags decode as defaults; a tag seen twice
        // overwrites, so the last value wins.
        var scene: GetGiftActionScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE
        var live_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              scene = GetGiftActionScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // If the enum has no constant for the number read, such as 99, the number is kept as
              // a varint unknown field under tag 2 and scene keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGiftActionReq(
          live_id = live_id,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; live_id and scene pass through unchanged.
      override fun redact(`value`: GetGiftActionReq): GetGiftActionReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
