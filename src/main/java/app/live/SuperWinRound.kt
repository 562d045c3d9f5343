/*
 * Holds one round record as an immutable proto3 message and converts it to and from the protobuf
 * wire format. The record has six Long and two Int scalar fields, plus three repeated lists of
 * nested messages. Bytes under tags the class does not know are kept in unknownFields, so they
 * survive a decode and re-encode. The companion ADAPTER does the conversion: encodedSize and both
 * encode overloads skip scalars equal to 0, decode rebuilds an instance tag by tag, and redact
 * drops unknown bytes and redacts nested elements. equals, hashCode and copy all cover the eleven
 * fields plus unknownFields.
 */
package app.live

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
import okio.ByteString
import strings.StringDecoder

/**
 * Tags 1-5 and 9-11 are annotated constructor properties, while the three list parameters for tags
 * 6-8 are plain parameters so the body can copy them before storing. OMIT_IDENTITY means a field
 * holding 0 is never written and reads back as 0, so 0 and absent cannot be told apart.
 */
class SuperWinRound(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetCoinsCost",
        schemaIndex = 0
    )
    val target_coins_cost: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetJoinNum",
        schemaIndex = 1
    )
    val target_join_num: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsCost",
        schemaIndex = 2
    )
    val coins_cost: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsJoin",
        schemaIndex = 3
    )
    val coins_join: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coinsPool",
        schemaIndex = 4
    )
    val coins_pool: Long = 0L,
    winner_log_list: List<SuperWinWinner> = emptyList(),
    join_user_list: List<SuperWinJoinUser> = emptyList(),
    winner_list: List<SuperWinWinner> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "myCost",
        schemaIndex = 8
    )
    val my_cost: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val status: Int = 0,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cdDuration",
        schemaIndex = 10
    )
    val cd_duration: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SuperWinRound, Nothing>(ADAPTER, unknownFields) {
    // Tag 6 is REPEATED: each element goes on the wire as its own length-delimited entry under tag
    // 6, and decoding appends the entries in wire order.
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.api.live.SuperWinWinner#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "winnerLogList",
        schemaIndex = 5
    )
    // immutableCopyOf stores an unmodifiable copy, so later changes to a mutable list passed in,
    // such as the one decode builds, cannot alter this message; its first argument is the label
    // used in the exception thrown when the list contains null.
    val winner_log_list: List<SuperWinWinner> =
        immutableCopyOf(StringDecoder.decode("nner_log_listwi"), winner_log_list)

    @field:WireField(
        tag = 7,
        adapter = "com.jalsazo.lib.api.live.SuperWinJoinUser#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "joinUserList",
        schemaIndex = 6
    )
    // Same copying rule as the tag 6 list, applied to the tag 7 list, whose element type differs
    // from tags 6 and 8.
    val join_user_list: List<SuperWinJoinUser> =
        immutableCopyOf(StringDecoder.decode("in_user_listjo"), join_user_list)

    @field:WireField(
        tag = 8,
        adapter = "com.jalsazo.lib.api.live.SuperWinWinner#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "winnerList",
        schemaIndex = 7
    )
    // Tags 6 and 8 share an element type and adapter, so only the tag number keeps the two lists
    // apart on the wire.
    val winner_list: List<SuperWinWinner> =
        immutableCopyOf(StringDecoder.decode("nner_listwi"), winner_list)

    // The second type argument of Message is Nothing, so there is no builder and this call always
    // throws an AssertionError; derive changed instances with copy instead.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when every field and the retained unknown bytes match, so a
    // decoded message carrying an extra unrecognised tag differs from one built in code with the
    // same values.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SuperWinRound) {
            return false
        }
        // Lists compare element by element in order, so the same elements in a different order
        // make the messages unequal.
        return unknownFields == other.unknownFields
                && target_coins_cost == other.target_coins_cost
                && target_join_num == other.target_join_num && coins_cost == other.coins_cost
                && coins_join == other.coins_join && coins_pool == other.coins_pool
                && winner_log_list == other.winner_log_list && join_user_list == other.join_user_list
                && winner_list == other.winner_list && my_cost == other.my_cost
                && status == other.status && cd_duration == other.cd_duration
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed; values
    // whose hash really is 0 are recomputed on every call, giving the same answer each time.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field, so field order matters:
            // with result 5 and target_coins_cost 2, whose hash is 2, the next value is 5 * 37 + 2
            // = 187.
            result = unknownFields.hashCode()
            result = result * 37 + target_coins_cost.hashCode()
            result = result * 37 + target_join_num.hashCode()
            result = result * 37 + coins_cost.hashCode()
            result = result * 37 + coins_join.hashCode()
            result = result * 37 + coins_pool.hashCode()
            result = result * 37 + winner_log_list.hashCode()
            result = result * 37 + join_user_list.hashCode()
            result = result * 37 + winner_list.hashCode()
            result = result * 37 + my_cost.hashCode()
            // Int fields add their value directly, which equals what their hashCode would return.
            result = result * 37 + status
            result = result * 37 + cd_duration
            hashCode = result
        }
        return result
    }

    // The eight scalar entries always appear, even at 0, while each list appears only when
    // non-empty, so the output holds between 8 and 11 entries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each label comes from StringDecoder.decode and is concatenated in front of the field's
        // value.
        result += StringDecoder.decode("rget_coins_cost=ta") + target_coins_cost
        result += StringDecoder.decode("rget_join_num=ta") + target_join_num
        result += StringDecoder.decode("ins_cost=co") + coins_cost
        result += StringDecoder.decode("ins_join=co") + coins_join
        result += StringDecoder.decode("ins_pool=co") + coins_pool
        if (winner_log_list.isNotEmpty()) {
            result += StringDecoder.decode("nner_log_list=wi") + winner_log_list
        }
        if (join_user_list.isNotEmpty()) {
            result += StringDecoder.decode("in_user_list=jo") + join_user_list
        }
        if (winner_list.isNotEmpty()) {
            result += StringDecoder.decode("nner_list=wi") + winner_list
        }
        result += StringDecoder.decode("_cost=my") + my_cost
        result += StringDecoder.decode("atus=st") + status
        result += StringDecoder.decode("_duration=cd") + cd_duration
        // Entries are joined between prefix and postfix; a list entry is rendered through the
        // list's own toString, and so through its elements' toString.
        return result.joinToString(
            prefix = StringDecoder.decode("welraRenRound{Su"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // Omitted arguments keep this instance's values. The result goes back through the constructor,
    // so list arguments are copied again, and unknownFields carries over unless replaced.
    fun copy(
        target_coins_cost: Long = this.target_coins_cost,
        target_join_num: Long = this.target_join_num,
        coins_cost: Long = this.coins_cost,
        coins_join: Long = this.coins_join,
        coins_pool: Long = this.coins_pool,
        winner_log_list: List<SuperWinWinner> = this.winner_log_list,
        join_user_list: List<SuperWinJoinUser> = this.join_user_list,
        winner_list: List<SuperWinWinner> = this.winner_list,
        my_cost: Long = this.my_cost,
        status: Int = this.status,
        cd_duration: Int = this.cd_duration,
        unknownFields: ByteString = this.unknownFields
    ): SuperWinRound = SuperWinRound(
        target_coins_cost,
        target_join_num,
        coins_cost,
        coins_join,
        coins_pool,
        winner_log_list,
        join_user_list,
        winner_list,
        my_cost,
        status,
        cd_duration,
        unknownFields
    )

    companion object {
        // ADAPTER is handed to the Message superclass in the constructor and is this type's single
        // entry point for encoding and decoding; @JvmField exposes it as a plain static field to
        // Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<SuperWinRound> = object : ProtoAdapter<SuperWinRound>(
            FieldEncoding.LENGTH_DELIMITED,
            SuperWinRound::class,
            "type.googleapis.com/api.live.SuperWinRound",
            Syntax.PROTO_3,
            null,
            "api/live.proto"
        ) {
            // The total must equal the bytes the encode methods write, because an enclosing
            // message uses it as the length prefix; every zero check here mirrors one in encode.
            override fun encodedSize(value: SuperWinRound): Int {
                var size = 0
                // A varint int64 costs one tag byte plus 1 to 10 value bytes: 300 gives 1 + 2 = 3
                // bytes, while any negative value needs all 10 value bytes, giving 11.
                if (value.target_coins_cost != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(
                        1,
                        value.target_coins_cost
                    )
                }
                if (value.target_join_num != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(
                        2,
                        value.target_join_num
                    )
                }
                if (value.coins_cost != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.coins_cost)
                }
                if (value.coins_join != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.coins_join)
                }
                if (value.coins_pool != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.coins_pool)
                }
                // Repeated sizes are added unconditionally: an empty list contributes 0, and each
                // element costs its tag, its length prefix and its own encodedSize.
                size += SuperWinWinner.ADAPTER.asRepeated()
                    .encodedSizeWithTag(6, value.winner_log_list)
                size += SuperWinJoinUser.ADAPTER.asRepeated()
                    .encodedSizeWithTag(7, value.join_user_list)
                size += SuperWinWinner.ADAPTER.asRepeated()
                    .encodedSizeWithTag(8, value.winner_list)
                if (value.my_cost != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.my_cost)
                }
                if (value.status != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.status)
                }
                if (value.cd_duration != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.cd_duration)
                }
                // The unknown bytes are counted raw because encode writes them back unchanged
                // after the known fields.
                return size + value.unknownFields.size
            }

            // Forward encoding writes the known fields in ascending tag order, skips any scalar
            // equal to 0, and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: SuperWinRound) {
                if (value.target_coins_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_coins_cost)
                }
                if (value.target_join_num != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.target_join_num)
                }
                if (value.coins_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.coins_cost)
                }
                if (value.coins_join != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.coins_join)
                }
                if (value.coins_pool != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.coins_pool)
                }
                // The lists need no emptiness check, because the repeated adapter writes nothing
                // for an empty list.
                SuperWinWinner.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 6, value.winner_log_list)
                SuperWinJoinUser.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 7, value.join_user_list)
                SuperWinWinner.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 8, value.winner_list)
                if (value.my_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.my_cost)
                }
                if (value.status != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.status)
                }
                if (value.cd_duration != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cd_duration)
                }
                // Writing the unknown bytes back keeps fields this class does not recognise intact
                // through a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go in the reverse of the
            // forward order, unknown bytes first and tag 1 last. This yields the same byte
            // sequence as the ProtoWriter overload.
            override fun encode(
                writer: ReverseProtoWriter,
                value: SuperWinRound
            ) {
                writer.writeBytes(value.unknownFields)
                if (value.cd_duration != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cd_duration)
                }
                if (value.status != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.status)
                }
                if (value.my_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.my_cost)
                }
                SuperWinWinner.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 8, value.winner_list)
                SuperWinJoinUser.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 7, value.join_user_list)
                SuperWinWinner.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 6, value.winner_log_list)
                if (value.coins_pool != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.coins_pool)
                }
                if (value.coins_join != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.coins_join)
                }
                if (value.coins_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.coins_cost)
                }
                if (value.target_join_num != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.target_join_num)
                }
                if (value.target_coins_cost != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_coins_cost)
                }
            }

            // Every local starts at its proto3 default, so a tag missing from the input leaves 0
            // or an empty list.
            override fun decode(reader: ProtoReader): SuperWinRound {
                var target_coins_cost: Long = 0L
                var target_join_num: Long = 0L
                var coins_cost: Long = 0L
                var coins_join: Long = 0L
                var coins_pool: Long = 0L
                val winner_log_list = mutableListOf<SuperWinWinner>()
                val join_user_list = mutableListOf<SuperWinJoinUser>()
                val winner_list = mutableListOf<SuperWinWinner>()
                var my_cost: Long = 0L
                var status = 0
                var cd_duration = 0
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop; it bounds this message so nested reads stop at the right byte.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps
                    // the last value read, a repeated tag appends one element per occurrence, and
                    // any other tag is stored as unknown rather than rejected.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> target_coins_cost =
                            ProtoAdapter.INT64.decode(reader)

                        2 -> target_join_num =
                            ProtoAdapter.INT64.decode(reader)

                        3 -> coins_cost =
                            ProtoAdapter.INT64.decode(reader)

                        4 -> coins_join =
                            ProtoAdapter.INT64.decode(reader)

                        5 -> coins_pool =
                            ProtoAdapter.INT64.decode(reader)

                        6 -> winner_log_list.add(
                            SuperWinWinner.ADAPTER.decode(
                                reader
                            )
                        )

                        7 -> join_user_list.add(
                            SuperWinJoinUser.ADAPTER.decode(
                                reader
                            )
                        )

                        8 -> winner_list.add(
                            SuperWinWinner.ADAPTER.decode(
                                reader
                            )
                        )

                        9 -> my_cost =
                            ProtoAdapter.INT64.decode(reader)

                        10 -> status =
                            ProtoAdapter.INT32.decode(reader)

                        11 -> cd_duration =
                            ProtoAdapter.INT32.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes of every unrecognised tag read in the loop; they become the
                // new instance's unknownFields.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // The constructor copies the mutable lists built above, so the returned message
                // does not share them with this method.
                return SuperWinRound(
                    target_coins_cost = target_coins_cost,
                    target_join_num = target_join_num,
                    coins_cost = coins_cost,
                    coins_join = coins_join,
                    coins_pool = coins_pool,
                    winner_log_list = winner_log_list,
                    join_user_list = join_user_list,
                    winner_list = winner_list,
                    my_cost = my_cost,
                    status = status,
                    cd_duration = cd_duration,
                    unknownFields = unknownFields
                )
            }

            // Scalars are kept as they are and each nested element is replaced by its adapter's
            // redacted form. The unknown bytes are dropped entirely.
            override fun redact(value: SuperWinRound): SuperWinRound = value.copy(
                winner_log_list = value.winner_log_list.redactElements(SuperWinWinner.ADAPTER),
                join_user_list = value.join_user_list.redactElements(SuperWinJoinUser.ADAPTER),
                winner_list = value.winner_list.redactElements(SuperWinWinner.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialization id for the class's Java serialized form.
        private const val serialVersionUID: Long = 0L
    }
}
