/*
 * Models a proto3 message with two int64 counters, replies on tag 1 and likes on tag 2, plus any
 * unknown fields. A companion ProtoAdapter converts it to and from the wire format. Zero is the
 * identity value: encodedSize and both encode paths leave out a counter equal to 0, and decode
 * starts both at 0, so a missing field and an explicit 0 read back the same. Tags other than 1 and
 * 2 found during decode are kept in unknownFields and written after the known fields.
 */
package app.moment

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
 * 动态回复的评论信息
 */
class CommentStats(
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val replies: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val likes: Long = 0L
) : Message<CommentStats, Nothing>(ADAPTER, unknownFields) {
    /**
     * Omitted arguments keep this instance's values. Only the given fields change in the new
     * message.
     */
    fun copy(
        unknownFields: ByteString = this.unknownFields,
        replies: Long = this.replies,
        likes: Long = this.likes
    ): CommentStats = CommentStats(unknownFields, replies, likes)

    /**
     * Fields are checked in order, and likes decides the result only when everything before it
     * matched.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CommentStats -> false
            unknownFields != other.unknownFields -> false
            replies != other.replies -> false
            else -> likes == other.likes
        }
    }

    /**
     * The hash is cached in the base Message field, with 0 meaning "not computed". Example: with
     * unknownFields hash h, replies 3 and likes 5, the result is (h*37+3)*37+5 = h*1369+116.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + replies.hashCode()
            result = result * 37 + likes.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, and the Nothing return type makes that visible. Use copy to derive modified
     * instances.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + s
        )
    }

    /**
     * Both counters are always printed, including when they are 0.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result.add(StringDecoder.decode("plies=re") + replies)
        result.add(StringDecoder.decode("kes=li") + likes)
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.decode("mmentStats{Co"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommentStats> = object : ProtoAdapter<CommentStats>(
            FieldEncoding.LENGTH_DELIMITED,
            CommentStats::class,
            "ty" + "pe.googleapis.com/comm.api.moment.CommentStats",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/moment/moment-comm.proto"
        ) {
            // Each counter adds a tag byte and a varint only when it is nonzero. Example: replies
            // 0 and likes 5 gives 1+1 = 2 bytes plus the unknown bytes. A negative counter takes a
            // 10-byte varint because INT64 does not zigzag-encode.
            override fun encodedSize(value: CommentStats): Int {
                var result = value.unknownFields.size
                if (value.replies != 0L) result += ProtoAdapter.INT64.encodedSizeWithTag(
                    tag = 1,
                    value = value.replies
                )
                return if (value.likes != 0L) result + ProtoAdapter.INT64.encodedSizeWithTag(
                    tag = 2,
                    value = value.likes
                ) else result
            }

            // Only the unknown bytes are cleared. Both counters are kept unchanged.
            override fun redact(value: CommentStats): CommentStats = value.copy(
                unknownFields = ByteString.EMPTY,
                replies = value.replies,
                likes = value.likes
            )

            // The zero checks must match those in encodedSize, or the size computed for a length
            // prefix would be wrong.
            override fun encode(
                writer: ProtoWriter,
                value: CommentStats
            ) {
                if (value.replies != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.replies
                )
                if (value.likes != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer = writer,
                    tag = 2,
                    value = value.likes
                )
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end. Writing unknownFields, then likes,
            // then replies makes the bytes read replies, likes, unknown, the same order as the
            // forward encode.
            override fun encode(
                writer: ReverseProtoWriter,
                value: CommentStats
            ) {
                writer.writeBytes(value.unknownFields)
                if (value.likes != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer = writer,
                    tag = 2,
                    value = value.likes
                )
                if (value.replies != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.replies
                )
            }

            // Both counters start at 0, so a field missing from the input decodes as 0.
            override fun decode(reader: ProtoReader): CommentStats {
                var replies: Long = 0
                var likes: Long = 0
                val beginMessage: Long = reader.beginMessage()
                while (true) {
                    val nextTag: Int = reader.nextTag()
                    if (nextTag == -1) break

                    // If a tag repeats, each assignment overwrites the previous one, so the last
                    // value on the wire wins.
                    when (nextTag) {
                        1 -> replies = ProtoAdapter.INT64.decode(reader)
                        2 -> likes = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }

                // endMessageAndGetUnknownFields is called only after the loop has reached the end
                // of the message, so it has all the unknown tags.
                return CommentStats(
                    unknownFields = reader.endMessageAndGetUnknownFields(beginMessage),
                    replies = replies,
                    likes = likes
                )
            }
        }

        private const val serialVersionUID = 0L
    }
}
