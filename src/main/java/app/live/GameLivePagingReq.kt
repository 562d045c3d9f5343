/*
 * Carries a paging request made of a proto3 int32 page number and a GameLiveScene enum value, and
 * converts it to and from protobuf bytes through the companion ADAPTER. A page of 0 and the
 * GAME_LIVE_SCENE_NONE scene count as defaults and are left out of the encoded bytes, while
 * unknown fields from decoding are stored and written back. An enum number with no matching
 * constant does not make decoding fail. It is kept as an unknown varint field on tag 2 and scene
 * stays at its default, so the number reappears when the message is encoded again.
 */
package app.live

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
import java.util.ArrayList

/**
 * Omitting every argument gives page 0, scene GAME_LIVE_SCENE_NONE and no unknown bytes, which
 * encodes to zero bytes.
 */
class GameLivePagingReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.GameLiveScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val scene: app.live.GameLiveScene = app.live.GameLiveScene.GAME_LIVE_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameLivePagingReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLivePagingReq) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        // Scene is compared as an enum value only after the unknown bytes and the page match.
        return scene == other.scene
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The page Int is added directly as its own hash; with a running value of 1 and page
            // 2, this step gives 1 * 37 + 2 = 39.
            result = result * 37 + page
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += StringDecoder.decode("ge=pa") + page
        // Scene is appended through its own toString rather than sanitize.
        result += StringDecoder.decode("ene=sc") + scene
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("meLivePagingReq{Ga"),
            StringDecoder.decode("}"),
        )
    }

    /**
     * redact below uses this to keep page and scene while replacing the unknown bytes.
     */
    fun copy(unknownFields: ByteString): GameLivePagingReq = GameLivePagingReq(page, scene, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GameLivePagingReq> = object : ProtoAdapter<GameLivePagingReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameLivePagingReq::class, 
            "type.googleapis.com/api.live.GameLivePagingReq", 
            Syntax.PROTO_3, 
            null, 
            "api/live.proto"
        ) {
    override fun encodedSize(value: GameLivePagingReq): Int {
        var size = value.unknownFields.size
        if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.page)
        // The scene goes through GameLiveScene's adapter, which writes its number as a varint
        // under tag 2; NONE adds nothing, matching the check in both encode methods.
        if (value.scene != app.live.GameLiveScene.GAME_LIVE_SCENE_NONE) size += app.live.GameLiveScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
    }

    override fun encode(writer: ProtoWriter, value: GameLivePagingReq) {
        if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page)
        if (value.scene != app.live.GameLiveScene.GAME_LIVE_SCENE_NONE) app.live.GameLiveScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: GameLivePagingReq) {
        // The reverse writer prepends, so the steps run from last to first to match the forward
        // byte order.
        writer.writeBytes(value.unknownFields)
        if (value.scene != app.live.GameLiveScene.GAME_LIVE_SCENE_NONE) app.live.GameLiveScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page)
    }

    override fun decode(reader: ProtoReader): GameLivePagingReq {
        var scene: app.live.GameLiveScene = app.live.GameLiveScene.GAME_LIVE_SCENE_NONE
        val token = reader.beginMessage()
        var page = 0
        while (true) {
            when (val tag = reader.nextTag()) {
                1 -> page = ProtoAdapter.INT32.decode(reader)
                // An unrecognized enum number raises EnumConstantNotFoundException, and its value
                // is re-added under the same tag as a varint so it stays in the unknown fields;
                // scene keeps NONE or whatever an earlier tag 2 set.
                2 -> try {
                    scene = app.live.GameLiveScene.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        // The unknown bytes returned here include any enum numbers saved by the catch above.
        return GameLivePagingReq(page, scene, reader.endMessageAndGetUnknownFields(token))
    }

    // Only the unknown bytes are dropped, including any saved unrecognized scene numbers.
    override fun redact(value: GameLivePagingReq): GameLivePagingReq = value.copy(
        unknownFields = ByteString.EMPTY,
    )
};
    }
}
