/*
 * Wraps an optional nested EnterRoomGuideInfo message as an immutable proto3 message and converts
 * it to and from protobuf bytes through the companion ADAPTER. A null field means absent: size,
 * encoding, hashing and toString all skip it, and decoding leaves it null unless tag 1 appears.
 * Encoding and decoding of the inner message are handed to EnterRoomGuideInfo.ADAPTER, and
 * unrecognized tags are kept in unknownFields.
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

/**
 * Unlike the other two messages in this package, this one has no copy method; the adapter's redact
 * builds a new instance directly.
 */
class GuideInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.guide.EnterRoomGuideInfo#ADAPTER",
        jsonName = "enterRoomGuideInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val enter_room_guide_info: EnterRoomGuideInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GuideInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GuideInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (enter_room_guide_info != other.enter_room_guide_info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null inner message contributes 0, so in that case the hash depends only on the
            // unknown fields.
            result = result * 37 + (enter_room_guide_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The field is listed only when set, so an empty message prints as GuideInfo{}.
        if (enter_room_guide_info != null) result += """enter_room_guide_info=$enter_room_guide_info"""
        return result.joinToString(prefix = "GuideInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideInfo> =
            object : ProtoAdapter<GuideInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                GuideInfo::class,
                "type.googleapis.com/api.guide.GuideInfo",
                Syntax.PROTO_3,
                null,
                "api/guide.proto"
            ) {
                override fun encodedSize(value: GuideInfo): Int {
                    var result = value.unknownFields.size
                    // Example: an inner message encoding to 20 bytes adds 22: one key byte for tag
                    // 1, one length byte and the 20 bytes; null adds nothing.
                    if (value.enter_room_guide_info != null) result += EnterRoomGuideInfo.ADAPTER.encodedSizeWithTag(
                        1,
                        value.enter_room_guide_info
                    )
                    return result
                }

                override fun encode(writer: ProtoWriter, value: GuideInfo) {
                    if (value.enter_room_guide_info != null) EnterRoomGuideInfo.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.enter_room_guide_info
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown fields are written first because the reverse writer ends up placing them
                // after the nested message.
                override fun encode(writer: ReverseProtoWriter, value: GuideInfo) {
                    writer.writeBytes(value.unknownFields)
                    if (value.enter_room_guide_info != null) EnterRoomGuideInfo.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.enter_room_guide_info
                    )
                }

                override fun decode(reader: ProtoReader): GuideInfo {
                    var enter_room_guide_info: EnterRoomGuideInfo? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 occurs more than once, the last decoded message replaces
                            // the earlier ones rather than being merged.
                            1 -> enter_room_guide_info = EnterRoomGuideInfo.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GuideInfo(
                        enter_room_guide_info = enter_room_guide_info,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses: the inner message goes through its own adapter's redact, and
                // the outer unknown fields are cleared.
                override fun redact(value: GuideInfo): GuideInfo = GuideInfo(
                    enter_room_guide_info = value.enter_room_guide_info?.let(EnterRoomGuideInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
