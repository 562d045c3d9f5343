/*
 * Holds one optional nested follow-data message plus any wire bytes it does not recognise, with a
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Instances are built only through
 * the constructor, because newBuilder always throws. Decoding keeps tag 1 and gathers every other
 * tag into unknownFields, so a decode-then-encode round trip keeps fields this class does not
 * model. encodedSize must agree with both encode methods, since the writer relies on the computed
 * size.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import flags.StringHelper
import okio.ByteString

class AfterCallActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.AfterCallActionFollowData#ADAPTER",
        jsonName = "followData",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val followData: AfterCallActionFollowData2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AfterCallActionData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError. The message text is put together from two substrings of one
     * fixed literal, so callers must use the constructor instead.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + message
        )
    }

    /**
     * unknownFields is compared before followData, so two messages with equal followData but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AfterCallActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (followData != other.followData) return false
        return true
    }

    /**
     * Cached in the inherited hashCode property, where 0 means "not computed yet". A message whose
     * real hash is 0 is therefore recomputed on every call. A null followData contributes 0 to the
     * result * 37 fold.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (followData?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a non-null followData adds an entry. With none, the output is just the prefix and
        // postfix around an empty list.
        if (followData != null) result +=
            "llow_data=fo".substring(10, 12) + "llow_data=fo".substring(0, 10) + followData
        return result.joinToString(
            prefix = StringHelper.decode("terCallActionData{Af"),
            separator = StringHelper.decode(", "),
            postfix = StringHelper.decode("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallActionData> = object : ProtoAdapter<AfterCallActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            AfterCallActionData::class,
            "ty" + "pe.googleapis.com/api.hiiu.AfterCallActionData",
            Syntax.PROTO_3,
            null,
            "ap" + "i/call.proto"
        ) {
            // Tag 1 is counted only when followData is non-null, matching both encode methods.
            // With no field set, the size is just the length of the preserved unknown bytes.
            override fun encodedSize(`value`: AfterCallActionData): Int {
                var size = value.unknownFields.size
                if (value.followData != null) size +=
                    AfterCallActionFollowData2.ADAPTER.encodedSizeWithTag(1, value.followData)
                return size
            }

            // The forward writer emits the field first and appends the preserved unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, `value`: AfterCallActionData) {
                if (value.followData != null) AfterCallActionFollowData2.ADAPTER.encodeWithTag(writer, 1,
                    value.followData)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // opposite order to the forward encode. Both produce the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: AfterCallActionData) {
                writer.writeBytes(value.unknownFields)
                if (value.followData != null) AfterCallActionFollowData2.ADAPTER.encodeWithTag(writer, 1,
                    value.followData)
            }

            override fun decode(reader: ProtoReader): AfterCallActionData {
                var followData: AfterCallActionFollowData2? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs several times, each decode replaces the previous value,
                        // so the last one wins. An absent tag leaves followData null.
                        1 -> followData = AfterCallActionFollowData2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AfterCallActionData(
                    followData = followData,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown bytes and passes the nested message through its own
            // adapter's redact. A null followData stays null.
            override fun redact(`value`: AfterCallActionData): AfterCallActionData = AfterCallActionData(
                followData = value.followData?.let(AfterCallActionFollowData2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
