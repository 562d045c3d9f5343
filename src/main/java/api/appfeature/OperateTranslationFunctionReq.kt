/*
 * Holds a proto3 request made of a CallHost enum scene and a boolean switch_, and encodes and
 * decodes it through the companion ADAPTER. The enum goes through CallHost.ADAPTER and the flag
 * through the built-in boolean adapter, and the defaults TRANSLATION_SCENE_NONE and false are
 * never written. When decoding meets an enum number that CallHost does not recognise, it keeps
 * that number as a raw varint in unknownFields and leaves scene at its default. Re-encoding then
 * writes the number back out. Equality and hashing include unknownFields.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import util.StringDecoder

public class OperateTranslationFunctionReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.appfeature.TranslationScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val scene: CallHost = CallHost.TRANSLATION_SCENE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val switch_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OperateTranslationFunctionReq,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Builder-style construction is not offered and this call always throws, so instances are made
   * through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OperateTranslationFunctionReq) return false
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    if (switch_ != other.switch_) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // scene contributes its enum hashCode, which depends on the constant and not on its wire
      // number.
      result = result * 37 + scene.hashCode()
      result = result * 37 + switch_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ene=sc") + scene
    result += StringDecoder.decode("itch=sw") + switch_
    return result.joinToString(prefix = StringDecoder.decode("erateTranslationFunctionReq{Op"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    scene: CallHost = this.scene,
    switch_: Boolean = this.switch_,
    unknownFields: ByteString = this.unknownFields
  ): OperateTranslationFunctionReq = OperateTranslationFunctionReq(scene, switch_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OperateTranslationFunctionReq> = object :
        ProtoAdapter<OperateTranslationFunctionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      OperateTranslationFunctionReq::class, 
      "type.googleapis.com/api.appfeature.OperateTranslationFunctionReq", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      public override fun encodedSize(value: OperateTranslationFunctionReq): Int {
        var size = value.unknownFields.size
        // This uses the same default test as both encode methods, which keeps the computed size
        // equal to the bytes actually written.
        if (value.scene != CallHost.TRANSLATION_SCENE_NONE) 
            size += CallHost.ADAPTER.encodedSizeWithTag(1, value.scene)
        if (value.switch_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.switch_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OperateTranslationFunctionReq) {
        if (value.scene != CallHost.TRANSLATION_SCENE_NONE) 
            CallHost.ADAPTER.encodeWithTag(writer, 1, value.scene)
        if (value.switch_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.switch_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields come first and tag 1 last,
      // matching the forward encode's byte order.
      public override fun encode(writer: ReverseProtoWriter,
          value: OperateTranslationFunctionReq) {
        writer.writeBytes(value.unknownFields)
        if (value.switch_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.switch_)
        if (value.scene != CallHost.TRANSLATION_SCENE_NONE) 
            CallHost.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      public override fun decode(reader: ProtoReader): OperateTranslationFunctionReq {
        // These defaults are what the request holds for any tag that is missing from the input.
        var scene: CallHost = CallHost.TRANSLATION_SCENE_NONE
        var switch_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number unknown to CallHost makes the adapter throw
            // EnumConstantNotFoundException, and catching it lets decoding continue with the
            // remaining tags.
            1 -> try {
              scene = CallHost.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // The unrecognised number is stored under tag 1 as a varint unknown field. For
              // example, a value 7 that CallHost lacks ends up in unknownFields and is re-emitted
              // by encode, while scene stays TRANSLATION_SCENE_NONE.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> switch_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OperateTranslationFunctionReq(
          scene = scene,
          switch_ = switch_,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, which also drops any unrecognised scene number held there.
      public override fun redact(value: OperateTranslationFunctionReq): OperateTranslationFunctionReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
