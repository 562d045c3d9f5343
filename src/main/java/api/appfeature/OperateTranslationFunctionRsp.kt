/*
 * Defines a proto3 response and its Wire adapter. The response carries a scene enum under tag 1
 * and an optional TranslationSwitchInfo message under tag 2. When a field holds its identity
 * value, TRANSLATION_SCENE_NONE or null, encoding leaves it out and decoding restores it as the
 * default. encodedSize skips the same cases, so its count matches what encode writes. Unrecognised
 * tags and unknown enum numbers are kept in unknownFields and are written back on re-encode.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

class OperateTranslationFunctionRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.appfeature.TranslationScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val scene: CallHost = CallHost.TRANSLATION_SCENE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.appfeature.TranslationSwitchInfo#ADAPTER",
        jsonName = "switchInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val switch_info: TranslationSwitchInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OperateTranslationFunctionRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * unknownFields take part in equality. Two responses with the same scene and switch info but
     * different preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OperateTranslationFunctionRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (scene != other.scene) return false
        if (switch_info != other.switch_info) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
     * genuinely comes out as 0 is recomputed on every call. Each field is folded in as result * 37
     * + fieldHash, and a null switch_info contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + (switch_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so use copy or the constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    }

    /**
     * scene is always listed, while switch_info appears only when it is non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ene=sc") + scene
        if (switch_info != null) result += StringDecoder.decode("itch_info=sw") + switch_info
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("erateTranslationFunctionRsp{Op"), StringDecoder.decode("}"))
    }

    /**
     * Each argument defaults to the current value, so copy(scene = x) changes only the scene and
     * keeps the unknown bytes.
     */
    fun copy(
        scene: CallHost = this.scene,
        switch_info: TranslationSwitchInfo? = this.switch_info,
        unknownFields: ByteString = this.unknownFields
    ): OperateTranslationFunctionRsp = OperateTranslationFunctionRsp(scene, switch_info, unknownFields)

    companion object {
        // The type URL has 64 characters, and 64 / 66 is 0, so the URL is passed unchanged.
        @JvmField
        val ADAPTER: ProtoAdapter<OperateTranslationFunctionRsp> = object :
                ProtoAdapter<OperateTranslationFunctionRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                OperateTranslationFunctionRsp::class,
                "type.googleapis.com/api.appfeature.OperateTranslationFunctionRsp".substring(0,("type.googleapis.com/api.appfeature.OperateTranslationFunctionRsp").length / 66) + "type.googleapis.com/api.appfeature.OperateTranslationFunctionRsp".substring(("type.googleapis.com/api.appfeature.OperateTranslationFunctionRsp").length / 66),
                Syntax.PROTO_3,
                null,
                "api/client.proto"
        ) {
            override fun decode(reader: ProtoReader): OperateTranslationFunctionRsp {
                // Starting from the defaults means an absent tag leaves the identity value in
                // place, which mirrors the encoder's omission of that value.
                var scene: CallHost = CallHost.TRANSLATION_SCENE_NONE
                var switchInfo: TranslationSwitchInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            // An enum number this build does not know raises
                            // EnumConstantNotFoundException. The number is then stored as a VARINT
                            // unknown field so re-encoding keeps it. scene keeps its previous
                            // value, which is NONE if no known value was seen.
                            scene = CallHost.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 2 replaces the earlier value rather than merging with it.
                        2 -> switchInfo = TranslationSwitchInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OperateTranslationFunctionRsp(
                    scene = scene,
                    switch_info = switchInfo,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: OperateTranslationFunctionRsp) {
                // Identity values are skipped, so a default response encodes to nothing but its
                // unknown bytes.
                if (value.scene != CallHost.TRANSLATION_SCENE_NONE) CallHost.ADAPTER.encodeWithTag(writer, 1, value.scene)
                if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: OperateTranslationFunctionRsp) {
                // ReverseProtoWriter builds output from back to front. Writing unknown fields,
                // then tag 2, then tag 1 therefore yields the same tag 1, tag 2, unknown order as
                // the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
                if (value.scene != CallHost.TRANSLATION_SCENE_NONE) CallHost.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            override fun encodedSize(value: OperateTranslationFunctionRsp): Int {
                var size = value.unknownFields.size
                // Each size is added under the same condition encode uses to write that field;
                // otherwise the length prefix of an enclosing message would be wrong.
                if (value.scene != CallHost.TRANSLATION_SCENE_NONE) size += CallHost.ADAPTER.encodedSizeWithTag(1, value.scene)
                if (value.switch_info != null) size += TranslationSwitchInfo.ADAPTER.encodedSizeWithTag(2, value.switch_info)
                return size
            }

            // Keeps scene, redacts switch_info through its own adapter, and drops all unknown
            // bytes.
            override fun redact(value: OperateTranslationFunctionRsp): OperateTranslationFunctionRsp = value.copy(
                switch_info = value.switch_info?.let(TranslationSwitchInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
