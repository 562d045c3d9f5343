/*
 * Holds a request made of a group_id string and an optional Page, and converts it to and from
 * protobuf bytes through the ADAPTER in its companion. Size counting, encoding and decoding all go
 * through ADAPTER, and each one skips a field that holds its proto3 default, so an empty group_id
 * or a null page never reaches the wire. Bytes for tags the decoder doesn't recognise are kept in
 * unknownFields and written back on encode, so they survive a round trip. equals, hashCode,
 * toString and copy all read the same three values.
 */
package app.game

import com.jalsazo.lib.scommon.Page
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
import text.StringDecoder

/**
 * Instances are immutable, so a changed value is made with copy, because newBuilder can't be used.
 */
class GameListByGroupReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupId",
        schemaIndex = 0,
    )
    val group_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameListByGroupReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, with the message put together from two substrings of one
     * literal, so callers must use the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameListByGroupReq) return false
        // Unknown fields count toward equality, so two requests with the same group_id and page
        // are unequal if only one of them was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        if (page != other.page) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result on the message, and 0 means not yet computed, so a hash
        // that really works out to 0 is computed again on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            // Worked case: if unknownFields hashes to 1, group_id to 2 and page is null, the
            // result is (1*37+2)*37+0 = 1443, and the products wrap on Int overflow.
            result = result * 37 + (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("oup_id=gr") + sanitize(group_id)
        // page is listed only when it is set, while group_id is listed even when it is empty,
        // after passing through Wire's sanitize.
        if (page != null) result += StringDecoder.decode("ge=pa") + page
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("meListByGroupReq{Ga"), postfix = StringDecoder.decode("}"))
    }

    public fun copy(
        group_id: String = this.group_id,
        page: Page? = this.page,
        unknownFields: ByteString = this.unknownFields,
    ): GameListByGroupReq = GameListByGroupReq(group_id, page, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameListByGroupReq> =
                object : ProtoAdapter<GameListByGroupReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameListByGroupReq::class, 
            "ty" + "pe.googleapis.com/api.game.GameListByGroupReq", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/game.proto"
        ) {
            public override fun encodedSize(`value`: GameListByGroupReq): Int {
                var size = value.unknownFields.size
                // The size must match what encode writes, so each field is counted only under the
                // same condition encode uses, plus the raw unknown bytes.
                if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.group_id)
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(2, value.page)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GameListByGroupReq): Unit {
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
                // Unknown bytes come last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GameListByGroupReq):
                    Unit {
                // ReverseProtoWriter fills from the end, so these steps run in the opposite order
                // of the forward encode to produce the same byte layout.
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
            }

            public override fun decode(reader: ProtoReader): GameListByGroupReq {
                // The locals start at the proto3 defaults, so a missing tag leaves group_id empty
                // and page null.
                var group_id: String = ""
                var page: Page? = null
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField collected for tags other than 1 and 2. If a known tag repeats,
                // the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = ProtoAdapter.STRING.decode(reader)
                        2 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameListByGroupReq(
                  group_id = group_id,
                  page = page,
                  unknownFields = unknownFields
                )
            }

            // Redaction keeps group_id as it is, redacts a present page through Page's own
            // adapter, and drops all unknown bytes.
            public override fun redact(`value`: GameListByGroupReq): GameListByGroupReq =
                    value.copy(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
