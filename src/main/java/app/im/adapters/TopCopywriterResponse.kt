/*
 * Wraps a repeated list of TopCopywriter entries under tag 1 and converts it to and from protobuf
 * bytes with its companion ADAPTER. Each element is handed to TopCopywriter.ADAPTER for its own
 * sizing, writing, reading and redaction, so the element format is set there. Unknown tags are
 * kept as raw bytes, and equals and the cached hash cover the list and those bytes.
 */
package app.im.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TopCopywriterResponse(
  texts: List<TopCopywriter> = emptyList(),
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<TopCopywriterResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.im.TopCopywriter#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor's texts argument passes through immutableCopyOf before being exposed as this
   * property, which is what equals, hashCode and the adapter read.
   */
  val texts: List<TopCopywriter> = immutableCopyOf("texts", texts)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
)  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopCopywriterResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (texts != other.texts) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed; it is
   * unknownFields.hashCode() * 37 + texts.hashCode(), so element order affects it.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + texts.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The texts entry is left out when the list is empty, so an empty response prints only the fixed
   * prefix and suffix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (texts.isNotEmpty()) result += """texts=$texts"""
    return result.joinToString(prefix = StringDecoder.Decoder.decode("tTopCopywriterRsp{Ge"), separator = StringDecoder.Decoder.decode(", "), postfix = StringDecoder.Decoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TopCopywriterResponse> = object : ProtoAdapter<TopCopywriterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopCopywriterResponse::class, 
      "type.googleapis.com/api.im.GetTopCopywriterRsp",
      Syntax.PROTO_3, 
      null,
      "api/im.proto"
    ) {
      // The repeated adapter writes each element as its own tag-1 length-delimited entry, so the
      // size is the sum over elements plus the unknown bytes; an empty list adds 0.
      override fun encodedSize(value: TopCopywriterResponse): Int {
        var size = value.unknownFields.size
        size += TopCopywriter.ADAPTER.asRepeated().encodedSizeWithTag(1, value.texts)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TopCopywriterResponse) {
        TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer fills from the end; the finished
      // output then lists the elements in order, followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: TopCopywriterResponse) {
        writer.writeBytes(value.unknownFields)
        TopCopywriter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts)
      }

      override fun decode(reader: ProtoReader): TopCopywriterResponse {
        val texts = mutableListOf<TopCopywriter>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one element and appends it, so the list keeps wire
            // order.
            1 -> texts.add(TopCopywriter.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TopCopywriterResponse(
          texts = texts,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with TopCopywriter.ADAPTER and drops this message's own unknown
      // bytes.
      override fun redact(value: TopCopywriterResponse): TopCopywriterResponse = TopCopywriterResponse(
        texts = value.texts.redactElements(TopCopywriter.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
