/*
 * Holds one proto3 record of a private room and converts it to and from protobuf bytes through the
 * companion ADAPTER. The record has a numeric uid, an optional UserInfo2, a title, a call-ability
 * enum, a permission enum and an optional PrivateRoomThemeInfo2. Encoding runs through encodedSize
 * and either encode overload, and decoding runs through decode. Both skip or default any field
 * that holds its zero value, so an absent field and a default field read back the same. Tags the
 * decoder does not know, and enum numbers with no matching constant, are kept in unknownFields and
 * written back after the known fields.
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
import okio.ByteString
import text.StringDecoder
import app.user2.UserInfo2

/**
 * Immutable message value in which every field uses OMIT_IDENTITY, so 0, an empty string, the NONE
 * enum constants and null all count as not set and are never written.
 */
public class PrivateRoomInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val uid: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 1,
    )
    public val user_info: UserInfo2?,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val title: String,
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callAbilityStatus",
        schemaIndex = 3,
    )
    public val call_ability_status: PrivateRoomCallAbilityStatus,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val permission: PrivateRoomPermission,
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomThemeInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "useTheme",
        schemaIndex = 5,
    )
    public val use_theme: PrivateRoomThemeInfo2?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomInfo2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message =
            "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin and always throws AssertionError, so changed values are made with copy
    // instead; the error text is spliced together from two substrings of text.
    public override fun newBuilder(): Nothing {
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    // Compares unknownFields first and then each field in tag order, so two messages decoded from
    // bytes that differ only in unrecognised data are unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (user_info != other.user_info) return false
        if (title != other.title) return false
        if (call_ability_status != other.call_ability_status) return false
        if (permission != other.permission) return false
        if (use_theme != other.use_theme) return false
        return true
    }

    // Caches the hash in the base class's hashCode slot, where 0 means not yet computed, so a
    // value whose hash really is 0 is recomputed on every call. Each field folds in as result * 37
    // + its hash, and a null nested message counts as 0.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + title.hashCode()
            result = result * 37 + call_ability_status.hashCode()
            result = result * 37 + permission.hashCode()
            result = result * 37 + (use_theme?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Always lists uid, title and both enums, and lists user_info and use_theme only when they are
    // non-null; all label and bracket text comes from StringDecoder.decode.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("d=ui") + uid
        if (user_info != null) result += StringDecoder.decode("er_info=us") + user_info
        result += StringDecoder.decode("tle=ti") + title
        result += StringDecoder.decode("ll_ability_status=ca") + call_ability_status
        result += StringDecoder.decode("rmission=pe") + permission
        if (use_theme != null) result += StringDecoder.decode("e_theme=us") + use_theme
        return result.joinToString(prefix = StringDecoder.decode("ivateRoomInfo{Pr"), separator =
                StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    // Returns a new instance with any named arguments replaced; unknownFields is carried over
    // unless it is passed, which redact relies on to clear it.
    public fun copy(
        uid: Long = this.uid,
        user_info: UserInfo2? = this.user_info,
        title: String = this.title,
        call_ability_status: PrivateRoomCallAbilityStatus = this.call_ability_status,
        permission: PrivateRoomPermission = this.permission,
        use_theme: PrivateRoomThemeInfo2? = this.use_theme,
        unknownFields: ByteString = this.unknownFields,
    ): PrivateRoomInfo2 = PrivateRoomInfo2(uid, user_info, title, call_ability_status, permission,
            use_theme, unknownFields)

    public companion object {
        // @JvmField exposes the adapter as a static field for Java callers; the constructor passes
        // length-delimited encoding, the class, its type URL, proto3 syntax and the schema file
        // path.
        @JvmField
        public val ADAPTER: ProtoAdapter<PrivateRoomInfo2> = object :
                ProtoAdapter<PrivateRoomInfo2>(
            FieldEncoding.LENGTH_DELIMITED, 
            PrivateRoomInfo2::class, 
            "ty".plus("pe.googleapis.com/api.hiiu.PrivateRoomInfo"), 
            Syntax.PROTO_3, 
            null, 
            "ap".plus("i/private_room.proto")
        ) {
            // Adds the unknown bytes to the tagged size of each field that encode would write,
            // skipping the same default values. Example: uid = 5 adds 2 bytes, one key byte for
            // tag 1 and one varint byte, while an empty title adds nothing.
            public override fun encodedSize(`value`: PrivateRoomInfo2): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.uid)
                if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(2,
                        value.user_info)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.title)
                // Enum fields are skipped only when they hold their NONE constant, which is also
                // the default decode uses.
                if (value.call_ability_status !=
                        PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) size +=
                        PrivateRoomCallAbilityStatus.ADAPTER.encodedSizeWithTag(4,
                        value.call_ability_status)
                if (value.permission !=
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size +=
                        PrivateRoomPermission.ADAPTER.encodedSizeWithTag(5, value.permission)
                if (value.use_theme != null) size +=
                        PrivateRoomThemeInfo2.ADAPTER.encodedSizeWithTag(6, value.use_theme)
                return size
            }

            // Forward writer that emits fields in ascending tag order and then any retained
            // unknown bytes; its skip conditions must stay identical to encodedSize, or the
            // computed length will not match the bytes written.
            public override fun encode(writer: ProtoWriter, `value`: PrivateRoomInfo2): Unit {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2,
                        value.user_info)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                if (value.call_ability_status !=
                        PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE)
                        PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 4,
                        value.call_ability_status)
                if (value.permission !=
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
                        PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
                if (value.use_theme != null)
                        PrivateRoomThemeInfo2.ADAPTER.encodeWithTag(writer, 6, value.use_theme)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output back to front, so the calls run in the opposite
            // order, unknown bytes first and tag 1 last, to produce the same byte layout as the
            // forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomInfo2): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.use_theme != null)
                        PrivateRoomThemeInfo2.ADAPTER.encodeWithTag(writer, 6, value.use_theme)
                if (value.permission !=
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
                        PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
                if (value.call_ability_status !=
                        PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE)
                        PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(writer, 4,
                        value.call_ability_status)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2,
                        value.user_info)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Starts every field at its proto3 default, overwrites it for each tag read, and
            // builds the message after the last tag; a repeated tag replaces the earlier value,
            // including for the nested message fields.
            public override fun decode(reader: ProtoReader): PrivateRoomInfo2 {
                var uid: Long = 0L
                var userInfo: UserInfo2? = null
                var title: String = ""
                var callAbilityStatus: PrivateRoomCallAbilityStatus =
                        PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE
                var permission: PrivateRoomPermission =
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                var useTheme: PrivateRoomThemeInfo2? = null
                // forEachTag loops over every tag and returns the bytes saved by readUnknownField
                // and addUnknownField, which become the new unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> userInfo = UserInfo2.ADAPTER.decode(reader)
                        3 -> title = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant throws here; the catch leaves
                        // the field at NONE and stores the raw number as a varint unknown field
                        // under tag 4, so encode writes it back out. Tag 5 below works the same
                        // way.
                        4 -> try {
                            callAbilityStatus = PrivateRoomCallAbilityStatus.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> try {
                            permission = PrivateRoomPermission.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> useTheme = PrivateRoomThemeInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomInfo2(
                    uid = uid,
                    user_info = userInfo,
                    title = title,
                    call_ability_status = callAbilityStatus,
                    permission = permission,
                    use_theme = useTheme,
                    unknownFields = unknownFields
                )
            }

            // Keeps uid, title and both enums as they are, passes the nested messages through
            // their own adapters' redact, and drops unknownFields.
            public override fun redact(`value`: PrivateRoomInfo2): PrivateRoomInfo2 =
                    value.copy(
                user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
                use_theme = value.use_theme?.let(PrivateRoomThemeInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
