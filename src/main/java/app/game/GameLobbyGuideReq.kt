/*
 * Defines a request with no declared fields, whose only content is unknownFields, along with the
 * ADAPTER that moves those raw bytes to and from protobuf. Decoding treats every tag as unknown
 * and keeps its bytes, and encoding writes them back unchanged, so a round trip keeps whatever the
 * sender put in. Redaction empties the instance.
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

public class GameLobbyGuideReq(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameLobbyGuideReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so the constructor or copy is the only way to get a different
     * instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyGuideReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * With no declared fields, the hash is just the hash of the unknown bytes, and unlike messages
     * that have fields it isn't cached.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    // The literal is stored rotated.
    public override fun toString(): String = "meLobbyGuideReq{}Ga".substring(19 - 2 % 19, 19) + "meLobbyGuideReq{}Ga".substring(0, 19 - 2 % 19)

    public fun copy(unknownFields: ByteString = this.unknownFields): GameLobbyGuideReq =
            GameLobbyGuideReq(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameLobbyGuideReq> =
                object : ProtoAdapter<GameLobbyGuideReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameLobbyGuideReq::class, 
            "ty" + "pe.googleapis.com/api.game.GameLobbyGuideReq", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/game.proto"
        ) {
            public override fun encodedSize(`value`: GameLobbyGuideReq): Int {
                // The encoded size equals the length of the unknown bytes, so an instance built
                // with the defaults encodes to zero bytes.
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GameLobbyGuideReq): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GameLobbyGuideReq):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GameLobbyGuideReq {
                // Every tag falls to the else branch, so every field read ends up in the returned
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameLobbyGuideReq(
                  unknownFields = unknownFields
                )
            }

            // The result is equal to a freshly built GameLobbyGuideReq(), because equality
            // compares only unknownFields.
            public override fun redact(`value`: GameLobbyGuideReq): GameLobbyGuideReq =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
