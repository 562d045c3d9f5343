/*
 * Carries a request for intimacy details about one user in a given scene, as an immutable proto3
 * message with a Wire ProtoAdapter. The adapter turns the message into bytes and back. encodedSize
 * and encode skip fields that hold their default. decode starts from those defaults and overwrites
 * whatever tags arrive. Bytes for tags it does not know are kept in unknownFields so they survive
 * a round trip, and equals, hashCode and copy all cover them too.
 */
package app.relation

import app.relation.IntimacyScene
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
 * targetUid and scene are left out of the wire form when they equal 0 and INTIMACY_SCENE_NONE, so
 * a message built with defaults encodes to its unknownFields alone.
 */
class GetIntimacyDetailReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "targetUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val targetUid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetIntimacyDetailReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; new values are made through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(error)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIntimacyDetailReq) return false
    return unknownFields == other.unknownFields &&
        targetUid == other.targetUid &&
        scene == other.scene
  }

  /**
   * Computed once and cached in the base class field, where 0 means not yet computed; for
   * targetUid 5, Long.hashCode gives 5, so this step yields 37 times the unknownFields hash plus 5
   * before the scene is mixed in.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetUid.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "target_uid=$targetUid"
    result += "scene=$scene"
    return result.joinToString(prefix = "GetIntimacyDetailReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    targetUid: Long = this.targetUid,
    scene: IntimacyScene = this.scene,
    unknownFields: ByteString = this.unknownFields
  ): GetIntimacyDetailReq = GetIntimacyDetailReq(targetUid, scene, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetIntimacyDetailReq> = object : ProtoAdapter<GetIntimacyDetailReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIntimacyDetailReq::class, 
      "type.googleapis.com/api.relation.GetIntimacyDetailReq", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      // Example: targetUid 5 with scene NONE takes two bytes, one key byte for field 1 and one
      // varint byte for 5; a negative targetUid needs ten varint bytes.
      override fun encodedSize(value: GetIntimacyDetailReq): Int {
        var size = value.unknownFields.size
        if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetUid)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) size +=
            IntimacyScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetIntimacyDetailReq) {
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so writing unknownFields first and
      // field 1 last yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetIntimacyDetailReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
      }

      override fun decode(reader: ProtoReader): GetIntimacyDetailReq {
        var targetUid: Long = 0L
        var scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> targetUid = ProtoAdapter.INT64.decode(reader)
            // A scene number with no matching constant is not dropped: it is stored as a varint
            // unknown field, scene stays NONE, and re-encoding writes the number back.
            2 -> try {
              scene = IntimacyScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetIntimacyDetailReq(
          targetUid = targetUid,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; targetUid and scene pass through unchanged.
      override fun redact(value: GetIntimacyDetailReq): GetIntimacyDetailReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val error: String = "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin"
  }
}
