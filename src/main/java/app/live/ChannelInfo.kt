/*
 * Holds five proto3 scalar fields of one live channel as an immutable Wire message: two ids, a
 * token, an integer room type and an anchor uid. The companion ADAPTER converts it to and from
 * protobuf bytes. Encoding skips every field left at its default, an empty string or zero, and
 * writes out the unknownFields bytes kept from decoding so they survive a round trip. Decoding
 * reads tags until the message ends and keeps the last value seen for a repeated tag. Tags other
 * than 1 to 5 are collected as unknown fields. equals and hashCode also cover the unknown bytes,
 * and hashCode caches its result in the base Message.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder
import java.util.ArrayList

/**
 * Each default equals the value that encoding omits, so a message built with no arguments encodes
 * to just its unknownFields bytes, which are empty by default.
 */
class ChannelInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0,
    )
    val live_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomId",
        schemaIndex = 1,
    )
    val room_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val token: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 3,
    )
    val room_type: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "anchorUid",
        schemaIndex = 4,
    )
    val anchor_uid: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances must come from the constructor or copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelInfo) return false
        // Unknown bytes are compared first, so two messages with equal known fields but different
        // preserved unknown data are not equal; hashCode mixes in the same bytes to stay
        // consistent.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (room_id != other.room_id) return false
        if (token != other.token) return false
        if (room_type != other.room_type) return false
        if (anchor_uid != other.anchor_uid) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = super.hashCode
        // A message whose mixed hash happens to be 0 is recomputed on every call; the result is
        // the same, only the caching is lost.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow;
            // for example, a running value of 2 followed by a field hash of 5 gives 2 * 37 + 5 =
            // 79.
            result = result * 37 + live_id.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + token.hashCode()
            // The Int itself serves as its own hash.
            result = result * 37 + room_type
            result = result * 37 + anchor_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Each entry pairs a label from StringDecoder with a field value, and the string fields
        // pass through sanitize before being appended.
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        result += StringDecoder.decode("om_id=ro") + sanitize(room_id)
        result += StringDecoder.decode("ken=to") + sanitize(token)
        result += StringDecoder.decode("om_type=ro") + room_type
        result += StringDecoder.decode("chor_uid=an") + sanitize(anchor_uid)
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("annelInfo{Ch"),
            StringDecoder.decode("}"),
        )
    }

    /**
     * Keeps all five field values and swaps only the unknown bytes; redact relies on this to drop
     * them.
     */
    fun copy(unknownFields: ByteString): ChannelInfo =
        ChannelInfo(live_id, room_id, token, room_type, anchor_uid, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Registered for proto3 length-delimited encoding under the given type URL and source
        // path; the constructor hands this adapter to Message, so encoding an instance goes
        // through it.
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelInfo> = object : ProtoAdapter<ChannelInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelInfo::class, 
            "type.googleapis.com/api.live.ChannelInfo", 
            Syntax.PROTO_3, 
            null, 
            "api/live.proto"
        ) {
    override fun encodedSize(value: ChannelInfo): Int {
        // Starts from the raw unknown bytes and adds a tag-plus-value size for each non-default
        // field, mirroring the checks in both encode methods; a live_id of "abc" adds one key
        // byte, one length byte and three data bytes, 5 in total.
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
        // INT32 is a varint, so a room_type of 150 costs one key byte plus two value bytes, while
        // any negative value takes ten value bytes.
        if (value.room_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.room_type)
        if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.anchor_uid)
        return size
    }

    override fun encode(writer: ProtoWriter, value: ChannelInfo) {
        // The forward writer emits fields in ascending tag order and appends the unknown bytes
        // last.
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.room_type)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_uid)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: ChannelInfo) {
        // The reverse writer fills its buffer from the end, so the steps run backwards, unknown
        // bytes first and tag 1 last, to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.anchor_uid)
        if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.room_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
    }

    override fun decode(reader: ProtoReader): ChannelInfo {
        var liveId = StringDecoder.decode("")
        var roomId = StringDecoder.decode("")
        var token = StringDecoder.decode("")
        var anchorUid = StringDecoder.decode("")
        // This token must be passed to endMessageAndGetUnknownFields below to close the message
        // and collect the unknown fields read in between.
        val messageToken = reader.beginMessage()
        var roomType = 0
        while (true) {
            // nextTag returns -1 at the end of this message; if a tag repeats, the later value
            // overwrites the earlier one, and tags outside 1 to 5 are kept by readUnknownField.
            when (val tag = reader.nextTag()) {
                1 -> liveId = ProtoAdapter.STRING.decode(reader)
                2 -> roomId = ProtoAdapter.STRING.decode(reader)
                3 -> token = ProtoAdapter.STRING.decode(reader)
                4 -> roomType = ProtoAdapter.INT32.decode(reader)
                5 -> anchorUid = ProtoAdapter.STRING.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        // Fields absent from the input keep the values set at the top of decode.
        return ChannelInfo(liveId, roomId, token, roomType, anchorUid, reader.endMessageAndGetUnknownFields(messageToken))
    }

    // Returns a copy with the same five field values and no unknown bytes.
    override fun redact(value: ChannelInfo): ChannelInfo = value.copy(
        unknownFields = ByteString.EMPTY,
    )
};
    }
}
