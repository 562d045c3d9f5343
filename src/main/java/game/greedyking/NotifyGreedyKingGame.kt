/*
 * Wraps one optional game state in a proto3 message that Wire reads and writes through the
 * companion ADAPTER. Decoding keeps tag 1 as the state and stores every other tag as unknown
 * bytes. Encoding writes those bytes back after the state, so a decode and encode round trip keeps
 * them. Instances are immutable: equality, hashing and copy all include unknownFields, and a
 * changed message is built with copy.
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
import okio.ByteString
import strings.StringDecoder

/**
 * A null state stands for an absent tag 1; with OMIT_IDENTITY nothing is written for it, so an
 * empty message encodes as just its unknown bytes.
 */
class NotifyGreedyKingGame(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.GameState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val state: GameState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGreedyKingGame, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * The builder type is Nothing, so this call can only throw; make changed instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGreedyKingGame) return false
        // Unknown bytes take part in equality, so two messages with the same state but different
        // unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
                state == other.state
    }

    override fun hashCode(): Int {
        // super.hashCode caches the hash on the message, and 0 means "not computed yet", so a hash
        // that really comes out as 0 is computed again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Kotlin's hashCode on a null state gives 0, so an absent state still adds a fixed
            // term.
            result = result * 37 + state.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The state entry is left out when it is null; the prefix, separator and postfix come from
        // StringDecoder.
        if (state != null) result += """state=$state"""
        return result.joinToString(prefix = StringDecoder.decode("tifyGreedyKingGame{No"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    fun copy(state: GameState? = this.state, unknownFields: ByteString = this.unknownFields):
            NotifyGreedyKingGame = NotifyGreedyKingGame(state, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGreedyKingGame> = object : ProtoAdapter<NotifyGreedyKingGame>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyGreedyKingGame::class,
            "type.googleapis.com/api.gamegreedyking.NotifyGreedyKingGame",
            Syntax.PROTO_3,
            null,
            "api/game_greedy_king.proto"
        ) {
            override fun encodedSize(`value`: NotifyGreedyKingGame): Int {
                var size = value.unknownFields.size
                // encodedSize has to match encode byte for byte, because a forward writer uses it
                // as the length prefix when this message is nested.
                if (value.state != null) size += GameState.ADAPTER.encodedSizeWithTag(1, value.state)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: NotifyGreedyKingGame) {
                if (value.state != null) GameState.ADAPTER.encodeWithTag(writer, 1, value.state)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: NotifyGreedyKingGame) {
                // The reverse writer fills its buffer from the end, so writing unknown bytes first
                // puts them after tag 1 in the output, the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.state != null) GameState.ADAPTER.encodeWithTag(writer, 1, value.state)
            }

            override fun decode(reader: ProtoReader): NotifyGreedyKingGame {
                var state: GameState? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 in the input replaces the state decoded from the first
                        // one instead of merging into it.
                        1 -> state = GameState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyGreedyKingGame(
                    state = state,
                    unknownFields = unknownFields
                )
            }

            // The state goes through GameState's own redact, and unknown bytes are dropped because
            // they cannot be redacted field by field.
            override fun redact(`value`: NotifyGreedyKingGame): NotifyGreedyKingGame = value.copy(
                state = value.state?.let(GameState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
