/*
 * Models a proto3 list request holding an optional nested Page and a theme enum, plus unrecognized
 * bytes in unknownFields. A null page means absent: the companion ADAPTER writes page only when it
 * is non-null and theme_type only when it is not PRIVATE_ROOM_THEME_NONE. Decoding keeps the
 * latest value per tag and turns an unmatched theme number into an unknown field. Unlike a flat
 * message, redact also redacts the nested Page.
 */
package notify

import app.flags.StringHelper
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

public class PrivateRoomListRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  public val page: Page? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "themeType",
      schemaIndex = 1,
  )
  public val theme_type: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomListRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomListRequest) return false
    // Page equality is delegated to Page's own equals; a null page equals only another null page.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (theme_type != other.theme_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null page contributes 0 to the hash, and the result is cached in super.hashCode, with 0
      // meaning not yet computed.
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + theme_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // page is left out of the text when null, while theme_type is always listed.
    if (page != null) result += "ge=pa".substring(3, 5) + "ge=pa".substring(0, 3) + page
    result += StringHelper.decode("eme_type=th") + theme_type
    return result.joinToString(
      separator = StringHelper.decode(", "),
      prefix = StringHelper.decode("stReq{Li"),
      postfix = StringHelper.decode("}"),
    )
  }

  /**
   * Arguments left out keep this instance's values, so copy(page = null) yields a message whose
   * page is absent when encoded.
   */
  public fun copy(
    page: Page? = this.page,
    theme_type: PrivateRoomTheme = this.theme_type,
    unknownFields: ByteString = this.unknownFields,
  ): PrivateRoomListRequest = PrivateRoomListRequest(page, theme_type, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomListRequest> = object :
        ProtoAdapter<PrivateRoomListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomListRequest::class, 
      "type.googleapis.com/api.hiiu.ListReq", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      public override fun encodedSize(`value`: PrivateRoomListRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag on Page counts the key, the length prefix and the nested bytes, which
        // is exactly what encode writes for it.
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size +=
            PrivateRoomTheme.ADAPTER.encodedSizeWithTag(2, value.theme_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomListRequest) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE)
            PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
        writer.writeBytes(value.unknownFields)
      }

      // This is the reverse of the forward encode order, because the reverse writer fills from the
      // end; the resulting bytes are page, then theme, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomListRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.theme_type != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE)
            PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      public override fun decode(reader: ProtoReader): PrivateRoomListRequest {
        var page: Page? = null
        var theme_type: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier Page rather than merging into it.
            1 -> page = Page.ADAPTER.decode(reader)
            // An unmatched theme number keeps theme_type at its current value and is saved as an
            // unknown varint under tag 2.
            2 -> try {
              theme_type = PrivateRoomTheme.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomListRequest(
          page = page,
          theme_type = theme_type,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested Page through its own adapter when it is present and clears unknown
      // fields; theme_type is kept.
      public override fun redact(`value`: PrivateRoomListRequest): PrivateRoomListRequest = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
