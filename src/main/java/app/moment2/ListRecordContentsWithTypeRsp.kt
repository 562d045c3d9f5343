/*
 * Represents a response holding record contents under tag 1, a content type under tag 2 and an
 * optional page under tag 3, encoded as a proto3 message by the companion adapter. The type
 * defaults to MOMENT_RECORD_CONTENT_TYPE_NONE, and that value is treated as absent: it is neither
 * counted in the size nor written. When decoding, an enum number the adapter cannot map is kept as
 * an unknown varint field instead of failing. copy and redact build new instances and leave the
 * original untouched.
 */
package app.moment2

import app.moment2.MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ListRecordContentsWithTypeRsp(
  list: List<MomentRecordContent> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val type: MomentRecordContentType = MOMENT_RECORD_CONTENT_TYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRecordContentsWithTypeRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The caller's list is copied into an immutable list, so later edits to the argument have no
   * effect on the message.
   */
  val list: List<MomentRecordContent> = immutableCopyOf("list", list)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRecordContentsWithTypeRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (type != other.type) return false
    if (page != other.page) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      // type always contributes to the hash, even at NONE, so two messages that differ only in
      // type usually hash differently.
      result = result * 37 + type.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list.isNotEmpty()) result += """list=${list.joinToString(prefix = "[", postfix = "]")}"""
    // Unlike list and page, type is always printed, even when it is NONE.
    result += """type=${type}"""
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "ListRecordContentsWithTypeRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Goes back through the constructor, so the list is copied again into an immutable list. Fields
   * that are not passed keep their current values.
   */
  fun copy(
    list: List<MomentRecordContent> = this.list,
    type: MomentRecordContentType = this.type,
    page: Page? = this.page,
    unknownFields: ByteString = this.unknownFields,
  ): ListRecordContentsWithTypeRsp = ListRecordContentsWithTypeRsp(list, type, page, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListRecordContentsWithTypeRsp> = object : ProtoAdapter<ListRecordContentsWithTypeRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRecordContentsWithTypeRsp::class, 
      "type.googleapis.com/api.moment.ListRecordContentsWithTypeRsp", 
      PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(value: ListRecordContentsWithTypeRsp): Int {
        var size = value.unknownFields.size
        size += MomentRecordContent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        // The size skips type when it is NONE. For example, an empty list, NONE, a null page and
        // no unknown fields give a size of 0.
        if (value.type != MOMENT_RECORD_CONTENT_TYPE_NONE) size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(3, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRecordContentsWithTypeRsp) {
        MomentRecordContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        if (value.type != MOMENT_RECORD_CONTENT_TYPE_NONE) MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 3, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order (3, 2, 1) after the unknown bytes, because the reverse
      // writer prepends. The final output then matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListRecordContentsWithTypeRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 3, value.page)
        if (value.type != MOMENT_RECORD_CONTENT_TYPE_NONE) MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
        MomentRecordContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      override fun decode(reader: ProtoReader): ListRecordContentsWithTypeRsp {
        var list = mutableListOf<MomentRecordContent>()
        var type: MomentRecordContentType = MOMENT_RECORD_CONTENT_TYPE_NONE
        var page: Page? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list.add(MomentRecordContent.ADAPTER.decode(reader))
            // If the adapter cannot map the number, it is stored in unknownFields as a varint
            // under tag 2, and type keeps its earlier value (NONE if no valid tag 2 came before).
            // Re-encoding writes that number back out from the unknown bytes.
            2 -> try { type = MomentRecordContentType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            // A repeated tag 3 overwrites the page, so the last one wins.
            3 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRecordContentsWithTypeRsp(
          list = list,
          type = type,
          page = page,
          unknownFields = unknownFields
        )
      }

      // Uses copy, so type is kept as it is. List elements and the page are redacted, and the
      // unknown bytes are dropped, including any unrecognised type number stored there.
      override fun redact(value: ListRecordContentsWithTypeRsp): ListRecordContentsWithTypeRsp = value.copy(
        list = value.list.redactElements(MomentRecordContent.ADAPTER),
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
