/*
 * Defines a proto3 request message holding an optional page, a scene enum and a live id string,
 * and the Wire adapter that turns it into protobuf bytes and back. A field left at its default
 * (null page, the NONE scene, an empty live id) is not written, and decoding gives back those same
 * defaults when a tag is absent. Bytes under tags the adapter does not handle are kept in
 * unknownFields and written again on encode. encodedSize and both encode methods must skip exactly
 * the same fields, or the computed size would not match the written bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringCodec

public class ListRecordContentsReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.moment.ListRecordContentScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val scene: ListRecordContentScene = ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 2,
  )
  public val live_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRecordContentsReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Retained unknown bytes count toward equality, so two requests with the same page, scene and
   * live id can still differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRecordContentsReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (scene != other.scene) return false
    if (live_id != other.live_id) return false
    return true
  }

  /**
   * The hash is cached in the base message's hashCode slot, where 0 means not computed yet; a
   * combination that really hashes to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null page is left out of the text entirely, while scene and live id always appear, the id
    // passed through sanitize first.
    if (page != null) result += """page=$page"""
    result += StringCodec.decode("ene=sc") + scene
    result += StringCodec.decode("ve_id=li") + sanitize(live_id)
    return result.joinToString(prefix = StringCodec.decode("stRecordContentsReq{Li"), separator = ", ", postfix = StringCodec.decode("}"))
  }

  public fun copy(
    page: Page? = this.page,
    scene: ListRecordContentScene = this.scene,
    live_id: String = this.live_id,
    unknownFields: ByteString = this.unknownFields,
  ): ListRecordContentsReq = ListRecordContentsReq(page, scene, live_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListRecordContentsReq> = object : ProtoAdapter<ListRecordContentsReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRecordContentsReq::class, 
      "type.googleapis.com/api.moment.ListRecordContentsReq", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      // Size starts from the retained unknown bytes and adds each known field only under the same
      // default checks that encode uses.
      override fun encodedSize(value: ListRecordContentsReq): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.scene !== ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE) size += ListRecordContentScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.live_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRecordContentsReq) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.scene !== ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE) ListRecordContentScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes go first and fields in
      // descending tag order; the result reads as tags 1, 2, 3 then unknown bytes, the same as the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: ListRecordContentsReq) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
        if (value.scene !== ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE) ListRecordContentScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      // Locals start at the constructor defaults, so a tag missing from the input leaves its field
      // at default, and a tag seen twice keeps its last value.
      override fun decode(reader: ProtoReader): ListRecordContentsReq {
        var page: Page? = null
        var scene: ListRecordContentScene = ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_NONE
        var live_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // A scene number with no matching enum constant is stored as an unknown varint under
            // tag 2 instead of failing the decode; scene stays NONE and the number is written back
            // on re-encode.
            2 -> try {
              scene = ListRecordContentScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> live_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListRecordContentsReq(
          page = page,
          scene = scene,
          live_id = live_id,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts the page through Page's own adapter and drops all unknown bytes, keeping
      // scene and live id unchanged.
      override fun redact(value: ListRecordContentsReq): ListRecordContentsReq = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
