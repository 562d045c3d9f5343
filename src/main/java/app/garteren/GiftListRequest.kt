/*
 * Holds an immutable proto3 message with a room type enum and four text fields, together with any
 * bytes from tags it does not recognize. The Wire ProtoAdapter in the companion sizes, encodes and
 * decodes it. Any field equal to its default is omitted in both directions: for roomType the
 * default is ROOM_TYPE_COMMON. Decoding keeps a room type number that RoomType cannot map by
 * moving it into unknownFields rather than failing. copy is the only way to derive a changed
 * instance, since newBuilder always throws, and equality and hashing cover unknownFields too.
 */
package app.garteren

import app.live.RoomType
import app.media.ValueFormatter
import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import app.collections.ListJoiner
import okio.ByteString

/**
 * Under OMIT_IDENTITY a field that holds its default is never written, so an absent field and a
 * field sent as its default decode the same way. unknownFields keeps bytes from unrecognized tags
 * so they survive a round trip.
 */
class GiftListRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val liveId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "ownerUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val ownerUid: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popTitleUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val popTitleUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popContent",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val popContent: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftListRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type parameter is Nothing, so this always throws AssertionError, and changed
     * messages must come from copy.
     */
    override fun newBuilder(): Nothing {
        // The text is stored with its first two characters moved to the end
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The characters at indices 120 and 121 are moved back in front of the first 120
        // characters to rebuild the error message.
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Arguments left out keep this instance's values, which redact uses to drop only
     * unknownFields.
     */
    fun copy(
        roomType: RoomType = this.roomType,
        liveId: String = this.liveId,
        ownerUid: String = this.ownerUid,
        popTitleUrl: String = this.popTitleUrl,
        popContent: String = this.popContent,
        unknownFields: ByteString = this.unknownFields
    ): GiftListRequest = GiftListRequest(roomType, liveId, ownerUid, popTitleUrl, popContent, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftListRequest) return false
        // unknownFields is compared before the known fields, so an unmapped room type number kept
        // there also makes two messages unequal even when roomType itself matches.
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        if (ownerUid != other.ownerUid) return false
        if (popTitleUrl != other.popTitleUrl) return false
        if (popContent != other.popContent) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the hashCode property inherited from Message, with 0 treated as
        // not yet computed, so a true hash of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomType.hashCode()
            // Each field folds in as result * 37 + hash. For example, a running result of 2 and
            // liveId "a", whose String hash is 97, give 2 * 37 + 97 = 171.
            result = result * 37 + liveId.hashCode()
            result = result * 37 + ownerUid.hashCode()
            result = result * 37 + popTitleUrl.hashCode()
            result = result * 37 + popContent.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * roomType is added to the list directly, and each string field is passed through
     * ValueFormatter.appendSanitized with the same builder and list in tag order. The final field
     * goes through appendLastSanitized with the separator before ListJoiner.join assembles the
     * text.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result.add(StringDecoder.decodeText("om_type=ro") + roomType)
        val builder = StringBuilder().append(StringDecoder.decodeText("ve_id=li"))
        val builder1 = ValueFormatter.appendSanitized(liveId, builder, result).append(StringDecoder.decodeText("ner_uid=ow"))
        val builder2 = ValueFormatter.appendSanitized(ownerUid, builder1, result).append(StringDecoder.decodeText("p_title_url=po"))
        val builder3 = ValueFormatter.appendSanitized(popTitleUrl, builder2, result).append(StringDecoder.decodeText("p_content=po"))
        return ListJoiner.join(result, app.json.codec.ListJoiner.appendLastSanitized(popContent, builder3, result, ", "), StringDecoder.decodeText("ideSendGarteRenReq{Gu"), StringDecoder.decodeText("}"), null, 56)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftListRequest> = object : ProtoAdapter<GiftListRequest>(FieldEncoding.LENGTH_DELIMITED, GiftListRequest::class, "type.googleapis.com/api.activation_giftbag.GuideSendGarteRenReq", Syntax.PROTO_3, null, "api/activation_giftbag.proto") {
            // The size has to equal what encode writes, so it repeats the same default checks. For
            // example, liveId "abc" adds one key byte (2 << 3 | 2 = 18), one length byte and three
            // content bytes, which is 5.
            override fun encodedSize(value: GiftListRequest): Int {
                var size = value.unknownFields.size
                // ROOM_TYPE_COMMON is the identity value for tag 1, so only other room types add
                // bytes.
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                if (value.ownerUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ownerUid)
                if (value.popTitleUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.popTitleUrl)
                if (value.popContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.popContent)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftListRequest) {
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.ownerUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ownerUid)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                // Unknown bytes are written after all known tags, which puts a kept room type
                // number after the fields that were recognized.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends as it goes, so writing unknownFields first and tags from
            // 5 down to 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftListRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.ownerUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ownerUid)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            override fun decode(reader: ProtoReader): GiftListRequest {
                // roomType starts at its identity value, so input without tag 1 decodes to
                // ROOM_TYPE_COMMON.
                var roomType = RoomType.ROOM_TYPE_COMMON
                var liveId = StringDecoder.decodeText("")
                var ownerUid = StringDecoder.decodeText("")
                var popTitleUrl = StringDecoder.decodeText("")
                var popContent = StringDecoder.decodeText("")
                // beginMessage returns a token that must be handed to
                // endMessageAndGetUnknownFields once the loop ends.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, and unlisted tags are kept
                    // through readUnknownField. A tag seen twice overwrites the earlier value, so
                    // the last one wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A number RoomType cannot map throws EnumConstantNotFoundException. The
                        // catch prevents that from aborting the whole decode.
                        1 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is stored as a VARINT unknown field under tag 1, and
                            // roomType keeps its previous value. encode then writes the number
                            // back from unknownFields, so it round-trips unchanged.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, ex.value.toLong())
                        }
                        2 -> liveId = ProtoAdapter.STRING.decode(reader)
                        3 -> ownerUid = ProtoAdapter.STRING.decode(reader)
                        4 -> popTitleUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> popContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the message opened with the token and
                // returns every unknown byte collected in the loop, including any unmapped room
                // type number.
                return GiftListRequest(roomType, liveId, ownerUid, popTitleUrl, popContent, reader.endMessageAndGetUnknownFields(token))
            }

            // No field is marked as redacted, so only unknownFields is cleared, which also drops
            // any unmapped room type number kept there.
            override fun redact(value: GiftListRequest): GiftListRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed Java serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
