/*
 * Holds a response that carries an optional Page message and an ordered list of title strings, and
 * converts it to and from proto3 bytes through the companion ADAPTER. A null page and an empty
 * list both write nothing. On decode, titles are collected one tag at a time into a mutable list,
 * and the constructor then copies that list into title_list. Unknown tags are kept in
 * unknownFields and written back on encode.
 */
package notify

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetRecommendTitleListRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  title_list: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRecommendTitleListRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * 推荐标题列表
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "titleList",
    schemaIndex = 1
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list, such as the mutable list built in decode, never reach this message.
   */
  val title_list: List<String> = immutableCopyOf("title_list", title_list)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRecommendTitleListRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (title_list != other.title_list) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed; a null page adds 0 to
   * the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + title_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null page and an empty list are left out, so a default instance prints as
   * GetRecommendTitleListRsp{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    if (title_list.isNotEmpty()) result += """title_list=${sanitize(title_list)}"""
    return result.joinToString(prefix = "GetRecommendTitleListRsp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    page: Page? = this.page,
    title_list: List<String> = this.title_list,
    unknownFields: ByteString = this.unknownFields
  ): GetRecommendTitleListRsp = GetRecommendTitleListRsp(page, title_list, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetRecommendTitleListRsp> = object :
        ProtoAdapter<GetRecommendTitleListRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRecommendTitleListRsp::class, 
      "type.googleapis.com/api.hiiu.GetRecommendTitleListRsp", 
      PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: GetRecommendTitleListRsp): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // asRepeated counts a tag-2 record for each title, so the list ["a", "bc"] adds 2 + 3 = 5
        // bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.title_list)
        return size
      }

      // Writes page as tag 1, then one tag-2 record for each title in list order, then the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: GetRecommendTitleListRsp) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.title_list)
        writer.writeBytes(value.unknownFields)
      }

      // The writes run in reverse because each one is placed in front of the last, which gives the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetRecommendTitleListRsp) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.title_list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): GetRecommendTitleListRsp {
        var page: Page? = null
        val titleList = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later page replaces the earlier one.
            1 -> page = Page.ADAPTER.decode(reader)
            // Each tag-2 record adds one title, so titles keep the order they had in the bytes.
            2 -> titleList.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRecommendTitleListRsp(
          page = page,
          title_list = titleList,
          unknownFields = unknownFields
        )
      }

      // The page is redacted through its own adapter when it is present, the titles are kept as
      // they are, and the unknown bytes are dropped.
      override fun redact(value: GetRecommendTitleListRsp): GetRecommendTitleListRsp = 
          value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
