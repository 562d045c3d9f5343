/*
 * Defines a proto3 request with an optional page and a record content type, plus the Wire adapter
 * that reads and writes it. Encoding leaves out a null page and the NONE type, and decoding yields
 * those defaults for missing tags, so a request with both at default encodes to just its unknown
 * bytes. Unrecognized tags are collected into unknownFields and written back after the known
 * fields.
 */
package app.moment2

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringCodec

public class ListRecordContentsWithTypeReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRecordContentsWithTypeReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields, so messages that decoded different unknown tags are unequal
   * even with matching page and type.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRecordContentsWithTypeReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The computed hash is stored in the base class and reused; 0 marks it as not yet computed, so a
   * genuine 0 result is rebuilt on each call, starting from unknownFields and folding in page then
   * type as result * 37 + field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Page is shown only when set, while type is always included.
    if (page != null) result += """page=$page"""
    result += StringCodec.decode("pe=ty") + type
    return result.joinToString(prefix = StringCodec.decode("stRecordContentsWithTypeReq{Li"), separator = StringCodec.decode(", "), postfix = StringCodec.decode("}"))
  }

  public fun copy(
    page: Page? = this.page,
    type: MomentRecordContentType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): ListRecordContentsWithTypeReq = ListRecordContentsWithTypeReq(page, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListRecordContentsWithTypeReq> = object :
        ProtoAdapter<ListRecordContentsWithTypeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRecordContentsWithTypeReq::class, 
      "type.googleapis.com/api.moment.ListRecordContentsWithTypeReq", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(value: ListRecordContentsWithTypeReq): Int {
        var size = value.unknownFields.size
        // These checks must match encode exactly so that the size equals the number of bytes
        // written.
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.type !== MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRecordContentsWithTypeReq) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.type !== MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front, unknown bytes first and then type before page yields the same final
      // order as the forward encoder: page, type, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ListRecordContentsWithTypeReq) {
        writer.writeBytes(value.unknownFields)
        if (value.type !== MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): ListRecordContentsWithTypeReq {
        var page: Page? = null
        // Starting from NONE means a message without tag 2 decodes to the default type; a repeated
        // tag keeps the last value read.
        var type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // An unrecognized type number is kept as an unknown varint under tag 2 rather than
            // failing, leaving type at NONE and preserving the number for re-encoding.
            2 -> try {
              type = MomentRecordContentType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRecordContentsWithTypeReq(
          page = page,
          type = type,
          unknownFields = unknownFields
        )
      }

      // The page is redacted through its own adapter and unknown bytes are dropped; the type is
      // copied as is.
      override fun redact(value: ListRecordContentsWithTypeReq): ListRecordContentsWithTypeReq = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
