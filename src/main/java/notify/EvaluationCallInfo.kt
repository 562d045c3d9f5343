/*
 * Carries a call's channel id, its duration and an optional nested UserInfo2 as an immutable Wire
 * protobuf message, with the companion ADAPTER doing all sizing, encoding, decoding and redaction.
 * Each field is written only when it differs from its proto3 default (empty string, 0, null), and
 * decode starts from those same defaults, so omitted fields round-trip to equal objects. The
 * nested user is sized, written, read and redacted by UserInfo2.ADAPTER. Unrecognized tags are
 * collected into unknownFields and written back after the known fields.
 */
package notify

import app.thumbnail.StringDecoder
import app.user2.UserInfo2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EvaluationCallInfo(
    channelId: String = "",
    callDuration: Long = 0L,
    anchorInfo: UserInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EvaluationCallInfo, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "channelId",
        schemaIndex = 0
    )
    val channelId: String = channelId

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callDuration",
        schemaIndex = 1
    )
    val callDuration: Long = callDuration

    @WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "anchorInfo",
        schemaIndex = 2
    )
    /**
     * Null means tag 3 is absent. Unlike the two scalars it has no default value, so encoding
     * checks for null rather than comparing with an identity value.
     */
    val anchorInfo: UserInfo2? = anchorInfo

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Two instances are equal only if their unknown bytes also match, so a decoded message
     * carrying extra tags differs from a freshly built one with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EvaluationCallInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (channelId != other.channelId) return false
        if (callDuration != other.callDuration) return false
        if (anchorInfo != other.anchorInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + channelId.hashCode()
            result = result * 37 + callDuration.hashCode()
            // A null anchorInfo contributes 0. With unknown-fields hash h, channel hash c, a small
            // non-negative duration d and no anchor, the cached value is ((h*37+c)*37+d)*37.
            result = result * 37 + (anchorInfo?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("annel_id=ch") + channelId
        result += StringDecoder.decode("ll_duration=ca") + callDuration
        // channelId and callDuration are listed even at their defaults, while anchorInfo is listed
        // only when present.
        if (anchorInfo != null) result += StringDecoder.decode("chor_info=an") + anchorInfo
        return result.joinToString(
            prefix = StringDecoder.decode("aluationCallInfo{Ev"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(
        channelId: String = this.channelId,
        callDuration: Long = this.callDuration,
        anchorInfo: UserInfo2? = this.anchorInfo,
        unknownFields: ByteString = this.unknownFields
    ): EvaluationCallInfo = EvaluationCallInfo(channelId, callDuration, anchorInfo, unknownFields)

    companion object {
        @Suppress("unused")
        @JvmField
        val ADAPTER: ProtoAdapter<EvaluationCallInfo> = object : ProtoAdapter<EvaluationCallInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            EvaluationCallInfo::class,
            "type.googleapis.com/api.hiiu.EvaluationCallInfo",
            Syntax.PROTO_3,
            null,
            "api/call.proto"
        ) {
            override fun encodedSize(`value`: EvaluationCallInfo): Int {
                var size = value.unknownFields.size
                // A string field's size is the key byte, the length varint and the UTF-8 bytes, so
                // a channelId of abc adds 1+1+3 = 5.
                if (value.channelId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channelId)
                if (value.callDuration != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(2, value.callDuration)
                if (value.anchorInfo != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(3,
                    value.anchorInfo)
                return size
            }

            override fun encode(w: ProtoWriter, `value`: EvaluationCallInfo) {
                if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(w, 1, value.channelId)
                if (value.callDuration != 0L) ProtoAdapter.INT64.encodeWithTag(w, 2, value.callDuration)
                if (value.anchorInfo != null) UserInfo2.ADAPTER.encodeWithTag(w, 3, value.anchorInfo)
                w.writeBytes(value.unknownFields)
            }

            // Reverse writing emits the unknown bytes and then the fields from the highest tag
            // down. The finished buffer therefore reads tags 1, 2, 3 and then the unknown fields,
            // the same layout the forward encode writes.
            override fun encode(writer: ReverseProtoWriter, `value`: EvaluationCallInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.anchorInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 3,
                    value.anchorInfo)
                if (value.callDuration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.callDuration)
                if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channelId)
            }

            override fun decode(reader: ProtoReader): EvaluationCallInfo {
                var channelId: String = ""
                var callDuration: Long = 0L
                var anchorInfo: UserInfo2? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channelId = ProtoAdapter.STRING.decode(reader)
                        2 -> callDuration = ProtoAdapter.INT64.decode(reader)
                        // A repeated tag 3 replaces the earlier user rather than merging into it.
                        3 -> anchorInfo = UserInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EvaluationCallInfo(
                    channelId = channelId,
                    callDuration = callDuration,
                    anchorInfo = anchorInfo,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested user through its own adapter and clears the
            // unknown bytes. channelId and callDuration are kept, and a null anchor stays null.
            override fun redact(`value`: EvaluationCallInfo): EvaluationCallInfo = value.copy(
                anchorInfo = value.anchorInfo?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
