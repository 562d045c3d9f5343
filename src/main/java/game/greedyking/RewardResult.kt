/*
 * Holds a round's reward outcome as a proto3 message: a round string, a list of prize ids, a
 * countdown, a list of nested Winner messages and two coin counts. Each message has its own Wire
 * ADAPTER. Decoding visits each tag once, putting scalars into locals, appending repeated entries
 * to lists and sending tags it does not recognize into unknown bytes. The constructor then copies
 * both lists into read-only form. Encoding skips scalars still at their proto3 default, writes
 * each list element under its own tag and ends with the unknown bytes. The results feed equals,
 * hashCode, toString and redaction by copy.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Each scalar default, "" or 0, is the proto3 identity value: it is never written and decodes back
 * to the same default. The two list parameters are plain parameters here and become properties in
 * the class body once copied.
 */
class RewardResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showRound",
        schemaIndex = 0
    )
    val show_round: String = "",
    ids: List<PrizeId> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "countdownSecs",
        schemaIndex = 2
    )
    val countdown_secs: Long = 0L,
    biggest_winners: List<Winner> = emptyList(),
    @field:WireField(
        tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "y" + "ou" + "BetCoins", schemaIndex = 4
    )
    val you_bet_coins: Long = 0L,
    @field:WireField(
        tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "youRew" + "ardCoi" + "n" + "s", schemaIndex = 5
    )
    val you_reward_coins: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RewardResult, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * ids keeps tag 2 and schemaIndex 1 even though it is declared in the body; REPEATED means
     * each element gets its own tag-2 entry on the wire.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.PrizeId#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Wire's immutableCopyOf stores a read-only copy, so later edits to the list the caller passed
     * in do not show up in this message; the string names the field to the helper.
     */
    val ids: List<PrizeId> = immutableCopyOf("ids", ids)

    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.RewardResult\$Winner#ADAPTER",
        label = WireField.Label.REPEATED, jsonName = "biggest" + "Winner" + "s",
        schemaIndex = 3
    )
    /**
     * biggest_winners is frozen the same way, so the mutable list built during decode is not
     * exposed.
     */
    val biggest_winners: List<Winner> = immutableCopyOf("biggest_winners", biggest_winners)

    /**
     * No builder exists for this message; derive changed results with copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardResult) return false
        // Unknown bytes are compared too, so results with equal known fields but different kept
        // unknown bytes are unequal.
        return unknownFields == other.unknownFields &&
                show_round == other.show_round &&
                ids == other.ids &&
                countdown_secs == other.countdown_secs &&
                biggest_winners == other.biggest_winners &&
                you_bet_coins == other.you_bet_coins &&
                you_reward_coins == other.you_reward_coins
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in super.hashCode, with 0 meaning "not yet
        // computed".
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + its hash, so the same values in a different
            // field order give a different hash.
            result = result * 37 + show_round.hashCode()
            result = result * 37 + ids.hashCode()
            result = result * 37 + countdown_secs.hashCode()
            result = result * 37 + biggest_winners.hashCode()
            result = result * 37 + you_bet_coins.hashCode()
            result = result * 37 + you_reward_coins.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize is applied to free-text strings before they are joined; the field labels come
        // from StringDecoder.
        result += """${StringDecoder.decode("ow_round=sh")}${sanitize(show_round)}"""
        // The lists are printed only when non-empty, while show_round and the three Long fields
        // are printed even at their defaults.
        if (ids.isNotEmpty()) result += """${StringDecoder.decode("s=id")}$ids"""
        result += """${StringDecoder.decode("untdown_secs=co")}$countdown_secs"""
        if (biggest_winners.isNotEmpty()) result += """${StringDecoder.decode("ggest_winners=bi")}$biggest_winners"""
        result += """${StringDecoder.decode("u_bet_coins=yo")}$you_bet_coins"""
        result += """${StringDecoder.decode("u_reward_coins=yo")}$you_reward_coins"""
        return result.joinToString(prefix = StringDecoder.decode("wardResult{Re"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * The constructor takes reward_coins first even though its tag is 3, so positional calls such
     * as the one in copy must follow this order and not the tag order.
     */
    class Winner(
        @field:WireField(
            tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY, jsonName = "rewa"+"rd"+"Coi"+"n"+"s", schemaIndex = 2
        )
        val reward_coins: Long = 0L,
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "hea"+"dimg"+"Url",
            schemaIndex = 0
        )
        val headimg_url: String = "",
        @field:WireField(
            tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
        )
        val nickname: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Winner, Nothing>(
        ADAPTER,
        unknownFields
    ) {
        /**
         * As in the outer message, the builder can only throw; use copy.
         */
        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Winner) return false
            return unknownFields == other.unknownFields &&
                    headimg_url == other.headimg_url &&
                    nickname == other.nickname &&
                    reward_coins == other.reward_coins
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + headimg_url.hashCode()
                result = result * 37 + nickname.hashCode()
                result = result * 37 + reward_coins.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """${StringDecoder.decode("adimg_url=he")}${sanitize(headimg_url)}"""
            result += """${StringDecoder.decode("ckname=ni")}${sanitize(nickname)}"""
            result += """${StringDecoder.decode("ward_coins=re")}$reward_coins"""
            return result.joinToString(prefix = StringDecoder.decode("nner{Wi"), separator = ", ", postfix = StringDecoder.decode("}"))
        }

        /**
         * copy lists headimg_url first but passes values to the constructor in the constructor's
         * order: reward_coins, headimg_url, nickname.
         */
        fun copy(
            headimg_url: String = this.headimg_url,
            nickname: String = this.nickname,
            reward_coins: Long = this.reward_coins,
            unknownFields: ByteString = this.unknownFields
        ): Winner = Winner(reward_coins, headimg_url, nickname, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<Winner> =
                object : ProtoAdapter<Winner>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Winner::class,
                    "type.googleapis.com/api.gamegreedyking.RewardResult.Winner",
                    Syntax.PROTO_3,
                    null,
                    "api/game_greedy_king.proto"
                ) {
                    override fun encodedSize(`value`: Winner): Int {
                        var size = value.unknownFields.size
                        // Example: an empty headimg_url adds nothing, while a 10-byte URL adds a
                        // key byte ((1 << 3) | 2 = 10), a one-byte length and the 10 bytes, 12 in
                        // total.
                        if (value.headimg_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.headimg_url)
                        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                        // An INT64 is written as a varint, so a negative reward_coins takes ten
                        // bytes and small positive ones take one or two.
                        if (value.reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reward_coins)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, `value`: Winner) {
                        if (value.headimg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headimg_url)
                        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward_coins)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Unknown bytes and then tags 3, 2, 1 are written in reverse, so the finished
                    // buffer reads 1, 2, 3, then the unknown bytes, matching the forward encode.
                    override fun encode(writer: ReverseProtoWriter, `value`: Winner) {
                        writer.writeBytes(value.unknownFields)
                        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward_coins)
                        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                        if (value.headimg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.headimg_url)
                    }

                    override fun decode(reader: ProtoReader): Winner {
                        var headimg_url: String = ""
                        var nickname: String = ""
                        var reward_coins: Long = 0L
                        // forEachTag returns the bytes of every tag that went to readUnknownField,
                        // which become the new message's unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A repeated scalar tag overwrites the earlier value, so the last
                                // occurrence wins.
                                1 -> headimg_url = ProtoAdapter.STRING.decode(reader)
                                2 -> nickname = ProtoAdapter.STRING.decode(reader)
                                3 -> reward_coins = ProtoAdapter.INT64.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Winner(
                            reward_coins = reward_coins,
                            headimg_url = headimg_url,
                            nickname = nickname,
                            unknownFields = unknownFields
                        )
                    }

                    // No Winner field is marked for redaction, so redact returns the same values
                    // and only drops unknown bytes.
                    override fun redact(`value`: Winner): Winner = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }
        }
    }

    /**
     * The lists passed here go through the constructor again and are copied by immutableCopyOf
     * once more.
     */
    fun copy(
        show_round: String = this.show_round,
        ids: List<PrizeId> = this.ids,
        countdown_secs: Long = this.countdown_secs,
        biggest_winners: List<Winner> = this.biggest_winners,
        you_bet_coins: Long = this.you_bet_coins,
        you_reward_coins: Long = this.you_reward_coins,
        unknownFields: ByteString = this.unknownFields
    ): RewardResult = RewardResult(show_round, ids, countdown_secs, biggest_winners, you_bet_coins, you_reward_coins,
        unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The type URL and proto path name this message's schema entry; the adapter encodes it
        // length-delimited when it is nested.
        @JvmField
        val ADAPTER: ProtoAdapter<RewardResult> = object : ProtoAdapter<RewardResult>(
            FieldEncoding.LENGTH_DELIMITED,
            RewardResult::class,
            "type.googleapis.com/api.gamegreedyking.RewardResult",
            Syntax.PROTO_3,
            null,
            "api/game_greedy_king.proto"
        ) {
            // encodedSize has to agree with encode exactly, since a forward writer uses it for the
            // length prefix when a RewardResult is nested.
            override fun encodedSize(`value`: RewardResult): Int {
                var size = value.unknownFields.size
                if (value.show_round != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.show_round)
                // A repeated field is not checked for emptiness here: an empty list adds zero
                // bytes, and each element adds its own tag-2 entry.
                size += PrizeId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ids)
                if (value.countdown_secs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.countdown_secs)
                // Each winner adds a key byte ((4 << 3) | 2 = 34), a varint length and
                // Winner.ADAPTER.encodedSize of that winner.
                size += Winner.ADAPTER.asRepeated().encodedSizeWithTag(4, value.biggest_winners)
                // Example: you_bet_coins = 300 adds a key byte ((5 << 3) | 0 = 40) and a two-byte
                // varint, 3 bytes; 0 adds nothing.
                if (value.you_bet_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.you_bet_coins)
                if (value.you_reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.you_reward_coins)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RewardResult) {
                if (value.show_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.show_round)
                PrizeId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ids)
                if (value.countdown_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.countdown_secs)
                Winner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.biggest_winners)
                if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.you_bet_coins)
                if (value.you_reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_reward_coins)
                // Unknown bytes come last, after every known field, so fields read but not
                // recognized are kept.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RewardResult) {
                // Reverse order, unknown bytes first and then tags 6 down to 1, leaves the output
                // in the same order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.you_reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.you_reward_coins)
                if (value.you_bet_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.you_bet_coins)
                Winner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.biggest_winners)
                if (value.countdown_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.countdown_secs)
                PrizeId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ids)
                if (value.show_round != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.show_round)
            }

            override fun decode(reader: ProtoReader): RewardResult {
                var show_round: String = ""
                // The lists stay mutable only while decoding; the constructor copies them into
                // read-only form.
                val ids = mutableListOf<PrizeId>()
                var countdown_secs: Long = 0L
                val biggest_winners = mutableListOf<Winner>()
                var you_bet_coins: Long = 0L
                var you_reward_coins: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> show_round = ProtoAdapter.STRING.decode(reader)
                        2 -> try {
                            // tryDecode appends the decoded element to ids instead of returning
                            // it.
                            PrizeId.ADAPTER.tryDecode(reader, ids)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown varint fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> countdown_secs = ProtoAdapter.INT64.decode(reader)
                        // Each tag-4 entry appends one Winner, so winners keep the order in which
                        // they appear on the wire.
                        4 -> biggest_winners.add(Winner.ADAPTER.decode(reader))
                        5 -> you_bet_coins = ProtoAdapter.INT64.decode(reader)
                        6 -> you_reward_coins = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RewardResult(
                    show_round = show_round,
                    ids = ids,
                    countdown_secs = countdown_secs,
                    biggest_winners = biggest_winners,
                    you_bet_coins = you_bet_coins,
                    you_reward_coins = you_reward_coins,
                    unknownFields = unknownFields
                )
            }

            // Each winner is redacted on its own, which only clears its unknown bytes; show_round,
            // ids and the coin counts pass through unchanged, and the outer unknown bytes are
            // dropped.
            override fun redact(`value`: RewardResult): RewardResult = value.copy(
                biggest_winners = value.biggest_winners.redactElements(Winner.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
