/*
 * Pairs an optional GameLobbyGroup with a repeated list of GameBizInfo messages and a 64-bit
 * total, as a proto3 message on Wire's Message class. The companion ADAPTER sizes, writes and
 * reads these under tags 1, 2 and 3. It hands nested messages to the GameLobbyGroup and
 * GameBizInfo adapters and keeps unrecognized tags as raw unknownFields. Absent means null for the
 * group, empty for the list and 0 for total, and none of them is written in that state. redact
 * goes through copy, which keeps total and replaces the other fields with redacted forms.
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
import okio.ByteString

class GameLobbyList(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameLobbyGroup#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val group: GameLobbyGroup? = null,
    game_info: List<GameBizInfo> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val total: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameLobbyList, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on this body property rather than on the constructor parameter because
     * the incoming list is first passed through immutableCopyOf, labelled with the field name.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameBizInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "gameInfo",
        schemaIndex = 1
    )
    val game_info: List<GameBizInfo> = immutableCopyOf("game_info", game_info)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyList) return false
        return unknownFields == other.unknownFields
                && group == other.group
                && game_info == other.game_info
                && total == other.total
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (group?.hashCode() ?: 0)
            // The list hash depends on element order, so the same entries in another order give a
            // different hash, as they also compare unequal.
            result = result * 37 + game_info.hashCode()
            result = result * 37 + total.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (group != null) result += """group=$group"""
        if (game_info.isNotEmpty()) result += """game_info=$game_info"""
        // total is printed even at 0, while a null group and an empty list are left out.
        result += """total=$total"""
        return result.joinToString(prefix =
            "GameLobbyList{", separator = ", ",
            postfix = "}")
    }

    /**
     * There is no total parameter: the copy carries this instance's total, so redact keeps it
     * unchanged.
     */
    fun copy(
        group: GameLobbyGroup?,
        game_info: List<GameBizInfo>,
        unknownFields: ByteString
    ): GameLobbyList = GameLobbyList(group, game_info, total, unknownFields)

    companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<GameLobbyList> = object : ProtoAdapter<GameLobbyList>(
                FieldEncoding.LENGTH_DELIMITED,
                GameLobbyList::class,
                "ty" + "pe.googleapis.com/api.game.GameLobbyList",
                Syntax.PROTO_3,
                null,
                "ap" + "i/game.proto"
            ) {
                override fun encodedSize(value: GameLobbyList): Int {
                    var size = value.unknownFields.size
                    if (value.group != null) size +=
                        GameLobbyGroup.ADAPTER.encodedSizeWithTag(1, value.group)
                    // The repeated adapter gives 0 for an empty list; otherwise each element is
                    // counted with its own tag and length, since repeated messages are not packed.
                    size += GameBizInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.game_info)
                    // Worked number: total 300 adds 3 bytes, one key byte and two varint bytes; a
                    // negative total takes a 10-byte varint as INT64, or 11 bytes with the key.
                    if (value.total != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: GameLobbyList) {
                    if (value.group != null) GameLobbyGroup.ADAPTER.encodeWithTag(writer, 1,
                        value.group)
                    GameBizInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.game_info)
                    if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverses the forward encoder: unknown bytes, then total, then the list, then the
                // group, so the final bytes read group, list, total, unknown.
                override fun encode(writer: ReverseProtoWriter, value: GameLobbyList) {
                    writer.writeBytes(value.unknownFields)
                    if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
                    GameBizInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.game_info)
                    if (value.group != null) GameLobbyGroup.ADAPTER.encodeWithTag(writer, 1,
                        value.group)
                }

                override fun decode(reader: ProtoReader): GameLobbyList {
                    var group: GameLobbyGroup? = null
                    val game_info = mutableListOf<GameBizInfo>()
                    var total: Long = 0L
                    // Each tag 2 appends one element, so list order follows the order of entries
                    // in the input; a repeated tag 1 or 3 keeps the last value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> group = GameLobbyGroup.ADAPTER.decode(reader)
                            2 -> game_info.add(GameBizInfo.ADAPTER.decode(reader))
                            3 -> total = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GameLobbyList(
                        group = group,
                        game_info = game_info,
                        total = total,
                        unknownFields = unknownFields
                    )
                }

                // The group and every list entry are redacted through their own adapters, and
                // unknown bytes are dropped; total is kept as is.
                override fun redact(value: GameLobbyList): GameLobbyList = value.copy(
                    group = value.group?.let(GameLobbyGroup.ADAPTER::redact),
                    game_info = value.game_info.redactElements(GameBizInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
}
