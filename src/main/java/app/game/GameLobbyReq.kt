/*
 * Defines a request with no declared fields, together with its ADAPTER, which reads any incoming
 * tags into unknownFields and writes those bytes back out unchanged. Because of this, equality,
 * hashing, size and encoding all depend only on those raw bytes, and redaction clears them.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GameLobbyReq(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameLobbyReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is simply that of the unknown bytes and is computed again on each call, with no
     * caching.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    // The literal is stored rotated.
    public override fun toString(): String = "meLobbyReq{}Ga".substring(14 - 2 % 14, 14) + "meLobbyReq{}Ga".substring(0, 14 - 2 % 14)

    public fun copy(unknownFields: ByteString = this.unknownFields): GameLobbyReq =
            GameLobbyReq(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameLobbyReq> = object : ProtoAdapter<GameLobbyReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameLobbyReq::class, 
            "ty" + "pe.googleapis.com/api.game.GameLobbyReq", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/game.proto"
        ) {
            public override fun encodedSize(`value`: GameLobbyReq): Int {
                // Nothing is declared to size, so the total is the unknown byte count, which is
                // zero for a default instance.
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GameLobbyReq): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GameLobbyReq): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GameLobbyReq {
                // With no declared tags in the when, every tag read is kept through
                // readUnknownField and returned as the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameLobbyReq(
                  unknownFields = unknownFields
                )
            }

            // Clearing unknownFields leaves nothing, so the redacted value equals GameLobbyReq().
            public override fun redact(`value`: GameLobbyReq): GameLobbyReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
