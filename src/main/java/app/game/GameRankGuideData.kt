/*
 * Holds a super-lucky rank guide response as an immutable proto3 Wire message, and supplies the
 * ADAPTER that turns it into protobuf bytes and back. The message has an is_show flag and a
 * deeplink string. When it is encoded, only non-default fields are written, in tag order, followed
 * by any unknown bytes kept from decoding. When it is decoded, absent tags keep their defaults and
 * unrecognised tags are kept as unknown bytes. equals, hashCode and copy all include those unknown
 * bytes, so a decode-then-encode round trip keeps the bytes of fields this code does not know.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import strings.StringCodec
import okio.ByteString

/**
 * Fields default to 0 and the empty string. Under OMIT_IDENTITY those defaults are never written,
 * so a zero rank and a missing rank decode to the same value.
 */
class GameRankGuideData(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val rank: Long = 0L,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarUrl",
        schemaIndex = 2
    )
    val avatar_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameRankGuideData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so no builder exists. New values come only from the constructor or from copy.
     */
    public override fun newBuilder(): Nothing {
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Unknown bytes count toward equality. Two entries with the same rank, uid and avatar_url but
     * different retained bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameRankGuideData) return false
        return unknownFields == other.unknownFields &&
            rank == other.rank &&
            uid == other.uid &&
            avatar_url == other.avatar_url
    }

    /**
     * The hash is cached in the base-class field, with 0 meaning "not yet computed". A hash whose
     * real value is 0 is therefore recomputed on every call. Each field is folded in as result *
     * 37 + its hash; for example, a running value of 2 combined with rank 5 gives 2 * 37 + 5 = 79.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rank.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + avatar_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one label-and-value entry per field and joins them with ", " between the decoded
     * prefix and postfix. avatar_url passes through Wire's sanitize first, while the two numbers
     * are appended unchanged.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringCodec.decode("nk=ra") + rank
        result += StringCodec.decode("d=ui") + uid
        result += StringCodec.decode("atar_url=av") + sanitize(avatar_url)
        return result.joinToString(
            separator = ", ",
            prefix = StringCodec.decode("meRankGuideData{Ga"),
            postfix = StringCodec.decode("}")
        )
    }

    /**
     * Keeps rank, uid and avatar_url and replaces only the unknown bytes. redact relies on this to
     * strip them.
     */
    fun copy(unknownFields: ByteString): GameRankGuideData =
        GameRankGuideData(rank, uid, avatar_url, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameRankGuideData> = object :
            ProtoAdapter<GameRankGuideData>(
                FieldEncoding.LENGTH_DELIMITED, 
                GameRankGuideData::class, 
                "type.googleapis.com/api.game.GameRankGuideData",
                Syntax.PROTO_3, 
                null, 
                "api/game.proto"
            ) {
            // Adds the unknown bytes to the size of each non-default field with its tag. For
            // example, rank = 5 costs one tag byte plus one varint byte, 2 bytes in all, while a
            // negative rank needs a 10-byte varint plus the tag byte, 11 in all.
            override fun encodedSize(`value`: GameRankGuideData): Int {
                var size = value.unknownFields.size
                if (value.rank != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.rank)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url)
                return size
            }

            // Must skip exactly the same default values as encodedSize, or the size computed
            // beforehand will not match the bytes written. The unknown bytes go last.
            override fun encode(writer: ProtoWriter, `value`: GameRankGuideData) {
                if (value.rank != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first
            // and the tags in descending order therefore produces the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GameRankGuideData) {
                writer.writeBytes(value.unknownFields)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.rank != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.rank)
            }

            // Starts from the defaults, so any tag that is absent keeps its default. If a tag
            // appears more than once, the later value overwrites the earlier one. Any other tag is
            // stored by readUnknownField and handed back by endMessageAndGetUnknownFields, which
            // needs the token returned by beginMessage.
            override fun decode(reader: ProtoReader): GameRankGuideData {
                var rank: Long = 0L
                var uid: Long = 0L
                var avatar_url: String = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> rank = ProtoAdapter.INT64.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameRankGuideData(
                    rank = rank,
                    uid = uid,
                    avatar_url = avatar_url,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so the result keeps rank, uid and avatar_url and loses
            // only the unknown bytes.
            override fun redact(`value`: GameRankGuideData): GameRankGuideData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

	private const val serialVersionUID: Long = 0L
    }
}
