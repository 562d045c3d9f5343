/*
 * Holds one page of IntimacyDetail results, together with a Page cursor and a level_limit number,
 * and serialises it as proto3 through ADAPTER. The list is repeated field 2. decode appends each
 * tag-2 occurrence in arrival order, and encode writes one tag-2 entry per element in list order,
 * so element order survives a round trip. page is written only when it is non-null and level_limit
 * only when it is non-zero. Unknown fields pass through decode and encode unchanged. redact sends
 * page and every list element through their own adapters and drops the unknown bytes.
 */
package app.relation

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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * level_limit is an INT64 whose JSON name is levelLimit. Because OMIT_IDENTITY skips it at 0, a
 * sent 0 and an absent field cannot be told apart after decoding.
 */
class ListIntimacyRsp(
  @WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val page: Page? = null,
  list: List<IntimacyDetail> = emptyList(),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "levelLimit",
    schemaIndex = 2
  )
  public val level_limit: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListIntimacyRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The constructor parameter is stored through immutableCopyOf, so the list property is
   * read-only, and copy and redact pass lists back through this same step.
   */
  public val list: List<IntimacyDetail> = immutableCopyOf("list", list)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListIntimacyRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    // List equality is element by element and depends on order, so the same details in a different
    // order make the responses unequal.
    if (list != other.list) return false
    if (level_limit != other.level_limit) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + list.hashCode()
      // Long.hashCode mixes the high and low 32 bits, so large limits still change the cached
      // hash.
      result = result * 37 + level_limit.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    // An empty list is left out of the text, but level_limit is always shown, even at 0.
    if (list.isNotEmpty()) result += """list=$list"""
    result += """level_limit=$level_limit"""
    return result.joinToString(prefix = "ListIntimacyRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    page: Page? = this.page,
    list: List<IntimacyDetail> = this.list,
    level_limit: Long = this.level_limit,
    unknownFields: ByteString = this.unknownFields
  ): ListIntimacyRsp = ListIntimacyRsp(page, list, level_limit, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListIntimacyRsp> = object : ProtoAdapter<ListIntimacyRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListIntimacyRsp::class, 
      "type.googleapis.com/api.relation.ListIntimacyRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      public override fun encodedSize(value: ListIntimacyRsp): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // No emptiness check is needed: an empty list adds 0 bytes. Each element costs its own
        // key, length prefix and body, because repeated messages are not packed.
        size += IntimacyDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
        // Example: level_limit 5 adds 2 bytes, the key 0x18 and one varint byte. A negative value
        // takes a 10-byte varint, 11 bytes in all.
        if (value.level_limit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.level_limit)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ListIntimacyRsp): Unit {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        IntimacyDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        if (value.level_limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.level_limit)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ListIntimacyRsp): Unit {
        // Fields are written from the highest tag down, after the unknown bytes, because the
        // reverse writer prepends. The finished bytes match the forward order: 1, 2, 3, then the
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.level_limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.level_limit)
        IntimacyDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      public override fun decode(reader: ProtoReader): ListIntimacyRsp {
        var page: Page? = null
        val list = mutableListOf<IntimacyDetail>()
        var level_limit: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // Each tag-2 field adds one element, and the fields need not be next to each other.
            // Elements split up by other tags still keep their relative order.
            2 -> list.add(IntimacyDetail.ADAPTER.decode(reader))
            // A repeated tag 3 overwrites the earlier value, so the last one wins.
            3 -> level_limit = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListIntimacyRsp(
          page = page,
          list = list,
          level_limit = level_limit,
          unknownFields = unknownFields
        )
      }

      // redactElements applies the IntimacyDetail redaction to each element. level_limit is copied
      // unchanged.
      public override fun redact(value: ListIntimacyRsp): ListIntimacyRsp = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        list = value.list.redactElements(IntimacyDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
