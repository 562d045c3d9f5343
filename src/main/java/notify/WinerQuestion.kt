/*
 * Holds a message id and a question text as a proto3 message, and the companion ADAPTER sizes it,
 * encodes it with either writer direction and decodes it. An empty string counts as absent: encode
 * skips it and decode starts both fields empty. So an instance with both fields empty encodes to
 * only its unknownFields bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Both strings are immutable vals, so a changed value needs copy and the cached hash stays valid.
 */
class WinerQuestion(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgId",
        schemaIndex = 0,
    )
    val msg_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val question: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WinerQuestion, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinerQuestion) return false
        // Unknown bytes take part in equality, so equal ids and questions are not enough for two
        // messages to be equal.
        if (unknownFields != other.unknownFields) return false
        if (msg_id != other.msg_id) return false
        if (question != other.question) return false
        return true
    }

    /**
     * The result is cached in super.hashCode once it is not 0. A hash that really comes out as 0
     * is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + msg_id.hashCode()
            result = result * 37 + question.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both values are passed through sanitize before joining, and the labels come from
        // StringDecoder.
        result += StringDecoder.decode("g_id=ms") + sanitize(msg_id)
        result += StringDecoder.decode("estion=qu") + sanitize(question)
        return result.joinToString(prefix = StringDecoder.decode("nerQuestion{Wi"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * The arguments go to the constructor by position in id, question, unknownFields order.
     */
    public fun copy(
        msg_id: String = this.msg_id,
        question: String = this.question,
        unknownFields: ByteString = this.unknownFields,
    ): WinerQuestion = WinerQuestion(msg_id, question, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WinerQuestion> = object : ProtoAdapter<WinerQuestion>(
            FieldEncoding.LENGTH_DELIMITED,
            WinerQuestion::class,
            "type.googleapis.com/api.hiiu.WinerQuestion",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            override fun encodedSize(`value`: WinerQuestion): Int {
                var size = value.unknownFields.size
                // Example: question "hi" costs 4 bytes: key byte 18 (field 2, length-delimited),
                // length byte 2, then 2 data bytes.
                if (value.msg_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg_id)
                if (value.question != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.question)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: WinerQuestion) {
                if (value.msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg_id)
                if (value.question != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front, so writing unknownFields, then
            // tag 2, then tag 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: WinerQuestion) {
                writer.writeBytes(value.unknownFields)
                if (value.question != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question)
                if (value.msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg_id)
            }

            override fun decode(reader: ProtoReader): WinerQuestion {
                var msg_id: String = ""
                var question: String = ""
                // A repeated tag overwrites the earlier value, and any other tag is kept as
                // unknown bytes that forEachTag returns here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> msg_id = ProtoAdapter.STRING.decode(reader)
                        2 -> question = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WinerQuestion(
                    msg_id = msg_id,
                    question = question,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is removed; the id and the question are left as they are.
            override fun redact(`value`: WinerQuestion): WinerQuestion = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
