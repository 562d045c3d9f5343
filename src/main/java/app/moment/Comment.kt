/*
 * Holds one comment on a moment as an immutable protobuf message: eight 64-bit scalar fields, four
 * optional nested messages, and a byte string of fields the decoder did not recognize. The
 * companion ADAPTER does all wire work. encodedSize and both encode overloads skip zero scalars
 * and null messages, decode rebuilds a Comment from tags until the input ends, and redact cleans
 * the nested messages through their own adapters. equals and hashCode cover every field, including
 * the unknown bytes, and hashCode caches its result in the base class. copy exists so redact can
 * replace the nested messages while keeping the scalars.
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

/** 用户评论动态数据 */
class Comment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "commentId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val comment_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "commentAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val comment_at: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "momentId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val moment_id: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "rootCommentId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val root_comment_id: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "referCommentId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val refer_comment_id: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "referUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val refer_uid: Long = 0L,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val version: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val text: Text? = null,
    @field:WireField(
        tag = 50,
        adapter = "com.jalsazo.lib.comm.api.moment.CommentStats#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val stats: CommentStats? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val context: BizData? = null,
    @field:WireField(
        tag = 61,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val expand: BizData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Comment, Nothing>(ADAPTER, unknownFields) {
    // Always throws, and the Nothing return type tells callers that no builder is ever produced;
    // build instances with the constructor or copy instead.
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The text is rebuilt by taking characters 120 and 121 and placing them before the first
        // 120. The string must therefore be at least 122 characters long, or substring throws
        // StringIndexOutOfBoundsException in place of AssertionError.
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    // Compares the unknown bytes first, so two comments whose known fields all match are still
    // unequal if their unrecognized fields differ. Nested messages are compared with their own
    // equals, and two nulls count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Comment) return false
        if (unknownFields != other.unknownFields) return false
        if (comment_id != other.comment_id) return false
        if (comment_at != other.comment_at) return false
        if (uid != other.uid) return false
        if (moment_id != other.moment_id) return false
        if (root_comment_id != other.root_comment_id) return false
        if (refer_comment_id != other.refer_comment_id) return false
        if (refer_uid != other.refer_uid) return false
        if (version != other.version) return false
        if (text != other.text) return false
        if (stats != other.stats) return false
        if (context != other.context) return false
        if (expand != other.expand) return false
        return true
    }

    // Caches the hash in the base class field, where 0 means not yet computed. A message whose
    // hash happens to work out to 0 is therefore recomputed on every call. Fields are folded in
    // the same order equals checks them, multiplying by 37 each step. A null nested message adds
    // 0, and Long.hashCode(1L) is 1, so comment_id = 1 adds exactly 1 at its step.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + comment_id.hashCode()
            result = result * 37 + comment_at.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + moment_id.hashCode()
            result = result * 37 + root_comment_id.hashCode()
            result = result * 37 + refer_comment_id.hashCode()
            result = result * 37 + refer_uid.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + (stats?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            result = result * 37 + (expand?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // The eight scalars are always listed, even when 0, while nested messages appear only when
    // non-null. Every label, separator, prefix and suffix passes through StringDecoder.decode, so
    // the printed form depends on that decoder.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("mment_id=co") + comment_id
        result += StringDecoder.decode("mment_at=co") + comment_at
        result += StringDecoder.decode("d=ui") + uid
        result += StringDecoder.decode("ment_id=mo") + moment_id
        result += StringDecoder.decode("ot_comment_id=ro") + root_comment_id
        result += StringDecoder.decode("fer_comment_id=re") + refer_comment_id
        result += StringDecoder.decode("fer_uid=re") + refer_uid
        result += StringDecoder.decode("rsion=ve") + version
        if (text != null) result += StringDecoder.decode("xt=te") + text
        if (stats != null) result += StringDecoder.decode("ats=st") + stats
        if (context != null) result += StringDecoder.decode("ntext=co") + context
        if (expand != null) result += StringDecoder.decode("pand=ex") + expand
        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("mment{Co"),
            postfix = StringDecoder.decode("}"),
        )
    }

    // Only the nested messages and the unknown bytes can be replaced; all eight scalar fields are
    // carried over from this instance. redact relies on this to keep ids and timestamps intact.
    fun copy(
        text: Text?,
        stats: CommentStats?,
        context: BizData?,
        expand: BizData?,
        unknownFields: ByteString,
    ): Comment = Comment(
        comment_id,
        comment_at,
        uid,
        moment_id,
        root_comment_id,
        refer_comment_id,
        refer_uid,
        version,
        text,
        stats,
        context,
        expand,
        unknownFields,
    )

    companion object {
        // @JvmField exposes the adapter to Java as a plain static field. The constructor hands
        // this same adapter to Message, so every instance serializes through it. The base class
        // also receives the LENGTH_DELIMITED encoding, proto3 syntax, the type URL and the .proto
        // source path.
        @JvmField
        val ADAPTER: ProtoAdapter<Comment> = object : ProtoAdapter<Comment>(
            FieldEncoding.LENGTH_DELIMITED,
            Comment::class,
            "ty" + "pe.googleapis.com/comm.api.moment.Comment",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/moment/moment-comm.proto"
        ) {
            // Must return exactly the byte count that either encode overload writes, or length
            // prefixes written around this message will not match its body. For example,
            // comment_id = 300 costs 1 tag byte plus a 2-byte varint, 3 in total, while any
            // negative int64 takes a 10-byte varint, 11 with its tag.
            override fun encodedSize(value: Comment): Int {
                var size = value.unknownFields.size
                if (value.comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.comment_id)
                if (value.comment_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.comment_at)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
                if (value.moment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.moment_id)
                if (value.root_comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.root_comment_id)
                if (value.refer_comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.refer_comment_id)
                if (value.refer_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.refer_uid)
                if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.version)
                if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
                if (value.stats != null) size += CommentStats.ADAPTER.encodedSizeWithTag(50, value.stats)
                if (value.context != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.context)
                if (value.expand != null) size += BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes last. Zero
            // scalars and null messages are skipped under proto3's identity rule, so after
            // decoding, an id of 0 cannot be told apart from an id that was never set.
            override fun encode(writer: ProtoWriter, value: Comment) {
                if (value.comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.comment_id)
                if (value.comment_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comment_at)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
                if (value.moment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.moment_id)
                if (value.root_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.root_comment_id)
                if (value.refer_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.refer_comment_id)
                if (value.refer_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.refer_uid)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.version)
                if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                if (value.stats != null) CommentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
                if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the back, so the steps run in the mirror
            // order of the forward encode: unknown bytes first, then tags from 61 down to 1. The
            // final bytes come out identical to the forward encoder's. Any field added to one
            // encoder needs its mirror in the other.
            override fun encode(writer: ReverseProtoWriter, value: Comment) {
                writer.writeBytes(value.unknownFields)
                if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                if (value.stats != null) CommentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
                if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.version)
                if (value.refer_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.refer_uid)
                if (value.refer_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.refer_comment_id)
                if (value.root_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.root_comment_id)
                if (value.moment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.moment_id)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
                if (value.comment_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comment_at)
                if (value.comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.comment_id)
            }

            // Every local starts at its proto3 default, so a field missing from the input ends up
            // as 0 or null in the result.
            override fun decode(reader: ProtoReader): Comment {
                var commentId: Long = 0L
                var commentAt: Long = 0L
                var uid: Long = 0L
                var momentId: Long = 0L
                var rootCommentId: Long = 0L
                var referCommentId: Long = 0L
                var referUid: Long = 0L
                var version: Long = 0L
                var text: Text? = null
                var stats: CommentStats? = null
                var context: BizData? = null
                var expand: BizData? = null
                // forEachTag reads until the end of this message and returns the bytes gathered by
                // readUnknownField. Tag 6, which has no field here, and any other unlisted tag are
                // kept there and written back unchanged on the next encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, each decode overwrites the local, so
                        // the last value wins. For nested messages at tags 10, 50, 60 and 61, this
                        // replaces the earlier instance rather than merging into it.
                        1 -> commentId = ProtoAdapter.INT64.decode(reader)
                        2 -> commentAt = ProtoAdapter.INT64.decode(reader)
                        3 -> uid = ProtoAdapter.INT64.decode(reader)
                        4 -> momentId = ProtoAdapter.INT64.decode(reader)
                        5 -> rootCommentId = ProtoAdapter.INT64.decode(reader)
                        7 -> referCommentId = ProtoAdapter.INT64.decode(reader)
                        8 -> referUid = ProtoAdapter.INT64.decode(reader)
                        9 -> version = ProtoAdapter.INT64.decode(reader)
                        10 -> text = Text.ADAPTER.decode(reader)
                        50 -> stats = CommentStats.ADAPTER.decode(reader)
                        60 -> context = BizData.ADAPTER.decode(reader)
                        61 -> expand = BizData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map the camelCase locals back onto the snake_case properties, so
                // the order of the parameters does not matter here.
                return Comment(
                    comment_id = commentId,
                    comment_at = commentAt,
                    uid = uid,
                    moment_id = momentId,
                    root_comment_id = rootCommentId,
                    refer_comment_id = referCommentId,
                    refer_uid = referUid,
                    version = version,
                    text = text,
                    stats = stats,
                    context = context,
                    expand = expand,
                    unknownFields = unknownFields,
                )
            }

            // Each non-null nested message is passed to its own adapter's redact, and the
            // unrecognized bytes are replaced with ByteString.EMPTY. The scalar fields pass
            // through unchanged because copy does not take them.
            override fun redact(value: Comment): Comment = value.copy(
                text = value.text?.let(Text.ADAPTER::redact),
                stats = value.stats?.let(CommentStats.ADAPTER::redact),
                context = value.context?.let(BizData.ADAPTER::redact),
                expand = value.expand?.let(BizData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }
        // Serial version for Java serialization of this message type.
        private const val serialVersionUID: Long = 0L
    }
}
