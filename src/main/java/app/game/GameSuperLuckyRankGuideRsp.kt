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
 * is_show defaults to false and deeplink to the empty string. Neither default is written under
 * OMIT_IDENTITY, so a false flag and an absent flag decode the same way.
 */
class GameSuperLuckyRankGuideRsp(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isShow",
        schemaIndex = 0
    )
    val is_show: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val deeplink: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSuperLuckyRankGuideRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError. Instances can only be made through the constructor or copy.
     */
    public override fun newBuilder(): Nothing {
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Retained unknown bytes take part in the comparison along with is_show and deeplink.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameSuperLuckyRankGuideRsp) return false
        return unknownFields == other.unknownFields &&
            is_show == other.is_show &&
            deeplink == other.deeplink
    }

    /**
     * Computed once and stored in the base-class hashCode field, with 0 treated as "not cached".
     * Each step multiplies by 37 and adds the next field's hash, starting from the hash of the
     * unknown bytes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_show.hashCode()
            result = result * 37 + deeplink.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Produces one entry for the flag and one for the deeplink, which goes through sanitize. The
     * entries are joined with ", " inside the decoded prefix and postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringCodec.decode("_show=is") + is_show
        result += StringCodec.decode("eplink=de") + sanitize(deeplink)
        return result.joinToString(
            separator = ", ",
            prefix = StringCodec.decode("meSuperLuckyRankGuideRsp{Ga"),
            postfix = StringCodec.decode("}")
        )
    }

    /**
     * Copies is_show and deeplink as they are and takes the given bytes as the new unknown fields.
     */
    fun copy(unknownFields: ByteString): GameSuperLuckyRankGuideRsp =
        GameSuperLuckyRankGuideRsp(is_show, deeplink, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameSuperLuckyRankGuideRsp> = object :
            ProtoAdapter<GameSuperLuckyRankGuideRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameSuperLuckyRankGuideRsp::class, 
            "type.googleapis.com/api.game.GameSuperLuckyRankGuideRsp",
            Syntax.PROTO_3, 
            null, 
            "api/game.proto"
        ) {
            // A false flag and an empty deeplink add nothing. For example, with is_show = true and
            // no other data, the size is 2: one tag byte plus one byte for the boolean varint.
            override fun encodedSize(`value`: GameSuperLuckyRankGuideRsp): Int {
                var size = value.unknownFields.size
                if (value.is_show) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_show)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                return size
            }

            // Writes the same fields that encodedSize counts, in ascending tag order, with the
            // unknown bytes appended last.
            override fun encode(writer: ProtoWriter, `value`: GameSuperLuckyRankGuideRsp) {
                if (value.is_show) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_show)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                writer.writeBytes(value.unknownFields)
            }

            // Runs back to front for the reverse writer: unknown bytes first, then tag 2, then tag
            // 1. The finished buffer reads in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GameSuperLuckyRankGuideRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.is_show) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_show)
            }

            // Tags missing from the input leave the defaults in place. A repeated tag keeps its
            // last value, and unrecognised tags are preserved through readUnknownField. The token
            // from beginMessage has to be passed to endMessageAndGetUnknownFields to close the
            // message and collect those bytes.
            override fun decode(reader: ProtoReader): GameSuperLuckyRankGuideRsp {
                var is_show = false
                var deeplink: String = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> is_show = ProtoAdapter.BOOL.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameSuperLuckyRankGuideRsp(
                    is_show = is_show,
                    deeplink = deeplink,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns the same flag and deeplink and drops only the unknown bytes, since no field
            // here is marked redacted.
            override fun redact(`value`: GameSuperLuckyRankGuideRsp): GameSuperLuckyRankGuideRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

	private const val serialVersionUID: Long = 0L
    }
}
