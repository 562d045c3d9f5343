/*
 * Defines a proto3 Wire message with a single string field, url at tag 1, plus any unknown fields
 * read alongside it. The companion ADAPTER does all the wire work: sizing, encoding, decoding and
 * redacting. equals, hashCode and copy all take both url and unknownFields into account. An empty
 * url is the proto3 default, so it is never written and decodes back as empty.
 */
package app.model3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import app.thumbnail.CommonUtils
import okio.ByteString

class File2 (
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<File2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are not offered in this form, so any call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Bu" + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Copies keep url and can swap only the unknown fields; redact relies on this.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): File2 = File2(url, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is File2) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Caches the hash in the message base, where 0 means not yet computed, so a hash that really
     * is 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Passes url through sanitize, then joins the single entry between a prefix and postfix
     * produced by CommonUtils.decodeText.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += CommonUtils.decodeText("l=ur") + sanitize(url)
        return result.joinToString(
            prefix = CommonUtils.decodeText("le{Fi"),
            separator = ", ",
            postfix = CommonUtils.decodeText("}")
        )
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<File2> = object : ProtoAdapter<File2>(

            FieldEncoding.LENGTH_DELIMITED,

            File2::class,
            "ty"+"pe.googleapis.com/sconfig.model.File",
            Syntax.PROTO_3,
            null,
            "pr"+"otobuf/api/sconfig/model.proto"
        ) {

            // Adds the tagged url size only when url is non-empty, matching what both encode
            // methods write.
            override fun encodedSize(value: File2): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: File2) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown fields are written first here and end up
            // after url, the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: File2) {
                writer.writeBytes(value.unknownFields)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // readUnknownField keeps unrecognised tags and forEachTag returns them; if tag 1
            // repeats, the last value wins.
            override fun decode(reader: ProtoReader): File2 {
                var url: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return File2(
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown fields and keeps url unchanged.
            override fun redact(value: File2): File2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
