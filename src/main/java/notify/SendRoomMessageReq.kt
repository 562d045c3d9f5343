/*
 * A proto3 request message holding a room type, live id, chatroom id and an optional chat message,
 * together with the ProtoAdapter that sizes, encodes, decodes and redacts it. Any field equal to
 * its default (ROOM_TYPE_COMMON, empty string, 0, null) is left off the wire. Decode starts from
 * those same defaults, so an omitted field comes back as its default. Tags the adapter does not
 * recognise are kept as raw unknownFields bytes and written back out on encode. encodedSize and
 * both encode overloads must use the same skip rules, or the computed size will not match the
 * bytes written.
 */
package notify

import app.live.RoomType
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

@Suppress(
    "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_UNSIGNED_LITERALS",
    "INAPPLICABLE_JVM_NAME",
    "MISSING_VAL_ON_ANNOTATION_PARAMETER",
    "NOTHING_TO_INLINE"
)
class SendRoomMessageReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 1
    )
    val liveId: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "chatroomId",
        schemaIndex = 2
    )
    val chatroomId: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.jalsazo.lib.api.hiiu.Message#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val message: ChatMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendRoomMessageReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances must come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Equality also compares the retained unknownFields bytes, so two requests with identical
     * declared values but different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendRoomMessageReq) return false
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        if (chatroomId != other.chatroomId) return false
        if (message != other.message) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not computed yet". A
     * message whose hash really works out to 0 is therefore recomputed on every call. Fields are
     * folded in declaration order with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomType.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + chatroomId.hashCode()
            result = result * 37 + (message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """room_type=$roomType"""
        // liveId is passed through sanitize, message appears only when non-null, and unknownFields
        // is never shown.
        result += """live_id=${sanitize(liveId)}"""
        result += """chatroom_id=$chatroomId"""
        if (message != null) result += """message=$message"""
        return result.joinToString(prefix = "SendRoomMessageReq{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance in which any argument left out keeps this message's value, including
     * its unknown fields.
     */
    fun copy(
        roomType: RoomType = this.roomType,
        liveId: String = this.liveId,
        chatroomId: Long = this.chatroomId,
        message: ChatMessage? = this.message,
        unknownFields: ByteString = this.unknownFields
    ): SendRoomMessageReq = SendRoomMessageReq(roomType, liveId, chatroomId,
        message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendRoomMessageReq> = object : ProtoAdapter<SendRoomMessageReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendRoomMessageReq::class, 
            "type.googleapis.com/api.hiiu.SendRoomMessageReq", 
            Syntax.PROTO_3, 
            null, 
            "api/room_msg.proto"
        ) {
            // Adds the tag-plus-value size of each non-default field to the raw unknown byte
            // count. For example, a request with every field at its default and no unknown bytes
            // sizes to 0.
            override fun encodedSize(value: SendRoomMessageReq): Int {
                var size = value.unknownFields.size
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                if (value.chatroomId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.chatroomId)
                if (value.message != null) size += ChatMessage.ADAPTER.encodedSizeWithTag(11, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendRoomMessageReq) {
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                // Unknown bytes are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run
            // in reverse order. Unknown bytes go first, then tags 11, 10, 2 and 1, which gives the
            // same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SendRoomMessageReq) {
                writer.writeBytes(value.unknownFields)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            override fun decode(reader: ProtoReader): SendRoomMessageReq {
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                var liveId: String = ""
                var chatroomId: Long = 0L
                var message: ChatMessage? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching RoomType constant is not treated as an
                        // error. It is stored as a varint unknown field and roomType keeps its
                        // default, so re-encoding preserves the original number.
                        1 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If a tag appears more than once, each case simply assigns again, so the
                        // last value read is kept.
                        2 -> liveId = ProtoAdapter.STRING.decode(reader)
                        10 -> chatroomId = ProtoAdapter.INT64.decode(reader)
                        11 -> message = ChatMessage.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendRoomMessageReq(
                    roomType = roomType,
                    liveId = liveId,
                    chatroomId = chatroomId,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // The nested message is redacted through its own adapter and unknown fields are
            // dropped. roomType, liveId and chatroomId are copied unchanged.
            override fun redact(value: SendRoomMessageReq): SendRoomMessageReq = value.copy(
                message = value.message?.let(ChatMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed identifier for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
