/*
 * Holds a chat-room notification, a room id plus an optional nested ChatMessage, and converts it
 * to and from protobuf bytes through the companion ADAPTER. A zero room id or a null message is
 * left out of the encoding. Unrecognised tags are kept in unknownFields so re-encoding preserves
 * them. encodedSize must report exactly what the encoders write, since nesting uses it as the
 * length prefix.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringDecoder

/**
 * Both fields use proto3 identity defaults, so a decoded chatroom_id of 0 may simply mean the tag
 * was absent.
 */
class NotifyRoomMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "chatroomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val chatroom_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.Message#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val message: ChatMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyRoomMessage, Nothing>(ADAPTER, unknownFields) {
    // Builders are not available for this message type.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
    )

    /**
     * Keeps chatroom_id from this instance; only the nested message and unknownFields can be
     * replaced, which is all redact needs.
     */
    fun copy(
        message: ChatMessage?,
        unknownFields: ByteString,
    ): NotifyRoomMessage = NotifyRoomMessage(chatroom_id, message, unknownFields)

    /**
     * Unknown bytes are compared first and count toward equality, so messages with the same known
     * fields but different extra tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyRoomMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (chatroom_id != other.chatroom_id) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, and a result of 0 is recomputed each
     * call. With unknown-bytes hash h, chatroom_id = 5 and no message, the result is
     * (h*37+5)*37+0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + chatroom_id.hashCode()
        result = result * 37 + (message?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * chatroom_id is always listed, message only when non-null, with all text fragments produced
     * by StringDecoder.decode.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("atroom_id=ch") + chatroom_id
        if (message != null) result += StringDecoder.decode("ssage=me") + message
        return result.joinToString(
            prefix = StringDecoder.decode("tifyRoomMessage{No"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyRoomMessage> = object : ProtoAdapter<NotifyRoomMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyRoomMessage::class,
            "ty" + "pe.googleapis.com/api.hiiu.NotifyRoomMessage",
            Syntax.PROTO_3,
            null,
            "ap" + "i/notify.proto"
        ) {
            // Counts only fields the encoders actually write, plus the preserved unknown bytes, so
            // the total matches the encoded length.
            override fun encodedSize(`value`: NotifyRoomMessage): Int {
                var size = value.unknownFields.size
                if (value.chatroom_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.chatroom_id)
                if (value.message != null) size += ChatMessage.ADAPTER.encodedSizeWithTag(2, value.message)
                return size
            }

            // Tag order is ascending, with the unknown bytes appended after the known fields.
            override fun encode(writer: ProtoWriter, `value`: NotifyRoomMessage) {
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chatroom_id)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: steps run backwards so the final bytes match the forward encoder's
            // order.
            override fun encode(writer: ReverseProtoWriter, `value`: NotifyRoomMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chatroom_id)
            }

            // Absent tags leave 0 and null. A second tag 2 replaces the first message instead of
            // merging with it, and other tags are collected into unknownFields.
            override fun decode(reader: ProtoReader): NotifyRoomMessage {
                var chatroom_id: Long = 0
                var message: ChatMessage? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> chatroom_id = ProtoAdapter.INT64.decode(reader)
                        2 -> message = ChatMessage.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyRoomMessage(
                    chatroom_id = chatroom_id,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Strips unknown bytes and redacts the nested message through ChatMessage.ADAPTER when
            // present, while chatroom_id carries over unchanged.
            override fun redact(`value`: NotifyRoomMessage): NotifyRoomMessage = value.copy(
                message = value.message?.let(ChatMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
