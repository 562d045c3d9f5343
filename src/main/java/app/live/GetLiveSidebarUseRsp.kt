/*
 * Holds a response of up to four optional sub-messages and converts it to and from protobuf bytes
 * through the companion ADAPTER. Every field is nullable, and null means the field was absent.
 * encodedSize, both encode methods and decode all skip a null field, so a field that is never set
 * comes back as null after a round trip. Bytes under tags other than 1 to 4 are kept in
 * unknownFields and written back after the known fields. equals and hashCode include those bytes
 * too.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Immutable value compared by content. This class defines no copy method, so a changed instance
 * has to be built with the constructor using named arguments.
 */
class GetLiveSidebarUseRsp(

    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.live.SuperWin#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "superWin",
        schemaIndex = 0
    )
    val super_win: SuperWin? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.NewUserEvbeRoTask#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newUserEvbeRoTask",
        schemaIndex = 1
    )
    val new_user_party_room_task: NewUserEvbeRoTask? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.live.HostBonus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hostBonus",
        schemaIndex = 2
    )
    val host_bonus: HostBonus? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.api.live.InviteGifts#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "inviteGifts",
        schemaIndex = 3
    )
    val invite_gifts: InviteGiftList? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetLiveSidebarUseRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor. The Nothing return type tells
     * Kotlin that control never continues past a call.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when the unknownFields bytes and all four fields match. Null equals null, so two
     * responses with nothing set are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLiveSidebarUseRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (super_win != other.super_win) return false
        if (new_user_party_room_task != other.new_user_party_room_task) return false
        if (host_bonus != other.host_bonus) return false
        if (invite_gifts != other.invite_gifts) return false
        return true
    }

    /**
     * Caches the result in the base Message's hashCode field, with 0 as the not-yet-computed
     * marker, so a hash that happens to be 0 is recomputed on every call. Each null field adds 0
     * before the next multiply-by-37. A response with all four fields null therefore hashes to the
     * unknownFields hash times 37 four times, with Int overflow wrapping.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (super_win?.hashCode() ?: 0)
        result = result * 37 + (new_user_party_room_task?.hashCode() ?: 0)
        result = result * 37 + (host_bonus?.hashCode() ?: 0)
        result = result * 37 + (invite_gifts?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Lists only the non-null fields. An empty response prints GetLiveSidebarUseRsp{}, and one
     * with only host_bonus set prints GetLiveSidebarUseRsp{host_bonus=...}. unknownFields never
     * appears.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (super_win != null) result += """super_win=$super_win"""
        if (new_user_party_room_task != null) result += """new_user_party_room_task=$new_user_party_room_task"""
        if (host_bonus != null) result += """host_bonus=$host_bonus"""
        if (invite_gifts != null) result += """invite_gifts=$invite_gifts"""
        return result.joinToString(prefix = "GetLiveSidebarUseRsp{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Shared codec for this type. Size, both encode paths and decode must agree on tag numbers
         * 1 to 4, and each sub-message's bytes are handled by that type's own adapter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<GetLiveSidebarUseRsp> = object :
                ProtoAdapter<GetLiveSidebarUseRsp>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetLiveSidebarUseRsp::class, 
          "type.googleapis.com/api.live.GetLiveSidebarUseRsp", 
          Syntax.PROTO_3, 
          null, 
          "api/live.proto"
        ) {
      // Returns the exact byte count that encode will write. This is the retained unknown bytes
      // plus, for each non-null field, its tag key, length prefix and body as measured by that
      // field's adapter.
      override fun encodedSize(`value`: GetLiveSidebarUseRsp): Int {
        var size = value.unknownFields.size
        if (value.super_win != null) size += SuperWin.ADAPTER.encodedSizeWithTag(1, value.super_win)
        if (value.new_user_party_room_task != null) size +=
            NewUserEvbeRoTask.ADAPTER.encodedSizeWithTag(2, value.new_user_party_room_task)
        if (value.host_bonus != null) size += HostBonus.ADAPTER.encodedSizeWithTag(3,
            value.host_bonus)
        if (value.invite_gifts != null) size += InviteGiftList.ADAPTER.encodedSizeWithTag(4,
            value.invite_gifts)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLiveSidebarUseRsp) {
        if (value.super_win != null) SuperWin.ADAPTER.encodeWithTag(writer, 1, value.super_win)
        if (value.new_user_party_room_task != null) NewUserEvbeRoTask.ADAPTER.encodeWithTag(writer, 2,
            value.new_user_party_room_task)
        if (value.host_bonus != null) HostBonus.ADAPTER.encodeWithTag(writer, 3, value.host_bonus)
        if (value.invite_gifts != null) InviteGiftList.ADAPTER.encodeWithTag(writer, 4,
            value.invite_gifts)
        // Unknown bytes always follow the known fields, so a decode-then-encode round trip keeps
        // them after tags 1 to 4.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends what it is given, so this method writes the fields
      // last-to-first. The final bytes then match the forward encode: tags 1 to 4 in order, then
      // unknownFields.
      override fun encode(writer: ReverseProtoWriter, `value`: GetLiveSidebarUseRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.invite_gifts != null) InviteGiftList.ADAPTER.encodeWithTag(writer, 4,
            value.invite_gifts)
        if (value.host_bonus != null) HostBonus.ADAPTER.encodeWithTag(writer, 3, value.host_bonus)
        if (value.new_user_party_room_task != null) NewUserEvbeRoTask.ADAPTER.encodeWithTag(writer, 2,
            value.new_user_party_room_task)
        if (value.super_win != null) SuperWin.ADAPTER.encodeWithTag(writer, 1, value.super_win)
      }

      // Every field starts as null and is filled only when its tag is read, so a tag missing from
      // the input stays null. If a tag appears more than once, the later occurrence replaces the
      // earlier one rather than being merged.
      override fun decode(reader: ProtoReader): GetLiveSidebarUseRsp {
        var super_win: SuperWin? = null
        var new_user_party_room_task: NewUserEvbeRoTask? = null
        var host_bonus: HostBonus? = null
        var invite_gifts: InviteGiftList? = null
        // forEachTag reads to the end of this message. It returns the bytes that readUnknownField
        // collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> super_win = SuperWin.ADAPTER.decode(reader)
            2 -> new_user_party_room_task = NewUserEvbeRoTask.ADAPTER.decode(reader)
            3 -> host_bonus = HostBonus.ADAPTER.decode(reader)
            4 -> invite_gifts = InviteGiftList.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLiveSidebarUseRsp(
          super_win = super_win,
          new_user_party_room_task = new_user_party_room_task,
          host_bonus = host_bonus,
          invite_gifts = invite_gifts,
          unknownFields = unknownFields
        )
      }

      // Builds a new response in which each present sub-message is passed through its own
      // adapter's redact, and unknownFields is dropped. The result therefore carries no bytes this
      // type cannot describe.
      override fun redact(`value`: GetLiveSidebarUseRsp): GetLiveSidebarUseRsp = GetLiveSidebarUseRsp(
        super_win = value.super_win?.let(SuperWin.ADAPTER::redact),
        new_user_party_room_task = value.new_user_party_room_task?.let(NewUserEvbeRoTask.ADAPTER::redact),
        host_bonus = value.host_bonus?.let(HostBonus.ADAPTER::redact),
        invite_gifts = value.invite_gifts?.let(InviteGiftList.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    }
}
