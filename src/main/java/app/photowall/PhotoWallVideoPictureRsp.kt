/*
 * Carries one page of photo wall video and picture results, made up of an optional Page plus a
 * repeated list of PhotoWallVideoPictureItem, with each item read and written by that class's
 * ADAPTER. The constructor copies the incoming list, so later changes to the caller's list don't
 * reach the message. Decode collects tag 2 entries in wire order into a mutable list that the
 * constructor then copies. Both encode overloads and encodedSize walk the same fields with
 * matching skips for an absent page or empty list, and redact cleans the page and each item.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class PhotoWallVideoPictureRsp(
    
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page: Page? = null,
    list: List<PhotoWallVideoPictureItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhotoWallVideoPictureRsp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.photowall.PhotoWallVideoPictureItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Copied at construction, so the message does not share the caller's list.
     */
    val list: List<PhotoWallVideoPictureItem> = immutableCopyOf("list", list)
    
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoWallVideoPictureRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        // Lists compare element by element in order using PhotoWallVideoPictureItem.equals, so the
        // same items in a different order make unequal responses.
        if (list != other.list) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            // list.hashCode depends on element order and on each item's cached hash, and an empty
            // list still contributes its own hash rather than 0.
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += "page=$page"
        // An empty list is left out of the string, just as it writes no bytes when encoded.
        if (list.isNotEmpty()) result += "list=$list"
        return result.joinToString(
            prefix = "PhotoWallVideoPictureRsp{",
            separator = ", ",
            postfix = "}"
        )
    }
    
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoWallVideoPictureRsp> = object : ProtoAdapter<PhotoWallVideoPictureRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            PhotoWallVideoPictureRsp::class,
            "type.googleapis.com/api.photowall.PhotoWallVideoPictureRsp",
            Syntax.PROTO_3,
            null,
            "api/photowall.proto"
        ) {
            override fun decode(reader: ProtoReader): PhotoWallVideoPictureRsp {
                // Each tag 2 record holds one length-delimited item, appended in the order the
                // records appear, and a response with no such records gets an empty list.
                val list = mutableListOf<PhotoWallVideoPictureItem>()
                val token = reader.beginMessage()
                var page: Page? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> list.add(PhotoWallVideoPictureItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return PhotoWallVideoPictureRsp(
                    page = page,
                    list = list,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: PhotoWallVideoPictureRsp) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                // asRepeated writes one tag 2 record per item and nothing for an empty list.
                PhotoWallVideoPictureItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: PhotoWallVideoPictureRsp): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // Must match encode byte for byte, so it adds the page only when present and sums
                // every item record, giving just the unknown bytes' size for an empty response.
                size += PhotoWallVideoPictureItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                return size
            }

            override fun redact(value: PhotoWallVideoPictureRsp): PhotoWallVideoPictureRsp {
                // The page goes through its own adapter's redact, and a null page stays null.
                val page: Page? = value.page?.let { Page.ADAPTER.redact(it) }
                return PhotoWallVideoPictureRsp(
                    page = page,
                    list = value.list.redactElements(PhotoWallVideoPictureItem.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            override fun encode(writer: ReverseProtoWriter, value: PhotoWallVideoPictureRsp) {
                // Reverse order of the forward encode, with unknown bytes first, then the list,
                // then the page, so the finished output reads page, items, unknown fields.
                writer.writeBytes(value.unknownFields)
                PhotoWallVideoPictureItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
