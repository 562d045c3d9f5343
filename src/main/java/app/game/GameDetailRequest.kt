/*
 * Wraps a GameLobbyList and a Page in one proto3 message, along with the Wire adapter that sizes,
 * encodes, decodes and redacts it. Both fields are nested messages that default to null and are
 * written only when present, each through its own type's adapter, so this adapter only frames them
 * under tags 1 and 2. Unrecognised tags survive decoding as raw bytes in unknownFields and are
 * written back after the known fields.
 */
package app.game

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * 拉取请求的Response
 *
 */
class GameDetailRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.jalsazo.lib.hiiu.api.game.GameLobbyList#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val list: GameLobbyList? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val page: Page? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<GameDetailRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Equality covers the retained unknown bytes as well as list and page, and relies on their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameDetailRequest) return false
        return unknownFields == other.unknownFields
                && list == other.list
                && page == other.page
    }

    override fun hashCode(): Int {
        // Reuses the hash cached in the Message base. A computed value of 0 looks the same as "not
        // cached", so it is then rebuilt on each call. Null fields add 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            result = result * 37 + page.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Null fields are left out, so an empty message prints with nothing between the braces.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        if (page != null) result += """page=$page"""
        return result.joinToString(prefix = "GameListByGroupRsp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameDetailRequest> = object : ProtoAdapter<GameDetailRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GameDetailRequest::class,
                "type.googleapis.com/api.game.GameListByGroupRsp",
                Syntax.PROTO_3,
                null,
                "api/game.proto"
        ) {
            // Each present nested field costs one tag byte, a varint length and its body as sized
            // by its adapter. For example, a list whose body is 3 bytes adds 1 + 1 + 3 = 5.
            override fun encodedSize(value: GameDetailRequest): Int {
                var size = value.unknownFields.size
                if (value.list != null) size += GameLobbyList.ADAPTER.encodedSizeWithTag(1, value.list)
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(2, value.page)
                return size
            }

            // Writes list, then page, then the unknown bytes, and the reverse encode below
            // produces the same layout.
            override fun encode(writer: ProtoWriter, value: GameDetailRequest) {
                if (value.list != null) GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.list)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GameDetailRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 2, value.page)
                if (value.list != null) GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): GameDetailRequest {
                var list: GameLobbyList? = null
                var page: Page? = null
                // forEachTag reads to the end of this message and returns the bytes of skipped
                // fields. On a repeated tag the last occurrence replaces the earlier one rather
                // than merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> list = GameLobbyList.ADAPTER.decode(reader)
                        2 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameDetailRequest(
                        list = list,
                        page = page,
                        unknownFields = unknownFields
                )
            }

            // Builds a new instance: both nested messages go through their own redact, and the
            // unknown bytes are dropped.
            override fun redact(value: GameDetailRequest): GameDetailRequest = GameDetailRequest(
                    list = value.list?.let(GameLobbyList.ADAPTER::redact),
                    page = value.page?.let(Page.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
