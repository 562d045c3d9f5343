/*
 * Models a proto3 prize message: an enum id (tag 1), two 32-bit counts (tags 3 and 5), a hot flag
 * (tag 4) and a 64-bit bet amount (tag 6), with unrecognised bytes kept in unknownFields. Every
 * field defaults to its zero value. The companion ADAPTER writes a field only when it differs from
 * that default, so a default value and a missing field decode the same way. The sizing, both
 * encoders and the decoder all apply these per-field checks, and redact is built on copy.
 */
package game.greedyking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString
import strings.StringDecoder

/**
 * No field uses tag 2, so a tag-2 field in the input ends up in unknownFields and is written back
 * out unchanged.
 */
class Prize(
        @field:WireField(
                adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.PrizeId#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
                tag = 1
        )
        val id: PrizeId = PrizeId.PrizeId_None,
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                jsonName = "rewardTimes",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
                tag = 3
        )
        val reward_times: Int = 0,
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
                tag = 4
        )
        val hot: Boolean = false,
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                jsonName = "hotCoins",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
                tag = 5
        )
        val hot_coins: Int = 0,
        @field:WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                jsonName = "youBetCoins",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4,
                tag = 6
        )
        val you_bet_coins: Long = 0,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Prize, Nothing>(ADAPTER, unknownFields) {

    // Always throws an AssertionError; to get a changed instance, use the constructor or copy.
    override fun newBuilder(): Nothing {
        // The message text is stored rotated and reassembled here.
        val rotated = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(rotated.substring(120, 122) + rotated.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Prize) return false
        // Unknown bytes take part in equality as well as the five fields.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (reward_times != other.reward_times) return false
        if (hot != other.hot) return false
        if (hot_coins != other.hot_coins) return false
        if (you_bet_coins != other.you_bet_coins) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that truly is 0 is recomputed on each call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        // Int fields are added as they are, and the arithmetic wraps silently on overflow; the
        // Long is folded to an Int by its own hashCode, so you_bet_coins = 5 contributes 5.
        result = result * 37 + reward_times
        result = result * 37 + hot.hashCode()
        result = result * 37 + hot_coins
        result = result * 37 + you_bet_coins.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All five fields are always listed, including ones left at their defaults.
        result += StringDecoder.decode("=id") + id
        result += StringDecoder.decode("ward_times=re") + reward_times
        result += StringDecoder.decode("t=ho") + hot
        result += StringDecoder.decode("t_coins=ho") + hot_coins
        result += StringDecoder.decode("u_bet_coins=yo") + you_bet_coins
        return result.joinToString(prefix = StringDecoder.decode("ize{Pr"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Keeps every known field and replaces only the unknown bytes; redact calls it with an empty
    // ByteString.
    fun copy(unknownFields: ByteString): Prize = Prize(id, reward_times, hot, hot_coins, you_bet_coins, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Prize> = object : ProtoAdapter<Prize>(
        FieldEncoding.LENGTH_DELIMITED,
        Prize::class,
        "type.googleapis." + "com/api.gamegreedyking.Prize",
        Syntax.PROTO_3,
        null,
        "api/game_greedy_king.proto"
        ) {
            override fun encodedSize(value: Prize): Int {
                var size = value.unknownFields.size
                // Each field is counted only when it differs from its default. Example:
                // reward_times = 3 and hot = true, with everything else at default and no unknown
                // bytes, gives 2 + 2 = 4 bytes, one key byte and one value byte per field.
                if (value.id != PrizeId.PrizeId_None) size += PrizeId.ADAPTER.encodedSizeWithTag(1, value.id)
                // A negative INT32 is sign-extended to a ten-byte varint, so a negative
                // reward_times or hot_coins takes 11 bytes including its key.
                if (value.reward_times != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.reward_times)
                if (value.hot) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hot)
                if (value.hot_coins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.hot_coins)
                if (value.you_bet_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.you_bet_coins)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Prize) {
                if (value.id != PrizeId.PrizeId_None) PrizeId.ADAPTER.encodeWithTag(writer, 1, value.id)
                if (value.reward_times != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.reward_times)
                if (value.hot) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hot)
                if (value.hot_coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.hot_coins)
                if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_bet_coins)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Prize) {
                // This mirrors the forward encode: the reverse writer fills from the end, so
                // writing the unknown bytes first and tag 1 last produces ascending tags followed
                // by the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_bet_coins)
                if (value.hot_coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.hot_coins)
                if (value.hot) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hot)
                if (value.reward_times != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.reward_times)
                if (value.id != PrizeId.PrizeId_None) PrizeId.ADAPTER.encodeWithTag(writer, 1, value.id)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Prize {
                // The locals start at the defaults, so any tag missing from the input leaves the
                // zero value that the encoder also omits.
                var id: PrizeId = PrizeId.PrizeId_None
                var reward_times: Int = 0
                var hot: Boolean = false
                var hot_coins: Int = 0
                var you_bet_coins: Long = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that PrizeId does not define raises
                        // EnumConstantNotFoundException. The number is then stored as a varint
                        // unknown field under tag 1 and id stays PrizeId_None, so re-encoding
                        // still emits the original number, now from the unknown bytes.
                        1 -> try {
                            id = PrizeId.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated scalar tag overwrites the earlier value, so the last
                        // occurrence wins.
                        3 -> reward_times = ProtoAdapter.INT32.decode(reader)
                        4 -> hot = ProtoAdapter.BOOL.decode(reader)
                        5 -> hot_coins = ProtoAdapter.INT32.decode(reader)
                        6 -> you_bet_coins = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Prize(
                        id = id,
                        reward_times = reward_times,
                        hot = hot,
                        hot_coins = hot_coins,
                        you_bet_coins = you_bet_coins,
                        unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so only the unknown bytes are dropped.
            override fun redact(value: Prize): Prize = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
