/*
 * Models a proto3 message holding one optional nested GameRewardBulletChat, and keeps any
 * unrecognised wire bytes in unknownFields. The companion ADAPTER does all serialization.
 * encodedSize and the two encode overloads write field 1 followed by the preserved unknown bytes.
 * decode reads tags until the message ends and builds a new instance, and redact removes the
 * unknown bytes. equals, hashCode and toString all work from the same two pieces of state, so two
 * decoded instances are equal only if their unknown bytes match as well.
 */
package app.scene.passthrough

import app.game.GameRewardBulletChat
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Notify2Web(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameRewardBulletChat#ADAPTER",
        jsonName = "gameRewardBulletChat",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val game_reward_bullet_chat: GameRewardBulletChat?, unknownFields: ByteString
) : Message<Notify2Web, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds the empty message, with no nested chat and no unknown bytes, which encodes to zero
     * bytes.
     */
    constructor() : this(null, ByteString.EMPTY)

    /**
     * The return type Nothing means this call can never produce a builder, so new instances have
     * to come from the constructors.
     */
    override fun newBuilder(): Nothing {
        // Builder instances are only available in a Wire Java interop build.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Notify2Web) return false
        return unknownFields == other.unknownFields
                && game_reward_bullet_chat == other.game_reward_bullet_chat
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means "not computed yet"; a message
     * whose real hash is 0 is simply recomputed on each call and gives the same result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null chat contributes 0, so the empty message's hash is just the hash of the empty
            // unknown bytes.
            result = result * 37 + (game_reward_bullet_chat?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null chat is left out completely, so the empty message prints as "Notify2Web{}".
        if (game_reward_bullet_chat != null) result +=
                "game_reward_bullet_chat=$game_reward_bullet_chat"
        return result.joinToString(prefix = "Notify2Web{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Notify2Web> = object : ProtoAdapter<Notify2Web>(
            FieldEncoding.LENGTH_DELIMITED,
            Notify2Web::class,
            "type.googleapis.com/api.notify2web.Notify2Web",
            Syntax.PROTO_3,
            null,
            "api/notify2web.proto"
        ) {
            override fun encodedSize(value: Notify2Web): Int {
                // The size starts from the preserved unknown bytes so they can be written back
                // unchanged; field 1 adds its tag, length prefix and nested size only when the
                // chat is present.
                var size = value.unknownFields.size
                if (value.game_reward_bullet_chat != null) size +=
                        GameRewardBulletChat.ADAPTER.encodedSizeWithTag(1,
                    value.game_reward_bullet_chat)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Notify2Web) {
                if (value.game_reward_bullet_chat != null)
                    GameRewardBulletChat.ADAPTER.encodeWithTag(writer, 1,
                value.game_reward_bullet_chat)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run opposite to the
            // forward encode and still produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: Notify2Web) {
                writer.writeBytes(value.unknownFields)
                if (value.game_reward_bullet_chat != null)
                    GameRewardBulletChat.ADAPTER.encodeWithTag(writer, 1,
                value.game_reward_bullet_chat)
            }

            override fun decode(reader: ProtoReader): Notify2Web {
                var game_reward_bullet_chat: GameRewardBulletChat? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    // Any tag other than 1 is buffered as an unknown field, and
                    // endMessageAndGetUnknownFields later hands those bytes back.
                    when (tag) {
                        // If tag 1 appears more than once, each decode replaces the earlier value,
                        // so the last occurrence is the one kept.
                        1 -> game_reward_bullet_chat = GameRewardBulletChat.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage has to be passed back here to close this nested read
                // and collect its unknown bytes.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return Notify2Web(
                    game_reward_bullet_chat = game_reward_bullet_chat,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested chat through its own adapter and drops this
            // message's unknown bytes.
            override fun redact(value: Notify2Web): Notify2Web = Notify2Web(
                game_reward_bullet_chat =
                    value.game_reward_bullet_chat?.let(GameRewardBulletChat.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
