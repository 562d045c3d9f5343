/*
 * A proto3 message carrying one enum field, scene, whose companion Wire ProtoAdapter sizes,
 * encodes, decodes and redacts it. Scene is left off the wire when it equals
 * GAME_SPECIE_GUIDE_SCENE_NONE, and decoding falls back to that value when tag 1 is absent. Bytes
 * for tags the adapter does not handle are kept in unknownFields and written back out on encode,
 * so a decode-then-encode round trip preserves them. Equality and hashing cover both scene and
 * unknownFields.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringDecoder

class GameSpecieGuideReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.game.GameSpecieGuideScene#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val scene: GameSpecieGuideScene = GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSpecieGuideReq, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameSpecieGuideReq) return false
    return unknownFields == other.unknownFields
        && scene == other.scene
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose combined hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Labels and delimiters come from StringDecoder.decode on each call rather than from literals;
    // only scene's value is appended as is.
    result += StringDecoder.decode("ene=sc") + scene
    return result.joinToString(prefix = StringDecoder.decode("meSpecieGuideReq{Ga"), separator = StringDecoder.decode(", "), postfix =
        StringDecoder.decode("}"))
  }

  fun copy(scene: GameSpecieGuideScene = this.scene, unknownFields: ByteString = this.unknownFields):
      GameSpecieGuideReq = GameSpecieGuideReq(scene, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GameSpecieGuideReq> = object : ProtoAdapter<GameSpecieGuideReq>(
      FieldEncoding.LENGTH_DELIMITED,
      GameSpecieGuideReq::class,
      "type.googleapis.com/api.game.GameSpecieGuideReq",
      Syntax.PROTO_3,
      null,
      "api/game.proto"
    ) {
      override fun encodedSize(`value`: GameSpecieGuideReq): Int {
        // The count starts from the retained unknown bytes, and tag 1 is added only under the same
        // non-default condition that encode uses, so the size matches what is written.
        var size = value.unknownFields.size
        if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE) size +=
            GameSpecieGuideScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GameSpecieGuideReq) {
        if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE)
            GameSpecieGuideScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so writing unknownFields first here
      // places them after field 1, the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GameSpecieGuideReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE)
            GameSpecieGuideScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      override fun decode(reader: ProtoReader): GameSpecieGuideReq {
        var scene: GameSpecieGuideScene = GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 holds a number with no GameSpecieGuideScene constant, the adapter throws
            // and the catch stores that number as a varint unknown field; scene stays
            // GAME_SPECIE_GUIDE_SCENE_NONE, but the number is written out again on re-encode.
            1 -> try {
              scene = GameSpecieGuideScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GameSpecieGuideReq(
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; scene is carried over unchanged.
      override fun redact(`value`: GameSpecieGuideReq): GameSpecieGuideReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
