/*
 * Wraps an optional Page as the request message for the photo wall video and picture list, with a
 * Wire adapter that decodes, encodes, sizes and redacts it. Page is its only known field, at tag
 * 1, and any other tag read off the wire is kept as unknown bytes and written back after it. A
 * null page means the field was absent and encodes to nothing, and equals, hashCode and toString
 * all treat it that way.
 */
package app.photowall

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

class PhotoWallVideoPictureReq(
    
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhotoWallVideoPictureReq, Nothing>(ADAPTER, unknownFields) {
    
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoWallVideoPictureReq) return false
        // Page is compared with its own equals and null matches null, so two requests without a
        // page and without unknown bytes are equal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null page contributes 0, so the hash is then unknownFields.hashCode() * 37, and
            // the result is cached unless it is 0.
            result = result * 37 + (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no page the output is just the prefix and postfix, PhotoWallVideoPictureReq{}.
        if (page != null) result += "page=$page"
        return result.joinToString(
            prefix = "PhotoWallVideoPictureReq{",
            separator = ", ",
            postfix = "}"
        )
    }
    
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoWallVideoPictureReq> = object : ProtoAdapter<PhotoWallVideoPictureReq>(
            FieldEncoding.LENGTH_DELIMITED,
            PhotoWallVideoPictureReq::class,
            "type.googleapis.com/api.photowall.PhotoWallVideoPictureReq",
            Syntax.PROTO_3,
            null,
            "api/photowall.proto"
        ) {
            override fun decode(reader: ProtoReader): PhotoWallVideoPictureReq {
                val token = reader.beginMessage()
                var page: Page? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tag 1 is read as a nested Page, and if it occurs more than once the last one
                    // wins.
                    if (tag == 1) {
                        page = Page.ADAPTER.decode(reader)
                        continue
                    }
                    // Any other tag is skipped, but its bytes are saved for
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return PhotoWallVideoPictureReq(
                    page = page,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: PhotoWallVideoPictureReq) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: PhotoWallVideoPictureReq): Int {
                val size = value.unknownFields.size
                // Mirrors encode, since the page adds its tag, length prefix and body only when it
                // is non-null.
                return if (value.page != null) size + Page.ADAPTER.encodedSizeWithTag(1, value.page) else size
            }

            override fun redact(value: PhotoWallVideoPictureReq): PhotoWallVideoPictureReq {
                // The page is redacted by its own adapter, while this message's unknown fields are
                // dropped.
                val page: Page? = value.page?.let { Page.ADAPTER.redact(it) }
                return PhotoWallVideoPictureReq(
                    page = page,
                    unknownFields = ByteString.EMPTY
                )
            }

            override fun encode(writer: ReverseProtoWriter, value: PhotoWallVideoPictureReq) {
                // Unknown bytes go first on the reverse writer so they land after tag 1 in the
                // output, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
