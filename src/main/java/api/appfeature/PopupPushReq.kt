/*
 * Defines an immutable protobuf message that carries a single popup type enum, along with a Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. The field at tag 1 is written only
 * when it differs from POPUP_TYPE_NONE. So the default never appears on the wire, and decoding an
 * empty payload gives it back. Unrecognized tags and unknown enum numbers are kept in
 * unknownFields and written out after the known field, so a decode-then-encode round trip
 * preserves them.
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
import strings.StringCodec

class PopupPushReq(@field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.popup.PopupType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "popupType", schemaIndex = 0) val popup_type: PopupType = PopupType.POPUP_TYPE_NONE, unknownFields: ByteString = ByteString.EMPTY) : Message<PopupPushReq, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available for this message.
  override fun newBuilder(): Nothing {
    // Any call ends in an AssertionError; the message is built by moving the literal's last two
    // characters to its front.
    val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupPushReq) return false
    if (unknownFields != other.unknownFields) return false
    return popup_type == other.popup_type
  }

  override fun hashCode(): Int {
    // The inherited hashCode field acts as a cache where zero means not yet computed, so a hash
    // that really is zero gets recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + popup_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "${StringCodec.decode("pup_type=po")}${popup_type}"
    return result.joinToString(prefix = StringCodec.decode("pupPushReq{Po"), separator = StringCodec.decode(", "), postfix = StringCodec.decode("}"))
  }

  fun copy(popup_type: PopupType = this.popup_type, unknownFields: ByteString = this.unknownFields): PopupPushReq = PopupPushReq(popup_type, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopupPushReq> = object : ProtoAdapter<PopupPushReq>(
        FieldEncoding.LENGTH_DELIMITED, PopupPushReq::class, "ty" + "pe.googleapis.com/api.appfeature.PopupPushReq", Syntax.PROTO_3, null, "ap" + "i/client.proto") {
      override fun encodedSize(value: PopupPushReq): Int {
        var size = value.unknownFields.size
        // This must use the same non-default test as encode, or the size used for a length prefix
        // would not match the bytes actually written.
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) size += PopupType.ADAPTER.encodedSizeWithTag(1, value.popup_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PopupPushReq) {
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first and tag 1
      // second, which gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PopupPushReq) {
        writer.writeBytes(value.unknownFields)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 1, value.popup_type)
      }

      override fun decode(reader: ProtoReader): PopupPushReq {
        var popup_type: PopupType = PopupType.POPUP_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the enum number is not known to PopupType, it is kept as a varint unknown field
            // under tag 1 instead of being dropped; popup_type stays POPUP_TYPE_NONE, and
            // re-encoding writes the number back.
            1 -> try {
              popup_type = PopupType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PopupPushReq(
          popup_type = popup_type,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps popup_type and discards only the retained unknown bytes.
      override fun redact(value: PopupPushReq): PopupPushReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
