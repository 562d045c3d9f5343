/*
 * Defines an immutable proto3 message with an optional AuditReason at tag 1 and a list of
 * AuditReason values at tag 2, and keeps any unrecognised bytes met while decoding. The nested
 * Primary adapter, exposed as ADAPTER, is the codec. decode reads tags until the reader reports
 * -1, while encode, encodedSize and redact follow the same two-field layout. Instances come only
 * from the constructor, because newBuilder always throws. Equality and the cached hash cover
 * unknownFields as well as both fields.
 */
package admin.audit

import codec.StringCodec
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import format.FieldFormatter
import okio.ByteString
import app.flags.StringAppender

/**
 * reason is marked OMIT_IDENTITY, and the adapter skips it when null, so an absent reason adds no
 * bytes to the output.
 */
class AuditOption(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.admin.AuditReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val reason: AuditReason? = null,
    sub_reason: List<AuditReason> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditOption, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.admin.AuditReason#ADAPTER",
        jsonName = "subReason",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor argument is copied into an immutable list, so later changes to the caller's
     * list do not show up in this message.
     */
    val sub_reason: List<AuditReason> =
        immutableCopyOf("b_reasonsu".run { substring(8, 10) + substring(0, 8) }, sub_reason)

    /**
     * Builders are not supported, and this always throws AssertionError, so a modified copy has to
     * be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .run { substring(120, 122) + substring(0, 120) }
    )

    override fun equals(other: Any?) =
        if (other === this) true else other is AuditOption && unknownFields == other.unknownFields && reason == other.reason && sub_reason == other.sub_reason

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on every call. The formula is ((unknownFields
     * hash * 37) + reason hash, or 0 for null) * 37 + sub_reason hash. For example, hashes 1, 2
     * and 3 give (37 + 2) * 37 + 3 = 1446.
     */
    override fun hashCode(): Int {
        var i = hashCode
        if (i === 0) {
            var j = unknownFields.hashCode() * 37
            i = reason?.hashCode() ?: 0
            i = (j + i) * 37 + sub_reason.hashCode()
            hashCode = i
        }
        return i
    }

    /**
     * Only present fields contribute: reason when it is non-null, and sub_reason when it is
     * non-empty. The collected entries are then joined with a separator, prefix and suffix, so an
     * empty message prints only the prefix and suffix.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (reason != null) {
            val builder = StringBuilder()
            StringAppender.appendParts("ason=re", 5, 7, "ason=re".substring(0, 5), builder)
            result.add(builder.append(reason).toString())
        }
        if (sub_reason.isNotEmpty()) {
            val builder = StringBuilder()
            StringAppender.appendParts("b_reason=su", 9, 11, "b_reason=su".substring(0, 9), builder)
            FieldFormatter.appendValue(builder, sub_reason, result)
        }
        return result.joinToString(
            StringCodec.decode(", "),
            StringCodec.decode("ditOption{Au"),
            StringCodec.decode("}")
        )
    }

    class Primary : ProtoAdapter<AuditOption>(
        FieldEncoding.LENGTH_DELIMITED,
        AuditOption::class,
        "type.googleapis.com/api.admin.AuditOption",
        Syntax.PROTO_3,
        null,
        "api/admin.proto"
    ) {
        /**
         * This must agree byte for byte with encode. It adds the unknown bytes, then tag 1 only
         * for a non-null reason, then the repeated tag 2 entries, which add 0 when sub_reason is
         * empty.
         */
        override fun encodedSize(value: AuditOption): Int {
            var size = value.unknownFields.size
            if (value.reason != null)
                size += AuditReason.ADAPTER.encodedSizeWithTag(1, value.reason)

            size += AuditReason.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sub_reason)
            return size
        }

        /**
         * Fields go out in tag order, and the preserved unknown bytes are appended last.
         */
        override fun encode(writer: ProtoWriter, value: AuditOption) {
            if (value.reason != null)
                AuditReason.ADAPTER.encodeWithTag(writer, 1, value.reason)

            AuditReason.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sub_reason)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse of the
         * forward encode. That makes the final bytes come out in the same order.
         */
        override fun encode(writer: ReverseProtoWriter, value: AuditOption) {
            writer.writeBytes(value.unknownFields)
            AuditReason.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sub_reason)
            if (value.reason != null)
                AuditReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        }

        /**
         * Both fields are redacted through AuditReason's adapter, and the unknown bytes are
         * dropped completely.
         */
        override fun redact(value: AuditOption) = AuditOption(
            reason = value.reason?.let(AuditReason.ADAPTER::redact),
            sub_reason = value.sub_reason.redactElements(AuditReason.ADAPTER),
            unknownFields = ByteString.EMPTY
        )

        /**
         * If tag 1 appears more than once, the last value wins. Each tag 2 entry is appended in
         * wire order. Any other tag is stored through readUnknownField and comes back from
         * endMessageAndGetUnknownFields, which needs the token returned by beginMessage.
         */
        override fun decode(reader: ProtoReader): AuditOption {
            var reason: AuditReason? = null
            val subReason = mutableListOf<AuditReason>()
            val token = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> reason = AuditReason.ADAPTER.decode(reader)
                    2 -> subReason += AuditReason.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return AuditOption(reason, subReason, reader.endMessageAndGetUnknownFields(token))
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditOption> = Primary()

        private const val serialVersionUID: Long = 0L
    }
}
