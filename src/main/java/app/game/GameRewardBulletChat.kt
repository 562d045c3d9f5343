/*
 * Carries game_id, round_id, a 64-bit round_ts and a repeated list of BulletChat messages, and its
 * ADAPTER converts it to and from protobuf bytes. The three scalar fields are written only when
 * they are not at their defaults, and each list element is written as its own tag 4 entry, while
 * decoding appends one element for each tag 4 it meets. Tags the decoder doesn't know are kept in
 * unknownFields and written after the known fields. Redaction passes each BulletChat through its
 * adapter's redact and drops the unknown bytes, but leaves the scalar fields as they are.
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

class GameRewardBulletChat(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameId",
        schemaIndex = 0,
    )
    val game_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roundId",
        schemaIndex = 1,
    )
    val round_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roundTs",
        schemaIndex = 2,
    )
    val round_ts: Long = 0L,
    bullet_chats: List<BulletChat> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameRewardBulletChat, Nothing>(ADAPTER, unknownFields) {
    /**
     * The list is declared in the body rather than in the constructor, so the stored value is what
     * immutableCopyOf returns for the parameter, together with the field name given as its first
     * argument.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.hiiu.api.game.BulletChat#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "bulletChats",
        schemaIndex = 3,
    )
    /**
     * Every other member, including equals, hashCode, the encoders and copy, reads this property
     * rather than the constructor parameter.
     */
    val bullet_chats: List<BulletChat> = immutableCopyOf(
        // The field name literal is stored rotated.
        "llet_chatsbu".substring(12 - 2 % 12, 12) + "llet_chatsbu".substring(0, 12 - 2 % 12),
        bullet_chats)

    /**
     * Always throws AssertionError, so a changed message has to come from copy or the constructor.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameRewardBulletChat) return false
        // Unknown bytes take part in equality, so a decoded message with extra tags doesn't equal
        // one built with the same known fields.
        if (unknownFields != other.unknownFields) return false
        if (game_id != other.game_id) return false
        if (round_id != other.round_id) return false
        if (round_ts != other.round_ts) return false
        // List equality is ordered, so the same chats in a different order make the messages
        // unequal.
        if (bullet_chats != other.bullet_chats) return false
        return true
    }

    public override fun hashCode(): Int {
        // A cached 0 means not yet computed, so a hash that really works out to 0 is computed
        // again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + game_id.hashCode()
            result = result * 37 + round_id.hashCode()
            result = result * 37 + round_ts.hashCode()
            // Worked case: with hashes unknownFields 1, game_id 2 and round_id 3, round_ts 0 and
            // an empty list (hash 1), the result is (((1*37+2)*37+3)*37+0)*37+1 = 1979575.
            result = result * 37 + bullet_chats.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("me_id=ga") + sanitize(game_id)
        result += StringDecoder.decode("und_id=ro") + sanitize(round_id)
        // round_ts is printed even when it is 0, while bullet_chats shows up only when the list
        // isn't empty.
        result += StringDecoder.decode("und_ts=ro") + round_ts
        if (bullet_chats.isNotEmpty()) result += StringDecoder.decode("llet_chats=bu") + bullet_chats
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("meRewardBulletChat{Ga"), postfix = StringDecoder.decode("}"))
    }

    public fun copy(
        game_id: String = this.game_id,
        round_id: String = this.round_id,
        round_ts: Long = this.round_ts,
        bullet_chats: List<BulletChat> = this.bullet_chats,
        unknownFields: ByteString = this.unknownFields,
    ): GameRewardBulletChat = GameRewardBulletChat(game_id, round_id, round_ts, bullet_chats,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameRewardBulletChat> =
                object : ProtoAdapter<GameRewardBulletChat>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameRewardBulletChat::class, 
            "ty" + "pe.googleapis.com/api.game.GameRewardBulletChat", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/game.proto"
        ) {
            public override fun encodedSize(`value`: GameRewardBulletChat): Int {
                var size = value.unknownFields.size
                if (value.game_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
                if (value.round_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
                // INT64 is written as a varint, so a negative round_ts takes ten bytes, and the
                // zero check keeps the default off the wire.
                if (value.round_ts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.round_ts)
                // The repeated adapter needs no emptiness check, because an empty list adds
                // nothing and each element is sized as a separate length-delimited tag 4 entry.
                size += BulletChat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.bullet_chats)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GameRewardBulletChat): Unit {
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id)
                if (value.round_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id)
                if (value.round_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.round_ts)
                BulletChat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bullet_chats)
                // Unknown bytes go after every known field, including all the list entries.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GameRewardBulletChat):
                    Unit {
                // The reverse writer builds from the end, so it starts with the unknown bytes and
                // the highest tag to end up with the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                BulletChat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bullet_chats)
                if (value.round_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.round_ts)
                if (value.round_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id)
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id)
            }

            public override fun decode(reader: ProtoReader): GameRewardBulletChat {
                var game_id: String = ""
                var round_id: String = ""
                var round_ts: Long = 0L
                // The scalars keep the last value they see, but the list accumulates, so two tag 4
                // entries give two elements in the order they arrived.
                val bullet_chats = mutableListOf<BulletChat>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> game_id = ProtoAdapter.STRING.decode(reader)
                        2 -> round_id = ProtoAdapter.STRING.decode(reader)
                        3 -> round_ts = ProtoAdapter.INT64.decode(reader)
                        // Each tag 4 entry decodes exactly one BulletChat through that type's own
                        // adapter.
                        4 -> bullet_chats.add(BulletChat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameRewardBulletChat(
                  game_id = game_id,
                  round_id = round_id,
                  round_ts = round_ts,
                  bullet_chats = bullet_chats,
                  unknownFields = unknownFields
                )
            }

            // Every list element is redacted through BulletChat's adapter and unknown bytes are
            // dropped, while game_id, round_id and round_ts are kept as they are.
            public override fun redact(`value`: GameRewardBulletChat): GameRewardBulletChat =
                    value.copy(
                bullet_chats = value.bullet_chats.redactElements(BulletChat.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
