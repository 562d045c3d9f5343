/*
 * Models a proto3 request with three fields (a 64-bit callee id, a call-scene enum and a
 * caller-origin string), plus any unrecognized bytes in unknownFields. The companion ADAPTER
 * writes a field only when it differs from its default (0L, PRIVATE_ROOM_CALL_SCENE_NONE or the
 * empty string), so a default value and a missing field produce the same bytes. Decoding starts
 * from those defaults and overwrites them as tags arrive, so the last occurrence of a tag wins.
 * equals, hashCode and copy all cover the three fields together with unknownFields.
 */
package notify

import app.flags.StringHelper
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

public class InitiateCallRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "calleeUid",
      schemaIndex = 0,
  )
  public val callee_uid: Long = 0L,
  @field:WireField(
      tag = 2,
      adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallScene#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  public val scene: PrivateRoomCallScene = PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "callFrom",
      schemaIndex = 2,
  )
  public val call_from: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitiateCallRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN level keeps Kotlin callers from reaching it, so
   * copy is the way to derive a modified message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitiateCallRequest) return false
    // Unknown bytes are compared first, so two messages with equal fields but different unknown
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (callee_uid != other.callee_uid) return false
    if (scene != other.scene) return false
    if (call_from != other.call_from) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode serves as a cache in which 0 means not yet computed; a combined hash that
    // happens to be 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + callee_uid.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + call_from.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is listed, defaults included; only call_from passes through sanitize, while the
   * number and the enum are appended directly.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringHelper.decode("llee_uid=ca") + callee_uid
    result += StringHelper.decode("ene=sc") + scene
    result += StringHelper.decode("ll_from=ca") + sanitize(call_from)
    return result.joinToString(
      separator = StringHelper.decode(", "),
      prefix = StringHelper.decode("itiateReq{In"),
      postfix = StringHelper.decode("}"),
    )
  }

  public fun copy(
    callee_uid: Long = this.callee_uid,
    scene: PrivateRoomCallScene = this.scene,
    call_from: String = this.call_from,
    unknownFields: ByteString = this.unknownFields,
  ): InitiateCallRequest = InitiateCallRequest(callee_uid, scene, call_from, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InitiateCallRequest> = object :
        ProtoAdapter<InitiateCallRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      InitiateCallRequest::class, 
      "type.googleapis.com/api.hiiu.InitiateReq", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // Must agree byte for byte with encode, hence the same default checks; for example,
      // callee_uid = 5 alone adds 2 bytes, one for the tag-1 key and one for the varint.
      public override fun encodedSize(`value`: InitiateCallRequest): Int {
        var size = value.unknownFields.size
        if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.callee_uid)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE) size +=
            PrivateRoomCallScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.call_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.call_from)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InitiateCallRequest) {
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE)
            PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.call_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_from)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode to yield the same layout: tags 1, 2, 3, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: InitiateCallRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.call_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_from)
        if (value.scene != PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE)
            PrivateRoomCallScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
      }

      public override fun decode(reader: ProtoReader): InitiateCallRequest {
        var callee_uid: Long = 0L
        var scene: PrivateRoomCallScene = PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_NONE
        var call_from: String = ""
        // forEachTag returns the bytes of every tag handed to readUnknownField or addUnknownField,
        // and those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> callee_uid = ProtoAdapter.INT64.decode(reader)
            // A scene number with no matching enum constant leaves scene unchanged and is stored
            // as an unknown varint under tag 2, so it is written back out on re-encode.
            2 -> try {
              scene = PrivateRoomCallScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> call_from = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InitiateCallRequest(
          callee_uid = callee_uid,
          scene = scene,
          call_from = call_from,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; all three declared fields are kept unchanged.
      public override fun redact(`value`: InitiateCallRequest): InitiateCallRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
