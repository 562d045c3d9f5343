/*
 * Wraps one optional Page value as an immutable Wire protobuf request message, with the companion
 * ADAPTER handling size, encoding, decoding and redaction. The page is written as tag 1 only when
 * it is non-null. Its inner layout is delegated entirely to Page.ADAPTER and is not handled here.
 * Unrecognized tags survive a decode and are written after the page on encode.
 */
package notify

import app.thumbnail.StringDecoder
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

class GetAuxiliaryTopicsReq(
    page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAuxiliaryTopicsReq, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    /**
     * Null means no page was sent, and decode leaves it null when tag 1 is missing.
     */
    val page: Page? = page

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAuxiliaryTopicsReq) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // 0 in super.hashCode means the hash is not computed yet. A null page contributes 0,
            // giving h*37 for unknown-fields hash h.
            result = result * 37 + (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Omitted entirely when null, so a request without a page prints only the prefix and
        // postfix.
        if (page != null) result += """page=$page"""
        return result.joinToString(
            prefix = StringDecoder.decode("tAuxiliaryTopicsReq{Ge"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(page: Page? = this.page, unknownFields: ByteString = this.unknownFields):
            GetAuxiliaryTopicsReq = GetAuxiliaryTopicsReq(page, unknownFields)

    companion object {
        @Suppress("unused")
        @JvmField
        val ADAPTER: ProtoAdapter<GetAuxiliaryTopicsReq> = object :
            ProtoAdapter<GetAuxiliaryTopicsReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAuxiliaryTopicsReq::class,
            "type.googleapis.com/api.hiiu.GetAuxiliaryTopicsReq",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            override fun encodedSize(`value`: GetAuxiliaryTopicsReq): Int {
                var size = value.unknownFields.size
                // Page.ADAPTER.encodedSizeWithTag reports the key, the length prefix and the
                // Page's own encoded size together.
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                return size
            }

            override fun encode(w: ProtoWriter, `value`: GetAuxiliaryTopicsReq) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(w, 1, value.page)
                w.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetAuxiliaryTopicsReq) {
                // Unknown bytes are written first because the reverse writer builds the buffer
                // back to front, so they end up after the page.
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): GetAuxiliaryTopicsReq {
                var page: Page? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the earlier page instead of merging with it.
                        1 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAuxiliaryTopicsReq(
                    page = page,
                    unknownFields = unknownFields
                )
            }

            // Page content goes through Page.ADAPTER.redact and unknown bytes are dropped, while a
            // null page stays null.
            override fun redact(`value`: GetAuxiliaryTopicsReq): GetAuxiliaryTopicsReq = value.copy(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
