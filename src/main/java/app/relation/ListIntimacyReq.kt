/*
 * Holds a request for a page of intimacy records: an optional Page, an IntimacyScene and a
 * free-text tag. It serialises the request as proto3 through ADAPTER. Each field is left off the
 * wire when it holds its default (null, INTIMACY_SCENE_NONE or the empty string), so decoding an
 * empty payload yields an instance equal to ListIntimacyReq(). decode also keeps unrecognised
 * fields, including scene numbers the local enum lacks, and both encode paths write them back
 * after the known fields. copy backs redact, which rebuilds the request with a redacted page and
 * no unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListIntimacyReq(
  @WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val page: Page? = null,
  @WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val tag: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListIntimacyReq, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListIntimacyReq) return false
    // Unknown fields are compared first, so a request that kept an unrecognised scene number
    // differs from one that did not, even when both show INTIMACY_SCENE_NONE.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (scene != other.scene) return false
    if (tag != other.tag) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash folds unknownFields, page, scene and tag in that order with multiplier 37. A
    // computed 0 is not cached and is recomputed on the next call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + scene.hashCode()
      result = result * 37 + tag.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    // scene and tag are always printed, even at their defaults, while page appears only when it is
    // set.
    result += """scene=$scene"""
    // sanitize escapes characters in the free text so they cannot be mistaken for the commas and
    // braces of this listing.
    result += """tag=${sanitize(tag)}"""
    return result.joinToString(prefix = "ListIntimacyReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    page: Page? = this.page,
    scene: IntimacyScene = this.scene,
    tag: String = this.tag,
    unknownFields: ByteString = this.unknownFields
  ): ListIntimacyReq = ListIntimacyReq(page, scene, tag, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListIntimacyReq> = object :
        ProtoAdapter<ListIntimacyReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListIntimacyReq::class, 
      "type.googleapis.com/api.relation.ListIntimacyReq", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      public override fun encodedSize(value: ListIntimacyReq): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // A scene whose number is below 128 costs two bytes: a one-byte key for field 2 as a
        // varint and a one-byte value. The default scene costs nothing.
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) size +=
            IntimacyScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        // Example: tag "ab" adds 4 bytes: the key 0x1A, the length 2, and the two UTF-8 bytes.
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tag)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ListIntimacyReq): Unit {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE)
            IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ListIntimacyReq): Unit {
        // Written in reverse (unknown fields, then tags 3, 2, 1) because the reverse writer
        // prepends, which leaves the bytes in ascending tag order, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE)
            IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      public override fun decode(reader: ProtoReader): ListIntimacyReq {
        var page: Page? = null
        var scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE
        var tag: String = ""
        // The lambda parameter is named tag1 because tag already names the local that holds field
        // 3's string.
        val unknownFields = reader.forEachTag { tag1 ->
          when (tag1) {
            1 -> page = Page.ADAPTER.decode(reader)
            // When the number is not in IntimacyScene, scene keeps its earlier value, usually
            // INTIMACY_SCENE_NONE. The typed field then looks unset while the raw number still
            // goes out again on encode.
            2 -> try {
              scene = IntimacyScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag1, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag1)
          }
        }
        return ListIntimacyReq(
          page = page,
          scene = scene,
          tag = tag,
          unknownFields = unknownFields
        )
      }

      // Only page and the unknown fields change. scene and tag are copied unchanged, so the
      // free-text tag stays visible after redaction.
      public override fun redact(value: ListIntimacyReq): ListIntimacyReq = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
