/*
 * Defines a proto3 request message that carries one 64-bit target_uid, together with the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. Both encoders skip target_uid when it is
 * 0, so a zero id and an absent id decode to the same value. Decode keeps any unrecognized tags in
 * unknownFields, and encode writes those bytes back out. hashCode caches its result in the base
 * class's hashCode field.
 */
package app.relation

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

public class GetIntimacyIMRewardStatusReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0,
    )
    public val target_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetIntimacyIMRewardStatusReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetIntimacyIMRewardStatusReq) return false
        if (unknownFields != other.unknownFields) return false
        if (target_uid != other.target_uid) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached 0 means the hash has not been computed yet, so a hash that really works out to
        // 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + target_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The field label and the message-name prefix are produced by StringDecoder.decode on each
        // call rather than taken from literals.
        result += "${StringDecoder.decode("rget_uid=ta")}$target_uid"
        return result.joinToString(prefix = StringDecoder.decode("tIntimacyIMRewardStatusReq{Ge"),
                separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * Keeps target_uid and replaces only the unknown-field bytes; redact relies on this to drop
     * them.
     */
    public fun copy(unknownFields: ByteString): GetIntimacyIMRewardStatusReq =
            GetIntimacyIMRewardStatusReq(target_uid, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetIntimacyIMRewardStatusReq> = object :
                ProtoAdapter<GetIntimacyIMRewardStatusReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetIntimacyIMRewardStatusReq::class, 
            "type.googleapis.com/api.relation.GetIntimacyIMRewardStatusReq", 
            Syntax.PROTO_3, 
            null, 
            "api/relation.proto"
        ) {
            override fun encodedSize(`value`: GetIntimacyIMRewardStatusReq): Int {
                var size = value.unknownFields.size
                // A 0 id adds nothing here, matching both encoders, so the reported size equals
                // the number of bytes actually written.
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                    value.target_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetIntimacyIMRewardStatusReq) {
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.target_uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetIntimacyIMRewardStatusReq) {
                // ReverseProtoWriter fills its buffer from the end, so writing unknown fields
                // first places them after tag 1, the same order the forward encoder produces.
                writer.writeBytes(value.unknownFields)
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.target_uid)
            }

            override fun decode(reader: ProtoReader): GetIntimacyIMRewardStatusReq {
                // Starts at the proto3 default, so input without tag 1 decodes to 0.
                var target_uid: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> target_uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetIntimacyIMRewardStatusReq(
                    target_uid = target_uid,
                    unknownFields = unknownFields
                )
            }

            // target_uid is kept as it is; only the unknown fields are cleared.
            override fun redact(`value`: GetIntimacyIMRewardStatusReq): GetIntimacyIMRewardStatusReq =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
