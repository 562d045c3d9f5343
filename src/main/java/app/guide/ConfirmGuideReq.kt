/*
 * Holds an immutable proto3 request made of two enum fields and a string, and converts it to and
 * from protobuf bytes through the companion ADAPTER. Encoding skips any field still at its
 * default, and encodedSize applies the same checks so the size matches the bytes written. Decoding
 * starts from those defaults and overwrites whatever tags appear. Unrecognized tags, and enum
 * numbers with no matching constant, are kept in unknownFields and written back after the known
 * fields, so they survive a decode and re-encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY means the default value of each property (the NONE constants or the empty string)
 * is treated as absent and is never written.
 */
class ConfirmGuideReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.guide.GuideType#ADAPTER",
        jsonName = "guideType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val guide_type: GuideType = GuideType.GUIDE_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.guide.GuideScene#ADAPTER",
        jsonName = "guideScene",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val guide_scene: GuideScene = GuideScene.GUIDE_SCENE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "guideId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val guide_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfirmGuideReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because the builder type is Nothing; instances are made with the constructor
     * or copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmGuideReq) return false
        // Unknown fields count toward equality, so two requests with the same three values but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (guide_type != other.guide_type) return false
        if (guide_scene != other.guide_scene) return false
        if (guide_id != other.guide_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class, with 0 meaning not yet computed; a hash that
        // really is 0 is recomputed on every call, which stays correct but is never cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + guide_type.hashCode()
            result = result * 37 + guide_scene.hashCode()
            result = result * 37 + guide_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """guide_type=$guide_type"""
        result += """guide_scene=$guide_scene"""
        // The string goes through sanitize before it is placed in the text, while the enums use
        // their own toString.
        result += """guide_id=${sanitize(guide_id)}"""
        return result.joinToString(prefix = "ConfirmGuideReq{", separator = ", ", postfix = "}")
    }

    /**
     * Only the unknown fields can be replaced; calling copy() with no argument keeps the three
     * values and drops any preserved unknown bytes.
     */
    fun copy(unknownFields: ByteString = ByteString.EMPTY): ConfirmGuideReq = ConfirmGuideReq(
        guide_type = guide_type,
        guide_scene = guide_scene,
        guide_id = guide_id,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmGuideReq> =
            object : ProtoAdapter<ConfirmGuideReq>(
                FieldEncoding.LENGTH_DELIMITED,
                ConfirmGuideReq::class,
                "type.googleapis.com/api.guide.ConfirmGuideReq",
                Syntax.PROTO_3,
                null,
                "api/guide.proto"
            ) {
                override fun encodedSize(value: ConfirmGuideReq): Int {
                    var result = value.unknownFields.size
                    if (value.guide_type != GuideType.GUIDE_TYPE_NONE) result +=
                        GuideType.ADAPTER.encodedSizeWithTag(1, value.guide_type)
                    if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE) result +=
                        GuideScene.ADAPTER.encodedSizeWithTag(2, value.guide_scene)
                    // Example: guide_id = "abc" adds 5 bytes: one key byte for tag 3 as
                    // length-delimited, one length byte and three UTF-8 bytes; fields at their
                    // defaults add nothing, matching encode.
                    if (value.guide_id != "") result += ProtoAdapter.STRING.encodedSizeWithTag(
                        3,
                        value.guide_id
                    )
                    return result
                }

                override fun encode(writer: ProtoWriter, value: ConfirmGuideReq) {
                    if (value.guide_type != GuideType.GUIDE_TYPE_NONE)
                        GuideType.ADAPTER.encodeWithTag(writer, 1, value.guide_type)
                    if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE)
                        GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guide_scene)
                    if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        3,
                        value.guide_id
                    )
                    // Unknown fields go last, after the known tags in ascending order.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the steps run in the
                // opposite order (unknown fields, then tags 3, 2, 1) to give the same byte layout
                // as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ConfirmGuideReq) {
                    writer.writeBytes(value.unknownFields)
                    if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        3,
                        value.guide_id
                    )
                    if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE)
                        GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guide_scene)
                    if (value.guide_type != GuideType.GUIDE_TYPE_NONE)
                        GuideType.ADAPTER.encodeWithTag(writer, 1, value.guide_type)
                }

                override fun decode(reader: ProtoReader): ConfirmGuideReq {
                    var guide_type: GuideType = GuideType.GUIDE_TYPE_NONE
                    var guide_scene: GuideScene = GuideScene.GUIDE_SCENE_NONE
                    var guide_id: String = ""
                    // forEachTag reads tags until the message ends and returns the bytes gathered
                    // by readUnknownField and addUnknownField; if a tag repeats, the last value
                    // read wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number with no constant leaves the field at its default and
                            // is stored as an unknown varint under the same tag, so re-encoding
                            // writes the original number back.
                            1 -> try {
                                guide_type = GuideType.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            2 -> try {
                                guide_scene = GuideScene.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            3 -> guide_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ConfirmGuideReq(
                        guide_type = guide_type,
                        guide_scene = guide_scene,
                        guide_id = guide_id,
                        unknownFields = unknownFields
                    )
                }

                // Redaction only strips the unknown fields; none of the three values is marked for
                // redaction, so they are kept unchanged.
                override fun redact(value: ConfirmGuideReq): ConfirmGuideReq = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
