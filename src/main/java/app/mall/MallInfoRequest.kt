/*
 * Defines the request message for the mall-info call as a Wire proto3 message with one enum field,
 * scene, plus any unknown fields kept from decoding. ADAPTER sizes, encodes, decodes and redacts
 * it. The repository uses ADAPTER to build the request payload. Because scene is left out whenever
 * it equals GET_MALL_INFO_SCENE_NONE, a default request encodes only its unknown-field bytes,
 * which is zero bytes for a freshly built request.
 */
package app.mall

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MallInfoRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.mall.GetMallInfoScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val scene: MallInfoScene = MallInfoScene.GET_MALL_INFO_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MallInfoRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws; build instances with the constructor or with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    /**
     * Unknown fields count toward equality, so two requests with the same scene but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MallInfoRequest) return false
        return unknownFields == other.unknownFields &&
            scene == other.scene
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList<String> {
        add(StringDecoder.decode("ene=sc") + scene)
    }.joinToString(
        prefix = StringDecoder.decode("tMallInfoReq{Ge"),
        separator = StringDecoder.decode(", "),
        postfix = StringDecoder.decode("}"),
    )

    /**
     * Replaces only the unknown fields and keeps scene.
     */
    fun copy(unknownFields: ByteString): MallInfoRequest = MallInfoRequest(scene, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MallInfoRequest> = object : ProtoAdapter<MallInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            MallInfoRequest::class,
            "ty" + "pe.googleapis.com/api.mall.GetMallInfoReq",
            Syntax.PROTO_3,
            null,
            "api/mall.proto",
        ) {
            override fun encodedSize(value: MallInfoRequest): Int {
                var size = value.unknownFields.size
                // The size is the unknown-field bytes plus the tagged scene, and scene is counted
                // only when it is not the default, mirroring encode.
                if (value.scene != MallInfoScene.GET_MALL_INFO_SCENE_NONE) size += MallInfoScene.ADAPTER.encodedSizeWithTag(1, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MallInfoRequest) {
                if (value.scene != MallInfoScene.GET_MALL_INFO_SCENE_NONE) MallInfoScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknown fields first places them
            // after scene, giving the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MallInfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != MallInfoScene.GET_MALL_INFO_SCENE_NONE) MallInfoScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            override fun decode(reader: ProtoReader): MallInfoRequest {
                var scene: MallInfoScene = MallInfoScene.GET_MALL_INFO_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number unknown to MallInfoScene does not fail the decode: it is
                        // stored as an unknown VARINT field with tag 1, scene stays at the
                        // default, and the number survives a re-encode.
                        1 -> try { scene = MallInfoScene.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MallInfoRequest(scene, unknownFields)
            }

            // Redaction only drops unknown fields; scene is kept.
            override fun redact(value: MallInfoRequest): MallInfoRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
