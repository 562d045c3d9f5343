/*
 * Defines an immutable proto3 message made of five long values, an optional Text and two optional
 * BizData values, together with the adapter that converts it to and from protobuf bytes. Scalars
 * equal to 0 and null nested messages are left off the wire, and decoding brings them back as
 * those same defaults, so an absent field and a zero field cannot be told apart. The size, forward
 * and reverse encode paths use the same tags and skip rules and must stay in step. Unknown tags
 * survive a decode and re-encode, but redaction removes them.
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

/**
 * Tag numbers jump from 5 to 10 and then to 60 and 61. Each tag here must match the one the
 * adapter below uses for the same field.
 */
class CommentDraft(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val version: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "momentId",
        schemaIndex = 1,
    )
    val momentId: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rootCommentId",
        schemaIndex = 2,
    )
    val rootCommentId: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "referCommentId",
        schemaIndex = 3,
    )
    val referCommentId: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "referUid",
        schemaIndex = 4,
    )
    val referUid: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val text: Text? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val context: BizData? = null,
    @field:WireField(
        tag = 61,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val expand: BizData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CommentDraft, Nothing>(ADAPTER, unknownFields) {
    // Every call throws, so use the constructor or copy to derive a changed draft.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Keeps the scalar fields and replaces the message fields and unknown fields.
    fun copy(
        text: Text?,
        context: BizData?,
        expand: BizData?,
        unknownFields: ByteString,
    ): CommentDraft = CommentDraft(
        version,
        momentId,
        rootCommentId,
        referCommentId,
        referUid,
        text,
        context,
        expand,
        unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommentDraft) return false
        // Unknown-field bytes count toward equality, so two drafts with identical fields but
        // different carried unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        return version == other.version &&
                momentId == other.momentId &&
                rootCommentId == other.rootCommentId &&
                referCommentId == other.referCommentId &&
                referUid == other.referUid &&
                text == other.text &&
                context == other.context &&
                expand == other.expand
    }

    override fun hashCode(): Int {
        // The result is cached in Message's hashCode field, where 0 marks it as uncomputed, so a
        // result of 0 is recomputed on every call. Each field is mixed in with factor 37 in field
        // order, so reordering these lines changes every hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + momentId.hashCode()
            result = result * 37 + rootCommentId.hashCode()
            result = result * 37 + referCommentId.hashCode()
            result = result * 37 + referUid.hashCode()
            // A null nested message contributes 0, which is consistent with equals treating two
            // nulls as equal.
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            result = result * 37 + (expand?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Scalars are printed even when they are 0, while null nested messages are left out. For
        // example, a default draft prints version=0, moment_id=0, root_comment_id=0,
        // refer_comment_id=0, refer_uid=0 inside the braces.
        result += """version=$version"""
        result += """moment_id=$momentId"""
        result += """root_comment_id=$rootCommentId"""
        result += """refer_comment_id=$referCommentId"""
        result += """refer_uid=$referUid"""
        if (text != null) result += """text=$text"""
        if (context != null) result += """context=$context"""
        if (expand != null) result += """expand=$expand"""
        return result.joinToString(prefix = "CommentDraft{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * One adapter object is shared by all drafts. Its encodedSize, both encode methods, decode
         * and redact must agree on the tags and on when a field is skipped.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CommentDraft> = object : ProtoAdapter<CommentDraft>(
            FieldEncoding.LENGTH_DELIMITED,
            CommentDraft::class,
            "type.googleapis.com/comm.api.moment.CommentDraft",
            Syntax.PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            override fun encodedSize(value: CommentDraft): Int {
                // The size starts from the carried unknown bytes, then adds the key and value of
                // each present field. For example, momentId = 300 adds 3 bytes (one key byte and
                // two varint bytes), and a negative long adds 11 because INT64 sign-extends to ten
                // varint bytes. Tags 60 and 61 need a two-byte key.
                var size = value.unknownFields.size
                // The != 0L tests follow OMIT_IDENTITY: a 0 is never written, so it adds nothing
                // to the size.
                if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.version)
                if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.momentId)
                if (value.rootCommentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.rootCommentId)
                if (value.referCommentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.referCommentId)
                if (value.referUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.referUid)
                if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
                if (value.context != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.context)
                if (value.expand != null) size += BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentDraft) {
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.momentId)
                if (value.rootCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.rootCommentId)
                if (value.referCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.referCommentId)
                if (value.referUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.referUid)
                if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                // Unknown fields are appended after all known fields, which are written in rising
                // tag order.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CommentDraft) {
                // The reverse writer prepends, so the fields are written from the highest tag
                // down, with the unknown bytes first. The finished bytes then match the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                if (value.referUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.referUid)
                if (value.referCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.referCommentId)
                if (value.rootCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.rootCommentId)
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.momentId)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
            }

            override fun decode(reader: ProtoReader): CommentDraft {
                // Each local starts at the value the encoder omits, so a missing tag decodes to 0
                // or null.
                var version = 0L
                var momentId = 0L
                var rootCommentId = 0L
                var referCommentId = 0L
                var referUid = 0L
                var text: Text? = null
                var context: BizData? = null
                var expand: BizData? = null
                // forEachTag loops to the end of the message and returns the bytes that
                // readUnknownField gathered for tags not listed here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, only its last value is kept, because each branch
                        // assigns rather than merges, and this holds for nested messages too.
                        1 -> version = ProtoAdapter.INT64.decode(reader)
                        2 -> momentId = ProtoAdapter.INT64.decode(reader)
                        3 -> rootCommentId = ProtoAdapter.INT64.decode(reader)
                        4 -> referCommentId = ProtoAdapter.INT64.decode(reader)
                        5 -> referUid = ProtoAdapter.INT64.decode(reader)
                        10 -> text = Text.ADAPTER.decode(reader)
                        60 -> context = BizData.ADAPTER.decode(reader)
                        61 -> expand = BizData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CommentDraft(
                    version = version,
                    momentId = momentId,
                    rootCommentId = rootCommentId,
                    referCommentId = referCommentId,
                    referUid = referUid,
                    text = text,
                    context = context,
                    expand = expand,
                    unknownFields = unknownFields
                )
            }

            // Each non-null nested message goes through its own adapter's redact, null ones stay
            // null, and the carried unknown bytes are dropped.
            override fun redact(value: CommentDraft): CommentDraft = value.copy(
                text = value.text?.let(Text.ADAPTER::redact),
                context = value.context?.let(BizData.ADAPTER::redact),
                expand = value.expand?.let(BizData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Serializable Message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
