/*
 * Defines a proto3 Wire message with two optional nested notifications: a greedy-king game under
 * tag 1 and a demo game under tag 2. The companion ADAPTER does all wire work. decode reads tags
 * into locals, gathers unrecognised tags into unknownFields, and builds the message. Both encode
 * paths write those unknown bytes back, so data that was not understood survives a round trip.
 * equals and hashCode include the unknown bytes, while toString shows only the fields that are
 * present.
 */
package app.ralrolix

import app.gamedemo.NotifyDemoGame
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import game.greedyking.NotifyGreedyKingGame
import okio.ByteString
import textcodec.StringCodec

/**
 * The no-argument constructor below produces an instance with both fields null and no unknown
 * bytes.
 */
class NotifyRalroLix(greedy_king_game: NotifyGreedyKingGame?, demo_game: NotifyDemoGame?, unknownFields: ByteString) :
    Message<NotifyRalroLix, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means that when this field is null it is skipped on encode and takes no bytes.
     */
    @WireField(adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.NotifyGreedyKingGame#ADAPTER", jsonName = "greedyKingGame", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    private val greedy_king_game: NotifyGreedyKingGame? = greedy_king_game

    @WireField(adapter = "com.jalsazo.lib.hiiu.api.gamedemo.NotifyDemoGame#ADAPTER", jsonName = "demoGame", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    private val demo_game: NotifyDemoGame? = demo_game

    constructor() : this(null, null, ByteString.EMPTY) {
    }

    fun getGreedyKingGame(): NotifyGreedyKingGame? {
        return greedy_king_game
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same fields but different
     * unread data are unequal.
     */
    override fun equals(`other`: kotlin.Any?): Boolean {
        if (`other` === this) return true
        if (`other` !is NotifyRalroLix) return false
        if (unknownFields != other.unknownFields) return false
        if (greedy_king_game != other.greedy_king_game) return false
        if (demo_game != other.demo_game) return false
        return true
    }

    fun getDemoGame(): NotifyDemoGame? {
        return demo_game
    }

    /**
     * The result is cached in the inherited hashCode slot, where 0 means not yet computed. A
     * message whose real hash is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.greedy_king_game?.hashCode() ?: 0)
            result = result * 37 + (this.demo_game?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws an AssertionError, so callers build instances through the constructors
     * instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(startIndex = 120, endIndex = 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(startIndex = 0, endIndex = 120))
    }

    /**
     * Fields that are null are left out entirely, so an empty message prints only the decoded
     * prefix and postfix.
     */
    override fun toString(): kotlin.String {
        val result = mutableListOf<kotlin.String>()
        if (greedy_king_game != null) result += """greedy_king_game=$greedy_king_game"""
        if (demo_game != null) result += """demo_game=$demo_game"""
        return result.joinToString(prefix = StringCodec.decode("""tifyRalroLix{No"""), separator = StringCodec.decode(""", """), postfix = StringCodec.decode("""}"""))
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<NotifyRalroLix> = object : ProtoAdapter<NotifyRalroLix>(FieldEncoding.LENGTH_DELIMITED, NotifyRalroLix::class, "ty" + "pe.googleapis.com/api.ralrolix.NotifyRalroLix", Syntax.PROTO_3, null, "ap" + "i/game_social.proto") {
            // Must agree byte for byte with encode: the unknown bytes plus each present field with
            // its tag, while absent fields add nothing.
            override fun encodedSize(`value`: NotifyRalroLix): Int {
                var size = `value`.unknownFields.size
                if (`value`.getGreedyKingGame() != null) size += NotifyGreedyKingGame.ADAPTER.encodedSizeWithTag(1, `value`.getGreedyKingGame())
                if (`value`.getDemoGame() != null) size += NotifyDemoGame.ADAPTER.encodedSizeWithTag(2, `value`.getDemoGame())
                return size
            }

            // Forward writer: fields go out in tag order, 1 then 2, followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: NotifyRalroLix) {
                if (`value`.getGreedyKingGame() != null) NotifyGreedyKingGame.ADAPTER.encodeWithTag(writer, 1, `value`.getGreedyKingGame())
                if (`value`.getDemoGame() != null) NotifyDemoGame.ADAPTER.encodeWithTag(writer, 2, `value`.getDemoGame())
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer fills its output from the end, so steps run in the opposite
            // order. The resulting bytes match the forward writer's layout.
            override fun encode(writer: ReverseProtoWriter, `value`: NotifyRalroLix) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.getDemoGame() != null) NotifyDemoGame.ADAPTER.encodeWithTag(writer, 2, `value`.getDemoGame())
                if (`value`.getGreedyKingGame() != null) NotifyGreedyKingGame.ADAPTER.encodeWithTag(writer, 1, `value`.getGreedyKingGame())
            }

            override fun decode(reader: ProtoReader): NotifyRalroLix {
                var greedy_king_game: NotifyGreedyKingGame? = null
                var demo_game: NotifyDemoGame? = null
                // forEachTag calls the block for each tag in the input and returns the bytes of
                // the unknown fields it kept. If a tag appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> greedy_king_game = NotifyGreedyKingGame.ADAPTER.decode(reader)
                        2 -> demo_game = NotifyDemoGame.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyRalroLix(
                    greedy_king_game = greedy_king_game,
                    demo_game = demo_game,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message through its own adapter and drops the unknown bytes,
            // since their content cannot be inspected.
            override fun redact(`value`: NotifyRalroLix): NotifyRalroLix = NotifyRalroLix(
                    greedy_king_game = `value`.getGreedyKingGame()?.let(NotifyGreedyKingGame.ADAPTER::redact),
                    demo_game = `value`.getDemoGame()?.let(NotifyDemoGame.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixed at zero for Java serialization of this message.
         */
        private const val serialVersionUID: kotlin.Long = 0L
    }
}
