/*
 * Holds a single-field proto3 request carrying a PopupType and encodes and decodes it through the
 * companion ADAPTER. POPUP_TYPE_NONE is the default and is never written, so a default request
 * encodes to nothing but its unknown bytes, which is empty when there are none. An enum number
 * that PopupType does not know is caught during decoding and kept as a varint in unknownFields,
 * and encode writes it back out. Redaction clears only those unknown bytes.
 */
package api.appfeature

import app.popup.PopupType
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

public class PopupOptReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.popup.PopupType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popupType",
        schemaIndex = 0
    )
    public val popup_type: PopupType = PopupType.POPUP_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PopupOptReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builder-style construction is not offered and this call always throws, so instances are made
   * through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupOptReq) return false
    if (unknownFields != other.unknownFields) return false
    if (popup_type != other.popup_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With no unknown bytes the hash is 0 * 37 plus the enum's hashCode; that result is cached
      // unless it is 0.
      result = result * 37 + popup_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // popup_type is always listed in the text, even when it holds the default.
    result += StringDecoder.decode("pup_type=po") + popup_type
    return result.joinToString(prefix = StringDecoder.decode("pupOptReq{Po"), separator = StringDecoder.decode(", "),
        postfix = StringDecoder.decode("}"))
  }

  public fun copy(popup_type: PopupType = this.popup_type, unknownFields: ByteString =
      this.unknownFields): PopupOptReq = PopupOptReq(popup_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupOptReq> = object : ProtoAdapter<PopupOptReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      PopupOptReq::class, 
      "type.googleapis.com/api.appfeature.PopupOptReq", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      public override fun encodedSize(value: PopupOptReq): Int {
        var size = value.unknownFields.size
        // This uses the same default test as both encode methods, so a default request adds no
        // bytes beyond its unknown fields.
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) 
            size += PopupType.ADAPTER.encodedSizeWithTag(1, value.popup_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PopupOptReq) {
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) 
            PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
        writer.writeBytes(value.unknownFields)
      }

      // Even with a single known field, unknownFields are written first here so that in the final
      // bytes they follow tag 1, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: PopupOptReq) {
        writer.writeBytes(value.unknownFields)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) 
            PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
      }

      public override fun decode(reader: ProtoReader): PopupOptReq {
        var popup_type: PopupType = PopupType.POPUP_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown PopupType number throws EnumConstantNotFoundException; the catch keeps
            // the number under tag 1 as a varint unknown field, and popup_type stays
            // POPUP_TYPE_NONE.
            1 -> try {
              popup_type = PopupType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PopupOptReq(
          popup_type = popup_type,
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields also discards any unrecognised popup number that decode stored
      // there.
      public override fun redact(value: PopupOptReq): PopupOptReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
