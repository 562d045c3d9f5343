/*
 * Carries a single string source as a proto3 request message, with unrecognized wire bytes kept
 * alongside it. The companion ADAPTER sizes, writes, reads and redacts it. An empty source is
 * never written, so encoding a default request yields no bytes beyond any unknown fields.
 */
package app.immsg.template

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class GetAudioTemplateConfigReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val source: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAudioTemplateConfigReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed requests must be built with copy.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAudioTemplateConfigReq) return false
    // Unknown bytes count in equality and also feed the hash.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base Message field; 0 stands for not computed, so the value is rebuilt until
    // it comes out non-zero.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // source is sanitized and always printed, even when empty.
    result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "GetAudioTemplateConfigReq{", separator = ", ", postfix =
        "}")
  }

  fun copy(source: String = this.source, unknownFields: ByteString = this.unknownFields):
      GetAudioTemplateConfigReq = GetAudioTemplateConfigReq(source, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAudioTemplateConfigReq> =
        object : ProtoAdapter<GetAudioTemplateConfigReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAudioTemplateConfigReq::class, 
      "type.googleapis.com/api.imtemplate.GetAudioTemplateConfigReq", 
      PROTO_3, 
      null, 
      "api/im_template.proto"
    ) {
      override fun encodedSize(`value`: GetAudioTemplateConfigReq): Int {
        var size = value.unknownFields.size
        // Example: source "web" is one key byte, one length byte and three data bytes, 5 in total.
        // This must equal what encode writes, or the length prefix of an enclosing message would
        // be wrong.
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: GetAudioTemplateConfigReq) {
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: GetAudioTemplateConfigReq) {
        // The writer works back to front, so unknown bytes are written first in order to end up
        // after tag 1.
        writer.writeBytes(value.unknownFields)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetAudioTemplateConfigReq {
        var source: String = ""
        // Only tag 1 is read as source, with a later copy replacing an earlier one. Every other
        // tag is kept as unknown bytes, and a missing tag leaves source empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAudioTemplateConfigReq(
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; source is kept unchanged.
      override fun redact(`value`: GetAudioTemplateConfigReq): GetAudioTemplateConfigReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
