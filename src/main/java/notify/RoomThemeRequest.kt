/*
 * Defines a proto3 Wire message that holds an optional page, a PrivateRoomTheme value and any
 * unrecognized fields. The companion ADAPTER computes sizes, encodes forward and in reverse,
 * decodes and redacts, and it is passed to the Message base class so instance encoding goes
 * through it. Fields equal to their proto3 defaults, a null page or PRIVATE_ROOM_THEME_NONE, are
 * left off the wire, and decoding restores them as those defaults. Value semantics come from
 * equals together with a hashCode that is cached in the base class.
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
import okio.ByteString
import app.flags.StringAppender
import text.StringDecoder
import unnamed.FieldAppender

class RoomThemeRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0
        )
        val page: Page? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
                jsonName = "themeType",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val theme_type: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<RoomThemeRequest, Nothing>(ADAPTER, unknownFields) {
    // Copy that keeps the theme type
    fun copy(page: Page?, unknownFields: ByteString): RoomThemeRequest =
            RoomThemeRequest(page, theme_type, unknownFields)

    /**
     * Unknown fields take part in equality, so two requests with the same page and theme but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomThemeRequest) return false
        return unknownFields == other.unknownFields &&
                page == other.page &&
                theme_type == other.theme_type
    }

    override fun hashCode(): Int {
        // The base class caches the hash with 0 meaning not yet computed, so a hash that itself
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With an unknown-fields hash u, a null page and a theme hash t, the result is (u*37 +
            // 0)*37 + t.
            result = result * 37 + if (page != null) page.hashCode() else 0
            result = result * 37 + theme_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * This always throws, and the Nothing return type records that no builder is ever produced.
     */
    override fun newBuilder(): Nothing {

        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120))
    }

    /**
     * The page entry appears only when page is non-null, while theme_type is always listed, even
     * at its default.
     */
    override fun toString(): String {
        val result: MutableList<String> = ArrayList()
        if (page != null) {
            val builder = StringBuilder()
            StringAppender.appendRange("ge=pa", 3, 5, "ge=pa".substring(0, 3), builder)
            FieldAppender.appendAndAdd(builder, page, result)
        }
        result.add(StringDecoder.decode("eme_type=th") + theme_type)
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("tRecommendTitleListReq{Ge"), StringDecoder.decode("}"))
    }

    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field to Java callers.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RoomThemeRequest> = object : ProtoAdapter<RoomThemeRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                RoomThemeRequest::class,
                "ty" + "pe.googleapis.com/api.hiiu.GetRecommendTitleListReq", Syntax.PROTO_3, null, "ap" + "i/private_room.proto"
        ) {
            // This must skip exactly the fields that encode skips, or the length prefix written
            // for an enclosing message would not match the bytes that follow.
            override fun encodedSize(value: RoomThemeRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null)
                    size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // Identity comparison is enough here because PrivateRoomTheme values are enum
                // constants.
                if (value.theme_type !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size += PrivateRoomTheme.ADAPTER.encodedSizeWithTag(2, value.theme_type)
                return size
            }

            // Fields are written in ascending tag order, followed by the unknown fields kept from
            // decoding.
            override fun encode(writer: ProtoWriter, value: RoomThemeRequest) {
                if (value.page != null)
                    Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.theme_type !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so writing in reverse
            // order yields the same byte sequence as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: RoomThemeRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.theme_type !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
                if (value.page != null)
                    Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            // Fields may arrive in any order or more than once, and a later value for the same tag
            // replaces the earlier one.
            override fun decode(reader: ProtoReader): RoomThemeRequest {
                val unknownFields = reader.beginMessage();
                var page: Page? = null;
                var themeType: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, and only then is
                    // the object assembled from the collected values.
                    when (val tag = reader.nextTag()) {
                        -1 -> return RoomThemeRequest(
                                page = page,
                                theme_type = themeType,
                                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                        )
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> try {
                            themeType = PrivateRoomTheme.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number that PrivateRoomTheme does not define is kept as an
                            // unknown varint field rather than failing, so re-encoding preserves
                            // it, while themeType keeps its previous value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
            }

            // Redaction recurses into page and drops the unknown fields; copy carries theme_type
            // over unchanged.
            override fun redact(value: RoomThemeRequest): RoomThemeRequest {
                return value.copy(
                        page = if (value.page != null) Page.ADAPTER.redact(value.page) else null,
                        unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID = 0L
    }
}
