/*
 * Defines an immutable proto3 message with three values: a room call id, a count of remaining
 * seconds and a hint text. It also defines the ProtoAdapter that converts the message to and from
 * protobuf wire bytes. Decoding reads tags 1 to 3 and keeps any other tag as raw unknownFields
 * bytes. Encoding writes only the fields that differ from their defaults, followed by those
 * retained bytes, so unrecognised data survives a decode/encode round trip. equals and hashCode
 * both cover every field plus unknownFields, and the hash is cached in the Message base class.
 */
package notify

import codec.StringCodec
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

/**
 * The parameter order (remain_second, room_call_id, hint_msg) is not the tag order (1
 * room_call_id, 2 remain_second, 3 hint_msg), so positional callers such as decode and
 * withUnknownFields must follow this order.
 */
public class PrivateRoomMinuteChargingComing(
    remain_second: Long,
    room_call_id: String,
    hint_msg: String,
    unknownFields: ByteString,
) : Message<PrivateRoomMinuteChargingComing, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means the field is left off the wire while it holds its default value, which
     * matches the checks in the adapter's encode methods.
     */
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "roomCallId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    private val room_call_id: String = room_call_id

    /**
     * Encoded as a signed INT64 varint, so a negative count takes ten bytes on the wire.
     */
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "remainSecond", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    private val remain_second: Long = remain_second

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "hintMsg", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    private val hint_msg: String = hint_msg

    /**
     * Every field is at its default here, so this instance encodes to zero bytes.
     */
    public constructor() : this(0L, "", "", ByteString.EMPTY)

    public fun getHintMsg(): String = hint_msg

    public fun getRemainSecond(): Long = remain_second

    public fun getRoomCallId(): String = room_call_id

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomMinuteChargingComing) return false
        // Retained unknown bytes take part in equality, so two messages whose known fields match
        // but whose unknown bytes differ are not equal.
        if (unknownFields != other.unknownFields) return false
        if (room_call_id != other.room_call_id) return false
        if (remain_second != other.remain_second) return false
        if (hint_msg != other.hint_msg) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the cache slot in Message, and 0 means "not yet computed"; a hash that
        // really comes out as 0 is recomputed on every call but stays correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_call_id.hashCode()
            result = result * 37 + remain_second.hashCode()
            result = result * 37 + hint_msg.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so callers must build instances through the constructors or
     * withUnknownFields. The message places characters 120 and 121 of the literal ahead of its
     * first 120 characters.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Each entry is a label from StringCodec.decode followed by the value; string values pass
        // through sanitize first.
        result += StringCodec.decode("om_call_id=ro") + sanitize(room_call_id)
        // The number is appended as is, with no sanitize step.
        result += StringCodec.decode("main_second=re") + remain_second
        result += StringCodec.decode("nt_msg=hi") + sanitize(hint_msg)
        return result.joinToString(
            separator = ", ",
            prefix = StringCodec.decode("ivateRoomMinuteChargingComing{Pr"),
            postfix = StringCodec.decode("}"),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Shared adapter that the Message base class is handed in the constructor.
         * LENGTH_DELIMITED is how the message is framed when nested in another message. The type
         * URL and proto path name its schema.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PrivateRoomMinuteChargingComing> =
            object : ProtoAdapter<PrivateRoomMinuteChargingComing>(
                FieldEncoding.LENGTH_DELIMITED,
                PrivateRoomMinuteChargingComing::class,
                "ty" + "pe.googleapis.com/api.hiiu.PrivateRoomMinuteChargingComing",
                Syntax.PROTO_3,
                null,
                "ap" + "i/notify.proto",
            ) {
                override fun decode(reader: ProtoReader): PrivateRoomMinuteChargingComing {
                    // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                    // once the loop ends, so the reader can collect the skipped bytes.
                    val beginMessage = reader.beginMessage()
                    // These defaults mirror the encoder, which omits default values, so a field
                    // missing from the input decodes to empty or zero.
                    var roomCallId = ""
                    var remainSecond = 0L
                    var hintMsg = ""
                    while (true) {
                        // nextTag returns -1 at the end of this message; if a tag appears more
                        // than once, its last value wins.
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            break
                        }
                        // Any tag other than 1 to 3 is passed to readUnknownField, which buffers
                        // its bytes for unknownFields.
                        when (nextTag) {
                            1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                            2 -> remainSecond = ProtoAdapter.INT64.decode(reader)
                            3 -> hintMsg = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(nextTag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return PrivateRoomMinuteChargingComing(remainSecond, roomCallId, hintMsg, unknownFields)
                }

                override fun encode(writer: ProtoWriter, value: PrivateRoomMinuteChargingComing) {
                    // The forward writer emits tags in ascending order and then appends the
                    // unknown bytes last.
                    if (value.getRoomCallId() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getRoomCallId())
                    }
                    if (value.getRemainSecond() != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getRemainSecond())
                    }
                    if (value.getHintMsg() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.getHintMsg())
                    }
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: PrivateRoomMinuteChargingComing) {
                    // ReverseProtoWriter fills its output from the back, so the steps run in
                    // reverse order: unknown bytes first and tag 1 last. The result has the same
                    // byte order as the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.getHintMsg() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.getHintMsg())
                    }
                    if (value.getRemainSecond() != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getRemainSecond())
                    }
                    if (value.getRoomCallId() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getRoomCallId())
                    }
                }

                override fun encodedSize(value: PrivateRoomMinuteChargingComing): Int {
                    // The size must equal what encode writes. For example, room_call_id "ab" alone
                    // gives 1 tag byte + 1 length byte + 2 data bytes = 4.
                    var size = value.unknownFields.size
                    if (value.getRoomCallId() != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.getRoomCallId())
                    }
                    if (value.getRemainSecond() != 0L) {
                        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.getRemainSecond())
                    }
                    return if (value.getHintMsg() != "") {
                        size + ProtoAdapter.STRING.encodedSizeWithTag(3, value.getHintMsg())
                    } else {
                        size
                    }
                }

                // Keeps every known field and drops only the retained unknown bytes.
                override fun redact(value: PrivateRoomMinuteChargingComing): PrivateRoomMinuteChargingComing =
                    withUnknownFields(value, ByteString.EMPTY)
            }

        /** Copies [message], replacing its unknown fields with [unknownFields]. */
        @JvmStatic
        public fun withUnknownFields(
            message: PrivateRoomMinuteChargingComing,
            unknownFields: ByteString,
        ): PrivateRoomMinuteChargingComing {
            // The companion object can read the private fields directly, so the copy needs no
            // getters.
            val roomCallId = message.room_call_id
            val remainSecond = message.remain_second
            val hintMsg = message.hint_msg
            return PrivateRoomMinuteChargingComing(remainSecond, roomCallId, hintMsg, unknownFields)
        }
    }
}
