/*
 * Holds one entry of the photo wall video and picture list as an immutable proto3 message with a
 * user id, an avatar URL string and a following flag, and carries the Wire adapter that reads and
 * writes it. ADAPTER.decode gathers the three tagged fields and keeps any unrecognized bytes as
 * unknown fields. Both encode overloads and encodedSize skip any field still at its default value.
 * equals, hashCode and toString cover the same three fields, and hashCode caches its result in the
 * base Message.
 */
package app.photowall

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

/**
 * unknownFields sits third in the constructor, between avatar_url and is_following, so positional
 * calls such as those in decode and copy must pass it in that slot.
 */
class PhotoWallVideoPictureItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "avatarUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val avatar_url: String = "",
    
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isFollowing",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val is_following: Boolean = false

) : Message<PhotoWallVideoPictureItem, Nothing>(ADAPTER, unknownFields) {
    
    /**
     * Always throws, so instances come only from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoWallVideoPictureItem) return false
        // Unknown fields count toward equality, so two items with equal uid, avatar_url and
        // is_following still differ if one was decoded with extra unrecognized fields.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (avatar_url != other.avatar_url) return false
        if (is_following != other.is_following) return false
        return true
    }
    
    override fun hashCode(): Int {
        // super.hashCode doubles as a cache where 0 means not yet computed, so a hash that really
        // comes out as 0 is recomputed on each call with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + is_following.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "uid=$uid"
        // sanitize escapes characters such as commas and braces so the avatar string cannot break
        // the brace-and-comma layout.
        result += "avatar_url=${sanitize(avatar_url)}"
        result += "is_following=$is_following"
        return result.joinToString(
            prefix = "PhotoWallVideoPictureItem{",
            separator = ", ",
            postfix = "}"
        )
    }
    
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoWallVideoPictureItem> = object : ProtoAdapter<PhotoWallVideoPictureItem>(
            FieldEncoding.LENGTH_DELIMITED,
            PhotoWallVideoPictureItem::class,
            "type.googleapis.com/api.photowall.PhotoWallVideoPictureItem",
            Syntax.PROTO_3,
            null,
            "api/photowall.proto"
        ) {
            override fun decode(reader: ProtoReader): PhotoWallVideoPictureItem {
                // The token must be handed back to endMessageAndGetUnknownFields to close this
                // message, and the locals start at proto3 defaults, so absent tags decode as 0L,
                // an empty string and false.
                val token = reader.beginMessage()
                var avatar_url = ""
                var is_following = false
                var uid = 0L
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes, and a tag seen twice keeps its
                    // last value.
                    if (tag == -1) break
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        3 -> is_following = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Arguments are positional here, so unknownFields goes third to match the
                // constructor order.
                return PhotoWallVideoPictureItem(uid, avatar_url, unknownFields, is_following)
            }

            override fun encode(writer: ProtoWriter, value: PhotoWallVideoPictureItem) {
                // Defaults write nothing, so an item with uid 0, an empty avatar and false encodes
                // to only its unknown field bytes.
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
                if (value.is_following) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_following)
                writer.writeBytes(value.unknownFields)
            }

            // Must total exactly what encode writes, using the same default-skipping tests,
            // because the length prefix of an enclosing message is sized from it.
            override fun encodedSize(value: PhotoWallVideoPictureItem): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar_url)
                if (value.is_following) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_following)
                return size
            }

            // No field is marked redacted, so redaction only drops the unknown fields.
            override fun redact(value: PhotoWallVideoPictureItem): PhotoWallVideoPictureItem =
                copy(value, ByteString.EMPTY)

            // The reverse writer fills from the end backward, so writing unknown bytes, then tags
            // 3, 2 and 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PhotoWallVideoPictureItem) {
                writer.writeBytes(value.unknownFields)
                if (value.is_following) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_following)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }
        }

        /**
         * Keeps the three fields and swaps in the given unknown bytes, and redact calls it with an
         * empty ByteString.
         */
        @JvmStatic
        fun copy(item: PhotoWallVideoPictureItem, unknownFields: ByteString): PhotoWallVideoPictureItem =
            PhotoWallVideoPictureItem(item.uid, item.avatar_url, unknownFields, item.is_following)

        private const val serialVersionUID: Long = 0L
    }
}
