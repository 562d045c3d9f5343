/*
 * Defines a proto3 request message with two enum fields, plus the Wire adapter that measures,
 * encodes, decodes and redacts it. Any field equal to its NONE constant is left out of the wire
 * bytes, and decoding fills absent fields back in with that constant. Field numbers the adapter
 * does not recognise are kept in unknownFields and written back out, so the bytes survive a decode
 * and re-encode.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringCodec

/**
 * Both enum fields default to their NONE constant. That is the identity value, so a request built
 * with no arguments encodes to zero bytes plus any unknown fields.
 */
class GetGuideInfoReq(
    @WireField( tag = 1, adapter = "com.jalsazo.lib.api.guide.GuideType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "guideType", schemaIndex = 0) val guideType: GuideType = GuideType.GUIDE_TYPE_NONE,
    @WireField( tag = 2, adapter = "com.jalsazo.lib.api.guide.GuideScene#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "guideScene", schemaIndex = 1) val guideScene: GuideScene = GuideScene.GUIDE_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGuideInfoReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * The retained unknown bytes are compared as well as the fields. Two requests with equal enums
     * but different unknown fields are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGuideInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        if (guideType != other.guideType) return false
        return guideScene == other.guideScene
    }

    /**
     * The hash is cached in the base class field, and 0 means not computed yet. It is built by
     * multiplying by 37 and adding each part: unknownFields hash u, then u*37+type, then that
     * *37+scene. A result that really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + guideType.hashCode()
            result = result * 37 + guideScene.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one label-plus-value entry per field, then joins them with the separator and wraps
     * them in the prefix and suffix. All of these labels, the separator and the wrapping strings
     * come from StringCodec.restore.
     */
    override fun toString(): kotlin.String = ArrayList<String>().apply {
            add(StringCodec.restore("ide_type=gu") + guideType)
            add(StringCodec.restore("ide_scene=gu") + guideScene)
            }.joinToString(StringCodec.restore(", "), StringCodec.restore("tGuideInfoReq{Ge"), StringCodec.restore("}"))

    /**
     * Any argument left out keeps this instance's value, unknownFields included.
     */
    fun copy(
        guideType: GuideType = this.guideType,
        guideScene: GuideScene = this.guideScene,
        unknownFields: ByteString = this.unknownFields,
    ): GetGuideInfoReq = GetGuideInfoReq(guideType, guideScene, unknownFields)

    companion object {
        // @JvmField exposes the adapter to Java callers as a plain static field.
        @JvmField
        val ADAPTER: ProtoAdapter<GetGuideInfoReq> = object : ProtoAdapter<GetGuideInfoReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetGuideInfoReq::class,
            "type.googleapis.com/api.guide.GetGuideInfoReq",Syntax.PROTO_3,
            null,
            "api/guide.proto",
        ) {
            // This must match what both encode methods write: an enum adds its tagged size only
            // when it is not NONE, and the unknown bytes always count.
            override fun encodedSize(value: GetGuideInfoReq): Int {
                var size = value.unknownFields.size
                var guideType = value.guideType
                if (guideType != GuideType.GUIDE_TYPE_NONE) size += GuideType.ADAPTER.encodedSizeWithTag(1, guideType)
                var guideScene = value.guideScene
                if (guideScene != GuideScene.GUIDE_SCENE_NONE) size += GuideScene.ADAPTER.encodedSizeWithTag(2, guideScene)
                return size
            }

            // Writes the fields in tag order, then the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: GetGuideInfoReq) {
                var guideType = value.guideType
                if (guideType != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, guideType)
                var guideScene = value.guideScene
                if (guideScene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, guideScene)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run backwards: unknown
            // bytes first, then tag 2, then tag 1. The result is the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetGuideInfoReq) {
                writer.writeBytes(value.unknownFields)
                var guideScene = value.guideScene
                if (guideScene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, guideScene)
                var guideType = value.guideType
                if (guideType != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, guideType)
            }

            // Starts from the NONE defaults, so a field missing from the input stays NONE. If a
            // tag repeats, the last value read wins.
            override fun decode(reader: ProtoReader): GetGuideInfoReq {
                var guideType: GuideType = GuideType.GUIDE_TYPE_NONE
                var guideScene: GuideScene = GuideScene.GUIDE_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant does not fail the decode. It is
                        // stored as an unknown VARINT field under the same tag, so re-encoding
                        // writes it back.
                        1 -> try { guideType = GuideType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        2 -> try { guideScene = GuideScene.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGuideInfoReq(guideType, guideScene, unknownFields)
            }

            // Redaction only drops the unknown bytes and leaves both enum values unchanged.
            override fun redact(value: GetGuideInfoReq): GetGuideInfoReq = value.copy(unknownFields = ByteString.EMPTY,
                
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
