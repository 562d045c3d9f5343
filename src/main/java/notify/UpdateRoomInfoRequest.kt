/*
 * Defines a proto3 request message with two string fields and three enum fields, plus a companion
 * ProtoAdapter for sizing, encoding, decoding and redaction. Each field starts at its identity
 * value: an empty string or the matching NONE constant. The adapter writes a field only when it
 * differs from that value, and encodedSize applies the same tests so the computed length matches
 * the bytes written. Decoding starts every field at identity, overwrites it for each tag it reads,
 * and keeps unrecognised tags and unknown enum numbers as unknownFields. The copy method backs
 * redact, which only clears the unknown bytes.
 */
package notify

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

/**
 * Every field is OMIT_IDENTITY: a field holding its default is never put on the wire, so a decoder
 * cannot tell it apart from one that was left unset.
 */
class UpdateRoomInfoRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val title: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",
        jsonName = "callAbilityStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val call_ability_status: PrivateRoomCallAbilityStatus =
            PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val theme: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "updateFrom",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val update_from: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val permission: PrivateRoomPermission =
            PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateRoomInfoRequest, Nothing>(ADAPTER, unknownFields) {
  // Always throws; build instances with the constructor or copy instead.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateRoomInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (call_ability_status != other.call_ability_status) return false
    if (theme != other.theme) return false
    if (update_from != other.update_from) return false
    if (permission != other.permission) return false
    return true
  }

  // The hash is cached in super.hashCode and rebuilt only while that value is 0, folding
  // unknownFields and then each field in declaration order as result * 37 + fieldHash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + call_ability_status.hashCode()
      result = result * 37 + theme.hashCode()
      result = result * 37 + update_from.hashCode()
      result = result * 37 + permission.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Unlike the messages around it, this always lists all five fields, even defaults; both strings
  // pass through sanitize before they are printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """call_ability_status=$call_ability_status"""
    result += """theme=$theme"""
    result += """update_from=${sanitize(update_from)}"""
    result += """permission=$permission"""
    return result.joinToString(prefix = "UpdateRoomInfoReq{", separator = ", ", postfix = "}")
  }

  // Each omitted argument keeps this instance's current value, so copy(unknownFields =
  // ByteString.EMPTY) changes only the unknown bytes; redact relies on this.
  fun copy(
    title: String = this.title,
    call_ability_status: PrivateRoomCallAbilityStatus = this.call_ability_status,
    theme: PrivateRoomTheme = this.theme,
    update_from: String = this.update_from,
    permission: PrivateRoomPermission = this.permission,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateRoomInfoRequest = UpdateRoomInfoRequest(title, call_ability_status, theme, update_from,
      permission, unknownFields)

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<UpdateRoomInfoRequest> = object :
        ProtoAdapter<UpdateRoomInfoRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          UpdateRoomInfoRequest::class,
          "type.googleapis.com/api.hiiu.UpdateRoomInfoReq",
          Syntax.PROTO_3,
          null,
          "api/private_room.proto"
        ) {
      // Starts from the unknown byte count and adds a field only when it is not its identity
      // value. For example, title "" with all three enums at NONE and update_from "" adds nothing,
      // so a default message with no unknown bytes sizes to 0.
      override fun encodedSize(value: UpdateRoomInfoRequest): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.call_ability_status != PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE)
            size += PrivateRoomCallAbilityStatus.ADAPTER.encodedSizeWithTag(2,
                value.call_ability_status)
        if (value.theme != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size +=
            PrivateRoomTheme.ADAPTER.encodedSizeWithTag(3, value.theme)
        if (value.update_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.update_from)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size +=
            PrivateRoomPermission.ADAPTER.encodedSizeWithTag(5, value.permission)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateRoomInfoRequest) {
        // These identity checks must stay the same as in encodedSize, or the length prefix written
        // for this message by an enclosing encoder would not match the bytes that follow.
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.call_ability_status !=
                PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE)
            PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 2,
                value.call_ability_status)
        if (value.theme != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 3, value.theme)
        if (value.update_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.update_from)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
            PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encoder, in reverse: unknown bytes first, then tags
      // 5 down to 1. Because the buffer is filled backwards, the output reads tag 1 through 5
      // followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UpdateRoomInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
            PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        if (value.update_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.update_from)
        if (value.theme != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 3, value.theme)
        if (value.call_ability_status !=
                PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE)
            PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 2,
                value.call_ability_status)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Locals start at the identity values, so any tag that is absent decodes to the default. A
      // tag that appears more than once is overwritten, so its last occurrence wins.
      override fun decode(reader: ProtoReader): UpdateRoomInfoRequest {
        var title: String = ""
        var callAbilityStatus: PrivateRoomCallAbilityStatus =
                PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE
        var theme: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
        var updateFrom: String = ""
        var permission: PrivateRoomPermission =
                PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            // An enum number the adapter does not know raises EnumConstantNotFoundException. The
            // raw number is stored as a varint unknown field under the same tag so it is written
            // back on re-encoding, and callAbilityStatus keeps its earlier value, NONE if nothing
            // came before.
            2 -> try {
              callAbilityStatus =
                  PrivateRoomCallAbilityStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              // A theme number outside PrivateRoomTheme is handled the same way as tag 2: it is
              // stored as an unknown varint and theme keeps its earlier value.
              theme = PrivateRoomTheme.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> updateFrom = ProtoAdapter.STRING.decode(reader)
            5 -> try {
              // A permission number outside PrivateRoomPermission is stored as an unknown varint
              // under tag 5, and permission keeps its earlier value.
              permission = PrivateRoomPermission.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateRoomInfoRequest(
          title = title,
          call_ability_status = callAbilityStatus,
          theme = theme,
          update_from = updateFrom,
          permission = permission,
          unknownFields = unknownFields
        )
      }

      // Keeps the title, update_from and all enum values as they are and clears only the unknown
      // bytes.
      override fun redact(value: UpdateRoomInfoRequest): UpdateRoomInfoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
