/*
 * Carries four image strings for a game and the Wire adapter that moves them to and from proto3
 * bytes. Each string defaults to empty and is written only when non-empty. Size, forward encode,
 * reverse encode and decode all apply this same emptiness test field by field, so they must stay
 * in step whenever a field is added. Decoding starts every field at empty and overwrites it per
 * tag, storing unrecognised tags in unknownFields, which equality, hashing and re-encoding keep.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * jsonName gives the camelCase key used by Wire's JSON support, while the Kotlin properties keep
 * the snake_case proto names.
 */
class GameIcon(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "lobbyRecoImg",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val lobby_reco_img: String = "",
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "lobbyImg",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val lobby_img: String = "",
        /**
         * 缩略图
         */
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "thumbImg",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val thumb_img: String = "",
        /**
         * 动图
         */
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "lobbyRecoAniImg",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3
        )
        val lobby_reco_ani_img: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<GameIcon, Nothing>(ADAPTER, unknownFields) {
    /**
     * Compares strings by content and includes unknownFields. An icon decoded from bytes with
     * extra fields therefore differs from an otherwise identical icon built in code.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameIcon) return false
        return unknownFields == other.unknownFields
                && lobby_reco_img == other.lobby_reco_img
                && lobby_img == other.lobby_img
                && thumb_img == other.thumb_img
                && lobby_reco_ani_img == other.lobby_reco_ani_img
    }

    override fun hashCode(): Int {
        // The hash starts from unknownFields and folds in each string in declaration order with
        // multiplier 37. The result is cached in the base class unless it is 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + lobby_reco_img.hashCode()
            result = result * 37 + lobby_img.hashCode()
            result = result * 37 + thumb_img.hashCode()
            result = result * 37 + lobby_reco_ani_img.hashCode()
            hashCode = result
        }
        return result
    }

    /** Keeps all image fields and replaces the unknown fields. */
    fun copy(unknownFields: ByteString): GameIcon =
            GameIcon(lobby_reco_img, lobby_img, thumb_img, lobby_reco_ani_img, unknownFields)

    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Prints all four fields even when they are empty, passing each value through Wire's sanitize
     * helper before joining.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """lobby_reco_img=${sanitize(lobby_reco_img)}"""
        result += """lobby_img=${sanitize(lobby_img)}"""
        result += """thumb_img=${sanitize(thumb_img)}"""
        result += """lobby_reco_ani_img=${sanitize(lobby_reco_ani_img)}"""
        return result.joinToString(prefix = "GameIcon{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameIcon> = object : ProtoAdapter<GameIcon>(
                FieldEncoding.LENGTH_DELIMITED,
                GameIcon::class,
                "type.googleapis.com/api.game.GameIcon",
                Syntax.PROTO_3,
                null,
                "api/game.proto"
        ) {
            // Example: with only thumb_img = "ab" set and no unknown bytes, the size is tag byte
            // 26 (one byte), length 2 (one byte) and two UTF-8 bytes, so 4. Multi-byte characters
            // count by their UTF-8 length.
            override fun encodedSize(value: GameIcon): Int {
                var size = value.unknownFields.size
                if (value.lobby_reco_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.lobby_reco_img)
                if (value.lobby_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lobby_img)
                if (value.thumb_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumb_img)
                if (value.lobby_reco_ani_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lobby_reco_ani_img)
                return size
            }

            // Fields go out in tag order 1 to 4, followed by the unknown bytes. An empty string
            // produces no bytes at all, so after decoding, a field explicitly set to empty cannot
            // be told apart from one left at its default.
            override fun encode(writer: ProtoWriter, value: GameIcon) {
                if (value.lobby_reco_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lobby_reco_img)
                if (value.lobby_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lobby_img)
                if (value.thumb_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_img)
                if (value.lobby_reco_ani_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lobby_reco_ani_img)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse because ReverseProtoWriter prepends. Unknown
            // bytes are written first so they land last.
            override fun encode(writer: ReverseProtoWriter, value: GameIcon) {
                writer.writeBytes(value.unknownFields)
                if (value.lobby_reco_ani_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lobby_reco_ani_img)
                if (value.thumb_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_img)
                if (value.lobby_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lobby_img)
                if (value.lobby_reco_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lobby_reco_img)
            }

            override fun decode(reader: ProtoReader): GameIcon {
                var lobby_reco_img: String = ""
                var lobby_img: String = ""
                var thumb_img: String = ""
                var lobby_reco_ani_img: String = ""
                // Tags 1 to 4 fill the matching string, with the last occurrence winning. Any
                // other tag is read and kept as unknown bytes instead of failing the decode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> lobby_reco_img = ProtoAdapter.STRING.decode(reader)
                        2 -> lobby_img = ProtoAdapter.STRING.decode(reader)
                        3 -> thumb_img = ProtoAdapter.STRING.decode(reader)
                        4 -> lobby_reco_ani_img = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameIcon(
                        lobby_reco_img = lobby_reco_img,
                        lobby_img = lobby_img,
                        thumb_img = thumb_img,
                        lobby_reco_ani_img = lobby_reco_ani_img,
                        unknownFields = unknownFields
                )
            }

            // Every image string is kept as is and only the unknown bytes are discarded, since
            // none of the fields carries a redaction marker.
            override fun redact(value: GameIcon): GameIcon = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version constant for the Java serialization that Wire messages support. Changing it
         * stops previously serialized instances from being read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
