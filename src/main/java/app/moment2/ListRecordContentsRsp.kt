/*
 * Carries a list of record contents under tag 1 and an optional page under tag 2 as a protocol
 * buffer response, with an adapter for size, encode, decode and redaction. Decoding fills a
 * mutable list, and the constructor copies it into an immutable one, so the finished message
 * cannot be changed through either reference. Both encoders produce the same byte layout, and
 * unknown tags survive a decode and encode round trip through unknownFields.
 */
package app.moment2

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

/**
 * list is a plain constructor parameter, not a property. The stored property below holds a copy of
 * it.
 */
class ListRecordContentsRsp(
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val page: Page? = null,
  list: List<MomentRecordContent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRecordContentsRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copying here means later changes to the caller's list do not reach the message.
   */
  val list: List<MomentRecordContent> = immutableCopyOf("list", list)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRecordContentsRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (page != other.page) return false
    return true
  }

  /**
   * Folds in unknownFields, list and page in that order, using multiplier 37. The result is
   * cached, and 0 still means it has not been computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null page are both left out of the text, so an empty response prints as
    // ListRecordContentsRsp{}.
    if (list.isNotEmpty()) result += """list=${list.joinToString(prefix = "[", postfix = "]")}"""
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "ListRecordContentsRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListRecordContentsRsp> = object : ProtoAdapter<ListRecordContentsRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRecordContentsRsp::class, 
      "type.googleapis.com/api.moment.ListRecordContentsRsp", 
      PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(value: ListRecordContentsRsp): Int {
        var size = value.unknownFields.size
        // Each element is written as its own tag-1 record. An empty list adds 0 bytes.
        size += MomentRecordContent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(2, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRecordContentsRsp) {
        MomentRecordContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse order (unknown bytes, then tag 2, then tag 1) because the reverse writer
      // prepends. The output then reads tag 1, tag 2 and the unknown bytes, matching the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ListRecordContentsRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
        MomentRecordContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      override fun decode(reader: ProtoReader): ListRecordContentsRsp {
        var list = mutableListOf<MomentRecordContent>()
        var page: Page? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so the order on the wire becomes the
            // list order.
            1 -> list.add(MomentRecordContent.ADAPTER.decode(reader))
            // A repeated tag 2 overwrites the page, so the last one wins.
            2 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRecordContentsRsp(
          page = page,
          list = list,
          unknownFields = unknownFields
        )
      }

      // Each list element and the page are redacted by their own adapters. Preserved unknown bytes
      // are dropped.
      override fun redact(value: ListRecordContentsRsp): ListRecordContentsRsp = ListRecordContentsRsp(
        page = value.page?.let(Page.ADAPTER::redact),
        list = value.list.redactElements(MomentRecordContent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
