/*
 * Pairs a SendGiftScene enum value with a scene_id string as a proto3 message, following the same
 * encode and decode pattern as Gift2. scene is tag 1 and is skipped when it equals
 * SEND_GIFT_SCENE_NONE; scene_id is tag 2 and is skipped when empty. Unrecognised tags, and scene
 * numbers the enum adapter cannot map, are kept in unknownFields. They are written back after the
 * known fields.
 */
package app.gift3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

public class SendGiftSceneInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.gift.SendGiftScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val scene: SendGiftScene = SendGiftScene.SEND_GIFT_SCENE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sceneId",
    schemaIndex = 1,
  )
  public val scene_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendGiftSceneInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendGiftSceneInfo) return false
    // unknownFields take part in equality. An unmapped scene number kept there therefore makes two
    // otherwise matching messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    if (scene_id != other.scene_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Same lazy caching as Gift2: 0 in super.hashCode means the hash is not yet computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + scene_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += "scene=$scene"
    result += "scene_id=$scene_id"
    return result.joinToString(prefix = "SendGiftSceneInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString): SendGiftSceneInfo {
    val copy = SendGiftSceneInfo(scene, scene_id, unknownFields)
    return copy
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendGiftSceneInfo> = object : ProtoAdapter<SendGiftSceneInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendGiftSceneInfo::class, 
      "type.googleapis.com/api.gift.SendGiftSceneInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/gift.proto"
    ) {
      // An all-default message with no unknown bytes measures 0. scene_id = "r1" alone gives 1 key
      // byte, 1 length byte and 2 data bytes, 4 in total.
      public override fun encodedSize(`value`: SendGiftSceneInfo): Int {
        var size = value.unknownFields.size
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) {
          size += SendGiftScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        }
        if (value.scene_id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scene_id)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendGiftSceneInfo) {
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) {
          SendGiftScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        }
        if (value.scene_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene_id)
        }
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SendGiftSceneInfo): Unit {
        // The unknown bytes go first and tag 2 before tag 1 because the reverse writer prepends.
        // This gives the forward order: tag 1, tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.scene_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene_id)
        }
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) {
          SendGiftScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        }
      }

      public override fun decode(reader: ProtoReader): SendGiftSceneInfo {
        var scene: SendGiftScene = SendGiftScene.SEND_GIFT_SCENE_NONE
        var scene_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint matches no SendGiftScene constant, decode throws
            // EnumConstantNotFoundException. The catch stores the raw number as a varint unknown
            // field so re-encoding keeps it. scene then stays at its earlier value, which is
            // SEND_GIFT_SCENE_NONE unless a previous tag 1 set it.
            1 -> try {
              scene = SendGiftScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> scene_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendGiftSceneInfo(
          scene = scene,
          scene_id = scene_id,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields, which also discards any unmapped scene number kept there.
      public override fun redact(`value`: SendGiftSceneInfo): SendGiftSceneInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
