/*
 * Holds one optional paging value as a protocol buffer request and pairs it with an adapter that
 * sizes, writes, reads and redacts it. The companion ADAPTER is handed to the Message base, so all
 * encoding and decoding of an instance goes through it. Fields with unknown tags are kept in
 * unknownFields when read and written back unchanged, and equality and hashing cover both page and
 * those bytes.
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
import okio.ByteString

/**
 * Instances are immutable. A null page means the field is absent, and OMIT_IDENTITY leaves it off
 * the wire.
 */
class ListMomentsReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMomentsReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws, so new values must come from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMomentsReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means it has not been computed yet. A hash
   * that really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "ListMomentsReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListMomentsReq> = object : ProtoAdapter<ListMomentsReq>(
      FieldEncoding.LENGTH_DELIMITED,
      ListMomentsReq::class,
      "type.googleapis.com/api.moment.ListMomentsReq",
      PROTO_3,
      null,
      "api/moment.proto"
    ) {
      // With page null and no unknown fields the size is 0, so an empty request encodes to zero
      // bytes.
      override fun encodedSize(value: ListMomentsReq): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListMomentsReq) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields are written first here. In the
      // final bytes they land after tag 1, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: ListMomentsReq) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): ListMomentsReq {
        var page: Page? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last decoded page replaces the earlier ones.
            1 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMomentsReq(
          page = page,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested page through its own adapter and drops the preserved unknown bytes.
      override fun redact(value: ListMomentsReq): ListMomentsReq = ListMomentsReq(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
