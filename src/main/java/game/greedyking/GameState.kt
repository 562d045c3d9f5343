/*
 * Models a proto3 message with two optional nested messages, a roulette at tag 1 and a reward
 * result at tag 2, and keeps any unrecognised bytes in unknownFields. The companion ADAPTER
 * handles encoding, sizing, decoding and redaction, and hands the nested content to the Roulette
 * and RewardResult adapters. equals and hashCode cover both fields and the unknown bytes.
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
 * A null field means the field is absent: it is not written or counted in the size, and decoding
 * gives null when its tag never appears.
 */
class GameState(
        @field:WireField(
                adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.Roulette#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
                tag = 1
        )
        val roulette: Roulette? = null,
        @field:WireField(
                adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.RewardResult#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
                tag = 2
        )
        val result: RewardResult? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<GameState, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws an AssertionError, so no builder exists and instances have to be built with
     * the constructor.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated and reassembled here.
        val rotated = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(rotated.substring(120, 122) + rotated.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameState) return false
        // Unknown bytes count toward equality, so two states with equal fields but different
        // preserved extra data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (roulette != other.roulette) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet, so a hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null field adds 0, because the nullable hashCode extension returns 0 for null; with
        // both fields null the hash is unknownFields.hashCode() multiplied by 37 twice.
        result = result * 37 + roulette.hashCode()
        result = result * 37 + this.result.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so a state with neither field prints just the prefix
        // and postfix.
        val result = mutableListOf<String>()
        // Field labels are stored rotated and reassembled here.
        if (roulette != null) result += "ulette=ro".substring(7, 9) + "ulette=ro".substring(0, 7) + roulette
        if (this.result != null) result += "sult=re".substring(5, 7) + "sult=re".substring(0, 5) + this.result
        return result.joinToString(prefix = StringDecoder.decode("meState{Ga"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameState> = object : ProtoAdapter<GameState>(
        FieldEncoding.LENGTH_DELIMITED,
        GameState::class,
        "type.googleapis." + "com/api.gamegreedyking.GameState",
        Syntax.PROTO_3,
        null,
        "api/game_greedy_king.proto"
        ) {
            // The result has to match exactly what encode emits, because it becomes the length
            // prefix when this message is nested inside another.
            override fun encodedSize(value: GameState): Int {
                var size = value.unknownFields.size
                if (value.roulette != null) size += Roulette.ADAPTER.encodedSizeWithTag(1, value.roulette)
                if (value.result != null) size += RewardResult.ADAPTER.encodedSizeWithTag(2, value.result)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GameState) {
                if (value.roulette != null) Roulette.ADAPTER.encodeWithTag(writer, 1, value.roulette)
                if (value.result != null) RewardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: GameState) {
                // The reverse writer fills from the end backwards, so these steps run in the
                // opposite order to the forward encode and produce the same layout: tag 1, tag 2,
                // then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.result != null) RewardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
                if (value.roulette != null) Roulette.ADAPTER.encodeWithTag(writer, 1, value.roulette)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GameState {
                var roulette: Roulette? = null
                var result: RewardResult? = null
                // forEachTag reads fields until this message ends and returns the bytes captured
                // by readUnknownField; a repeated tag 1 or 2 replaces the value read earlier.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> roulette = Roulette.ADAPTER.decode(reader)
                        2 -> result = RewardResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameState(
                        roulette = roulette,
                        result = result,
                        unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters, absent fields stay null, and the
            // unknown bytes are discarded.
            override fun redact(value: GameState): GameState = GameState(
                    roulette = value.roulette?.let(Roulette.ADAPTER::redact),
                    result = value.result?.let(RewardResult.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
