/*
 * A proto3 message that holds a repeated list of CameraController entries at tag 1, an optional
 * Page at tag 2, and any unknown-field bytes. The constructor keeps an immutable copy of the list
 * it is given, and equals and the cached hashCode compare all three parts. The companion ADAPTER
 * sizes, encodes and decodes the two fields by tag and redacts them element by element.
 * MomentRemote decodes this type from the response body of one of its calls, and it substitutes an
 * empty instance when that body is null.
 */
package app.moment2

import app.flags.StringHelper.StringAppender
import app.media.ValueFormatter
import app.moment.CameraController
import app.strings.StringDecoder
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
 * page uses OMIT_IDENTITY, so a null page is simply left out of the encoding. The WireField
 * annotations carry the tag, adapter and schema position that Wire reads by reflection.
 */
class ListMomentsResponse(
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val page: Page? = null,
  list: List<CameraController> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListMomentsResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.comm.api.moment.Moment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do not show
   * through in this message.
   */
  val list: List<CameraController> = immutableCopyOf("stli".substring(2, 4) + "stli".substring(0, 2), list)

  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMomentsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (page != other.page) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means it has not been computed yet.
   * For example, with unknown-field hash u, list hash l and no page, the result is (u*37 + l)*37 +
   * 0. A value whose real hash is 0 is recomputed on every call. Caching is only sound because
   * every field is immutable.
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

  /**
   * Each part is built in its own StringBuilder and passed, together with result, to a helper. An
   * empty list or a null page adds nothing, so an empty message prints only the prefix and the
   * postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list.isNotEmpty()) {
      val builder = StringBuilder()
      StringAppender.appendPart("st=li", 3, 5, "st=li".substring(0, 3), builder)
      ValueFormatter.appendTo(builder, list, result)
    }
    if (page != null) {
      val builder = StringBuilder()
      StringAppender.appendPart("ge=pa", 3, 5, "ge=pa".substring(0, 3), builder)
      FieldAppender.appendTo(builder, page, result)
    }
    return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("stMomentsRsp{Li"), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListMomentsResponse> = object : ProtoAdapter<ListMomentsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListMomentsResponse::class, 
      "type.googleapis.com/api.moment.ListMomentsRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      // The total is the unknown bytes, plus one tagged, length-delimited entry for each list
      // element, plus the page when it is present. An empty list adds 0.
      override fun encodedSize(`value`: ListMomentsResponse): Int {
        var size = value.unknownFields.size
        size += CameraController.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        size += value.page?.let { Page.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMomentsResponse) {
        CameraController.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        value.page?.let { Page.ADAPTER.encodeWithTag(writer, 2, it) }
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the parts go in opposite order: unknown
      // bytes, then tag 2, then tag 1. The final bytes then match the forward encoder above.
      override fun encode(writer: ReverseProtoWriter, `value`: ListMomentsResponse) {
        writer.writeBytes(value.unknownFields)
        value.page?.let { Page.ADAPTER.encodeWithTag(writer, 2, it) }
        CameraController.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      override fun decode(reader: ProtoReader): ListMomentsResponse {
        val list = mutableListOf<CameraController>()
        var page: Page? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each tag-1 occurrence appends one decoded element, so elements keep the order they
            // have on the wire.
            1 -> list.add(CameraController.ADAPTER.decode(reader))
            // A later tag-2 field replaces an earlier one rather than being merged into it.
            2 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable list here is fine, because the constructor stores an immutable copy.
        return ListMomentsResponse(
          page = page,
          list = list,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each list element and the page go through their own adapter's redact, and the unknown
      // bytes are dropped.
      override fun redact(`value`: ListMomentsResponse): ListMomentsResponse = ListMomentsResponse(
        list = value.list.redactElements(CameraController.ADAPTER),
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
