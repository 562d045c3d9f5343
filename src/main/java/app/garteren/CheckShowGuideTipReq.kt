/*
 * Defines a proto3 request message that carries one enum field, scene, plus any wire bytes this
 * schema does not recognize, together with the Wire adapter that sizes, writes, reads and redacts
 * it. The encoders leave scene out when it equals the constructor default. The decoder rebuilds an
 * instance from a ProtoReader and keeps the unread bytes. Equality and hashing cover both scene
 * and those retained bytes, so a message that is decoded and then re-encoded keeps fields it does
 * not know.
 */
package app.garteren

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

public class CheckShowGuideTipReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.activation_giftbag.GuideTipScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val scene: GuideTipScene = GuideTipScene.GUIDE_TIP_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckShowGuideTipReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckShowGuideTipReq) return false
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    return true
  }

  /**
   * Caches the value in the inherited hashCode field, where zero means not yet computed, so a hash
   * that really is zero is recomputed on every call. With an unknown-bytes hash of 2 and a scene
   * hash of 5, the result is 2*37+5=79.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ene=sc") + scene
    return result.joinToString(separator = StringDecoder.decode(", "),
        prefix = StringDecoder.decode("eckShowGuideTipReq{Ch"), postfix = StringDecoder.decode("}"))
  }

  public fun copy(scene: GuideTipScene = this.scene, unknownFields: ByteString =
      this.unknownFields): CheckShowGuideTipReq = CheckShowGuideTipReq(scene, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckShowGuideTipReq> = object : ProtoAdapter<CheckShowGuideTipReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckShowGuideTipReq::class, 
      "ty"+"pe.googleapis.com/api.activation_giftbag.CheckShowGuideTipReq", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/activation_giftbag.proto"
    ) {
      // Must match both encode methods exactly. For example, a scene whose number is below 128
      // adds a one-byte key (tag 1, varint, giving 8) and a one-byte value, which is 2 bytes on
      // top of the unknown bytes.
      override fun encodedSize(value: CheckShowGuideTipReq): Int {
        var size = value.unknownFields.size
        if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) size +=
            GuideTipScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckShowGuideTipReq) {
        if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) GuideTipScene.ADAPTER.encodeWithTag(
            writer, 1, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encoder and the output still puts scene before the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CheckShowGuideTipReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) GuideTipScene.ADAPTER.encodeWithTag(
            writer, 1, value.scene)
      }

      override fun decode(reader: ProtoReader): CheckShowGuideTipReq {
        var scene: GuideTipScene = GuideTipScene.GUIDE_TIP_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number unknown to this build is stored as a raw varint unknown field instead
            // of failing the decode, so scene stays at its default and re-encoding still emits the
            // original number.
            1 -> try {
              scene = GuideTipScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckShowGuideTipReq(
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Clears only the retained unknown bytes and keeps scene.
      override fun redact(value: CheckShowGuideTipReq): CheckShowGuideTipReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
