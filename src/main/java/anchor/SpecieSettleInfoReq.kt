/*
 * Models a proto3 request made of a settle scene and an id, and converts it to and from protobuf
 * bytes through the companion ADAPTER. Each field is left off the wire when it equals its default,
 * and decode restores that default for an absent tag, so a default field and a missing field look
 * the same after a round trip. Bytes under unrecognised tags are kept in unknownFields. They are
 * written back after the known fields and counted by equals and hashCode, while redact drops them.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import app.user2.SpecieSettleScene
import okio.ByteString

class SpecieSettleInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.SpecieSettleScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "settleScene",
    schemaIndex = 0,
  )
  public val settle_scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SpecieSettleInfoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances are made with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpecieSettleInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (settle_scene != other.settle_scene) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, with zero meaning not yet computed, so a hash
    // that works out to exactly zero is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + settle_scene.hashCode()
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """settle_scene=$settle_scene"""
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "GetSpecieSettleInfoReq{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString): SpecieSettleInfoReq =
      SpecieSettleInfoReq(settle_scene, id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpecieSettleInfoReq> = object :
        ProtoAdapter<SpecieSettleInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpecieSettleInfoReq::class, 
      "type.googleapis.com/api.anchor.GetSpecieSettleInfoReq", 
      Syntax.PROTO_3, 
      null, 
      "api/anchor.proto"
    ) {
      // Must skip the same fields encode skips, so the size matches the written bytes. Example:
      // default scene and id "ab" give 1 tag byte + 1 length byte + 2 = 4, plus any unknown bytes.
      public override fun encodedSize(value: SpecieSettleInfoReq): Int {
        var size = value.unknownFields.size
        if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) size +=
            SpecieSettleScene.ADAPTER.encodedSizeWithTag(1, value.settle_scene)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SpecieSettleInfoReq) {
        if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE)
            SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run backwards: unknown bytes, then id,
      // then scene. This yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: SpecieSettleInfoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE)
            SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
      }

      // Locals start at the defaults, and a tag that repeats overwrites the earlier value.
      public override fun decode(reader: ProtoReader): SpecieSettleInfoReq {
        var settleScene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scene number with no enum constant keeps the default scene and is saved as an
            // unknown varint under tag 1, so re-encoding writes the number back.
            1 -> try {
              settleScene = SpecieSettleScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpecieSettleInfoReq(
          settle_scene = settleScene,
          id = id,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; scene and id are kept as they are.
      public override fun redact(value: SpecieSettleInfoReq): SpecieSettleInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
