/*
 * Models a proto3 response made of an optional nested Page message and a repeated list of strings,
 * with a companion ProtoAdapter for the wire format. The constructor stores an immutable copy of
 * the list it is given, so later changes to the caller's list do not reach the message. The
 * adapter writes page only when it is non-null and writes each list entry as its own tag-2 record.
 * decode gathers entries into a mutable list, which the constructor then copies. redact hands the
 * nested page to Page's own adapter.
 */
package notify

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.TextCodec

class GetAuxiliaryTopicsRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page: Page? = null,
  topics_list: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAuxiliaryTopicsRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Because the stored list is an immutable copy, equals and the cached hashCode stay valid after
   * construction.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "topicsList",
    schemaIndex = 1,
  )
  val topics_list: List<String> = immutableCopyOf(
      "pics_listto".substring(11 - 2 % 11, 11) + "pics_listto".substring(0, 11 - 2 % 11), topics_list)

  override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
          + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * page is compared through Page's own equals, and a null page equals only another null page.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuxiliaryTopicsRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (topics_list != other.topics_list) return false
    return true
  }

  /**
   * A null page adds 0 to the hash. The result is cached with 0 meaning not yet computed, as in
   * the other messages.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + topics_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A field is left out when page is null or the list is empty, so an all-default message prints
   * only the prefix and postfix. The list passes through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += "ge=pa".substring(3, 5) + "ge=pa".substring(0, 3) + page
    if (topics_list.isNotEmpty()) result += "pics_list=to".substring(10, 12) +
        "pics_list=to".substring(0, 10) + sanitize(topics_list)
    return result.joinToString(prefix = TextCodec.decode("tAuxiliaryTopicsRsp{Ge"),
        separator = TextCodec.decode(", "), postfix = TextCodec.decode("}"))
  }

  fun copy(
    page: Page? = this.page,
    topics_list: List<String> = this.topics_list,
    unknownFields: ByteString = this.unknownFields,
  ): GetAuxiliaryTopicsRsp = GetAuxiliaryTopicsRsp(page, topics_list, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAuxiliaryTopicsRsp> = object :
        ProtoAdapter<GetAuxiliaryTopicsRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAuxiliaryTopicsRsp::class, 
      "type.googleapis.com/api.hiiu.GetAuxiliaryTopicsRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // The repeated adapter reports 0 for an empty list, so no emptiness check is needed. For
      // example, two 3-byte ASCII strings cost 2 × (1 key + 1 length + 3) = 10 bytes.
      override fun encodedSize(`value`: GetAuxiliaryTopicsRsp): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.topics_list)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetAuxiliaryTopicsRsp) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.topics_list)
        writer.writeBytes(value.unknownFields)
      }

      // The pieces run in reverse because ReverseProtoWriter writes back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: GetAuxiliaryTopicsRsp) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.topics_list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      // Each tag-2 record appends one string, so the list keeps input order. A repeated tag 1
      // keeps only the last page, with no merging.
      override fun decode(reader: ProtoReader): GetAuxiliaryTopicsRsp {
        var page: Page? = null
        val topics_list = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> topics_list.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAuxiliaryTopicsRsp(
          page = page,
          topics_list = topics_list,
          unknownFields = unknownFields
        )
      }

      // The nested page is redacted by Page's adapter, and the unknown bytes are dropped. The list
      // is kept as it is.
      override fun redact(`value`: GetAuxiliaryTopicsRsp): GetAuxiliaryTopicsRsp = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
