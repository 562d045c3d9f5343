/*
 * Defines a proto3 message holding a SpecieSettleScene enum (tag 1) and a string id (tag 2), along
 * with any unrecognised bytes, plus its Wire ProtoAdapter. The defaults SPECIE_SETTLE_SCENE_NONE
 * and the empty string are left out on encode and restored on decode, so both fields are always
 * non-null. Encoding in either direction writes the same bytes, and decoding keeps unmappable enum
 * numbers as unknown bytes. Redaction changes nothing but the unknown bytes, since neither field
 * is a nested message.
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
import flags.StringHelper
import okio.ByteString
import app.user2.SpecieSettleScene

class NotifyCallSpecieSettleSuccess(
  scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE,
  id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyCallSpecieSettleSuccess, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.SpecieSettleScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Never null: a missing or unreadable tag 1 leaves SPECIE_SETTLE_SCENE_NONE.
   */
  val scene: SpecieSettleScene = scene

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Never null: a missing tag 2 leaves the empty string.
   */
  val id: String = id

  /**
   * Always throws AssertionError, with a message built from two substrings of one literal. Use
   * copy for changed instances.
   */
  override fun newBuilder(): Nothing {
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(120, 122) + s
    throw AssertionError(s1)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyCallSpecieSettleSuccess) return false
    // After the unknown bytes match, scene and id must both be equal.
    if (unknownFields != other.unknownFields) return false
    return scene == other.scene &&
        id == other.id
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Both fields are non-null, so they are hashed directly with no null guard. The result is
      // cached in super.hashCode unless it comes out as 0.
      result = result * 37 + scene.hashCode()
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty or NONE, unlike the null-skipping toString
    // of MessageUser.
    result += StringHelper.resolve("ene=sc") + scene
    result += StringHelper.resolve("=id") + id
    return result.joinToString(prefix = StringHelper.resolve("tifyCallSpecieSettleSuccess{No"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
  }

  fun copy(
    scene: SpecieSettleScene = this.scene,
    id: String = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): NotifyCallSpecieSettleSuccess = NotifyCallSpecieSettleSuccess(scene, id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyCallSpecieSettleSuccess> = object :
        ProtoAdapter<NotifyCallSpecieSettleSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyCallSpecieSettleSuccess::class, 
      "ty" + "pe.googleapis.com/api.hiiu.NotifyCallSpecieSettleSuccess", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/notify.proto"
    ) {
      // An empty id adds nothing. For id = "ab", the tag key, a one-byte length and two UTF-8
      // bytes add 4 bytes in total.
      override fun encodedSize(`value`: NotifyCallSpecieSettleSuccess): Int {
        var size = value.unknownFields.size
        if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) size += SpecieSettleScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotifyCallSpecieSettleSuccess) {
        if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing emits unknown bytes first, then tag 2, then tag 1, so the finished buffer
      // reads tag 1, tag 2, unknown bytes, just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, `value`: NotifyCallSpecieSettleSuccess) {
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      override fun decode(reader: ProtoReader): NotifyCallSpecieSettleSuccess {
        var scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped scene number is kept as an unknown varint under tag 1 and scene stays
            // NONE, so the value still round-trips through unknownFields.
            1 -> try {
              scene = SpecieSettleScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier id, so the last one read wins.
            2 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyCallSpecieSettleSuccess(
          scene = scene,
          id = id,
          unknownFields = unknownFields
        )
      }

      // Neither field is a nested message, so redaction just clears the unknown bytes and keeps
      // scene and id.
      override fun redact(`value`: NotifyCallSpecieSettleSuccess): NotifyCallSpecieSettleSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
