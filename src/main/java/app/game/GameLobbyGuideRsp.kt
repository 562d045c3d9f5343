/*
 * Defines a proto3 message with an icon string, a deeplink string, a GuideType value and a
 * repeated list of GameRankGuideData, plus the ProtoAdapter that sizes, writes, reads and redacts
 * it. When encoding, icon and deeplink are skipped if empty and type is skipped if it is
 * GUIDE_TYPE_NONE, so default values never reach the wire. Decoding starts from those same
 * defaults. Bytes under tags the decoder does not handle are kept as unknownFields and written
 * back after the known fields, so they survive a decode and re-encode. The hash is computed on
 * first use and cached in the base class.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Instances are immutable. rank_items goes through immutableCopyOf at construction, and every
 * other property is a val.
 */
class GameLobbyGuideRsp(
    @field:WireField(schemaIndex = 0, tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val icon: String,
    @field:WireField(schemaIndex = 1, tag = 2, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val deeplink: String,
    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.game.GuideType#ADAPTER", schemaIndex = 2, tag = 3, label = WireField.Label.OMIT_IDENTITY)
    val type: GuideType,
    rank_items: List<GameRankGuideData>,
    unknownFields: ByteString
) : Message<GameLobbyGuideRsp, Nothing>(ADAPTER, unknownFields) {
    // The field name is stored rotated and put back together before the copy.
    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.game.GameRankGuideData#ADAPTER", jsonName = "rankItems", label = WireField.Label.REPEATED, schemaIndex = 3, tag = 4)
    val rank_items: List<GameRankGuideData> = immutableCopyOf("nk_itemsra".substring(8, 10) + "nk_itemsra".substring(0, 8), rank_items)

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<GameLobbyGuideRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GameLobbyGuideRsp::class,
            "ty"+"pe.googleapis.com/api.game.GameLobbyGuideRsp",
            Syntax.PROTO_3,
            null,
            "ap"+"i/game.proto"
        ) {
            // Must apply the same skip rules as both encode methods, or the length prefixes
            // written for this message would not match its bytes. For example, icon "ab" adds one
            // key byte ((1 shl 3) or 2 = 10), one length byte and two data bytes, 4 in all.
            override fun encodedSize(value: GameLobbyGuideRsp): Int {
                var size = value.unknownFields.size
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                if (value.type != GuideType.GUIDE_TYPE_NONE) size += GuideType.ADAPTER.encodedSizeWithTag(3, value.type)
                // An empty list adds 0 bytes, so no default check is needed here.
                size += GameRankGuideData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rank_items)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the unknown-field bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: GameLobbyGuideRsp) {
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.type != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 3, value.type)
                GameRankGuideData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rank_items)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the back, so the calls here run in the
            // opposite order to the forward encode. The resulting byte order is the same, with
            // unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: GameLobbyGuideRsp) {
                writer.writeBytes(value.unknownFields)
                GameRankGuideData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rank_items)
                if (value.type != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
            }

            // If a scalar tag repeats, the last value read wins, while every tag 4 entry is
            // appended to the list.
            override fun decode(reader: ProtoReader): GameLobbyGuideRsp {
                var icon = ""
                var deeplink = ""
                var type = GuideType.GUIDE_TYPE_NONE
                val rankItems = mutableListOf<GameRankGuideData>()
                val token = reader.beginMessage()
                while (true) {
                    val fieldType = reader.nextTag()
                    when(fieldType) {
                        -1 -> break
                        1 -> icon = ProtoAdapter.STRING.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        // A number with no GuideType constant does not fail the decode. It is
                        // stored as an unknown varint field under tag 3, and type keeps its
                        // previous value.
                        3 -> try {
                            type = GuideType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(fieldType, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> rankItems.add(GameRankGuideData.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(fieldType)
                    }
                }
                // The token from beginMessage must be handed back here to close this nested read
                // and collect the unknown bytes gathered since then.
                return GameLobbyGuideRsp(icon, deeplink, type, rankItems, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the list elements are redacted and the unknown fields dropped. icon, deeplink
            // and type are carried over unchanged, because copy cannot replace them.
            override fun redact(value: GameLobbyGuideRsp): GameLobbyGuideRsp = value.copy(
                rank_items = value.rank_items.redactElements(GameRankGuideData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID = 0L
    }

    /**
     * Builds the all-default message, which encodes to zero bytes.
     */
    constructor() : this("","", GuideType.GUIDE_TYPE_NONE,emptyList(), ByteString.EMPTY)

    /**
     * Replaces only the list and the unknown fields; the other three properties come from this
     * instance.
     */
    fun copy(rank_items: List<GameRankGuideData>, unknownFields: ByteString): GameLobbyGuideRsp =
        GameLobbyGuideRsp(icon, deeplink, type, rank_items, unknownFields)

    /**
     * Always throws, which is why the return type is Nothing; this message offers no builder.
     */
    override fun newBuilder(): Nothing {
        // The message is stored rotated by two characters.
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * unknownFields is part of equality, so two messages with the same known fields but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyGuideRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (icon != other.icon) return false
        if (deeplink != other.deeplink) return false
        if (type != other.type) return false
        if (rank_items != other.rank_items) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed". If the real hash is 0, it is simply
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field's hash, so two values
            // swapped between fields usually give a different hash.
            result = result * 37 + icon.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + rank_items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * icon, deeplink and type always appear, and rank_items only when it is non-empty. The two
     * strings pass through sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("on=ic") + sanitize(icon)
        result += StringDecoder.decode("eplink=de") + sanitize(deeplink)
        result += StringDecoder.decode("pe=ty") + type
        if (rank_items.isNotEmpty()) result += StringDecoder.decode("nk_items=ra") + rank_items
        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("meLobbyGuideRsp{Ga"),
            postfix = StringDecoder.decode("}")
        )
    }
}
