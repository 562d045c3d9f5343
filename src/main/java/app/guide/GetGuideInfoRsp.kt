/*
 * A response holding whether guidance may be shown, a reason, optional config and info
 * submessages, and an id, with a Wire adapter that serializes it under proto3 rules. Fields equal
 * to their default (false, empty string, null) are skipped when sizing and writing, and an absent
 * tag decodes to that default, so the two cannot be told apart. encodedSize, both encode methods
 * and decode must agree on tags 1 to 5. A new field therefore needs changes in all of them and in
 * equals, hashCode and toString. Unrecognized tags are kept as unknown bytes and written back out.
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
 * 获取导航信息
 *
 * @param can_guide 是否可以提示导航
 * @param reason 不能导航的原因
 * @param guide_config 配置信息
 * @param guide_info 导航信息
 */
class GetGuideInfoRsp(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "canGuide", schemaIndex = 0)
    val can_guide: Boolean = false,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val reason: String = "",
    @field:WireField(tag = 3, adapter = "com.jalsazo.lib.api.guide.GuideConfig#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "guideConfig", schemaIndex = 2)
    val guide_config: GuideConfig? = null,
    @field:WireField(tag = 4, adapter = "com.jalsazo.lib.api.guide.GuideInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "guideInfo", schemaIndex = 3)
    val guide_info: GuideInfo? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "guideId", schemaIndex = 4)
    val guide_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGuideInfoRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws; build a new instance through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGuideInfoRsp) return false
        // Unknown bytes are compared too, so messages with equal fields but different retained
        // unknown data are unequal.
        return unknownFields == other.unknownFields
                && can_guide == other.can_guide
                && reason == other.reason
                && guide_config == other.guide_config
                && guide_info == other.guide_info
                && guide_id == other.guide_id
    }

    override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, and 0 means not yet computed. A result
        // that happens to be 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + can_guide.hashCode()
            result = result * 37 + reason.hashCode()
            // A null submessage contributes 0 through Kotlin's nullable hashCode, so the null
            // check is not needed here.
            result = result * 37 + guide_config.hashCode()
            result = result * 37 + guide_info.hashCode()
            result = result * 37 + guide_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "can_guide=${can_guide}"
        // can_guide, reason and guide_id are always printed, even at their defaults. Only the two
        // submessages are left out when null.
        result += "reason=${sanitize(reason)}"
        if (guide_config != null) result += "guide_config=$guide_config"
        if (guide_info != null) result += "guide_info=$guide_info"
        result += "guide_id=${sanitize(guide_id)}"
        return result.joinToString(prefix = "GetGuideInfoRsp{", separator = ", ", postfix = "}")
    }

    /**
     * Only the submessages and unknown bytes can be replaced; the three scalar fields are carried
     * over unchanged. redact relies on this.
     */
    fun copy(
        guide_config: GuideConfig?,
        guide_info: GuideInfo?,
        unknownFields: ByteString
    ): GetGuideInfoRsp = GetGuideInfoRsp(can_guide, reason, guide_config, guide_info, guide_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGuideInfoRsp> = object : ProtoAdapter<GetGuideInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetGuideInfoRsp::class,
            "type.googleapis.com/api.guide.GetGuideInfoRsp",
            Syntax.PROTO_3,
            null,
            "api/guide.proto"
        ) {
            override fun encodedSize(value: GetGuideInfoRsp): Int {
                var size = value.unknownFields.size
                // Each field adds its tagged size only when it is not the default. For example,
                // can_guide = true adds 2 bytes: one key byte and one varint byte. reason = "ok"
                // adds 4 bytes: the key, a length byte and two characters.
                if (value.can_guide != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_guide)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
                if (value.guide_config != null) size += GuideConfig.ADAPTER.encodedSizeWithTag(3, value.guide_config)
                if (value.guide_info != null) size += GuideInfo.ADAPTER.encodedSizeWithTag(4, value.guide_info)
                if (value.guide_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guide_id)
                return size
            }

            // Fields are written in ascending tag order, with unknown bytes last. The skip
            // conditions must match encodedSize, because an enclosing message's length prefix is
            // computed from it.
            override fun encode(writer: ProtoWriter, value: GetGuideInfoRsp) {
                if (value.can_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_guide)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
                if (value.guide_config != null) GuideConfig.ADAPTER.encodeWithTag(writer, 3, value.guide_config)
                if (value.guide_info != null) GuideInfo.ADAPTER.encodeWithTag(writer, 4, value.guide_info)
                if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guide_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetGuideInfoRsp) {
                // ReverseProtoWriter fills its output from the end backward. Writing unknown bytes
                // first and tags 5 down to 1 therefore yields the same layout as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guide_id)
                if (value.guide_info != null) GuideInfo.ADAPTER.encodeWithTag(writer, 4, value.guide_info)
                if (value.guide_config != null) GuideConfig.ADAPTER.encodeWithTag(writer, 3, value.guide_config)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
                if (value.can_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_guide)
            }

            override fun decode(reader: ProtoReader): GetGuideInfoRsp {
                // Locals start at the proto3 defaults, so tags missing from the input leave
                // defaults in the result.
                var can_guide = false
                var reason = ""
                var guide_config: GuideConfig? = null
                var guide_info: GuideInfo? = null
                var guide_id = ""
                // forEachTag reads tags until the message ends. A repeated tag replaces the
                // earlier value, including for submessages. Unmatched tags are read by
                // readUnknownField and gathered into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> can_guide = ProtoAdapter.BOOL.decode(reader)
                        2 -> reason = ProtoAdapter.STRING.decode(reader)
                        3 -> guide_config = GuideConfig.ADAPTER.decode(reader)
                        4 -> guide_info = GuideInfo.ADAPTER.decode(reader)
                        5 -> guide_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGuideInfoRsp(
                    can_guide = can_guide,
                    reason = reason,
                    guide_config = guide_config,
                    guide_info = guide_info,
                    guide_id = guide_id,
                    unknownFields = unknownFields
                )
            }

            // Scalars are kept as is, each present submessage is redacted by its own adapter, and
            // unknown bytes are cleared.
            override fun redact(value: GetGuideInfoRsp): GetGuideInfoRsp = value.copy(
                guide_config = value.guide_config?.let(GuideConfig.ADAPTER::redact),
                guide_info = value.guide_info?.let(GuideInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
