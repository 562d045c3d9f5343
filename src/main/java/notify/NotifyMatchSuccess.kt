/*
 * Holds a match-success notification as an immutable proto3 message: three INT64 fields and two
 * optional nested messages, converted to and from protobuf bytes by the companion ADAPTER.
 * Decoding walks tags with ProtoReader. Encoding writes only fields that differ from zero or null,
 * and tags this class does not model are kept in unknownFields, so they survive a decode and
 * re-encode. The size from encodedSize has to agree with what both encode overloads write, because
 * it becomes the length prefix when this message is nested. Fields never change after
 * construction, which is what lets hashCode cache its result.
 */
package notify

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
import strings.StringDecoder

/**
 * Every field defaults to zero or null, the proto3 defaults, and OMIT_IDENTITY leaves such a field
 * out of the bytes, so after decoding a zero cannot be told apart from a field that was never
 * sent.
 */
class NotifyMatchSuccess(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "matchId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val match_id: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val seq: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tsMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val ts_ms: Long = 0L,
    @field:WireField(
        tag = 12,
        adapter = "com.jalsazo.lib.api.hiiu.CallStateTransferChain#ADAPTER",
        jsonName = "stateTransferChain",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val state_transfer_chain: CallStateTransferChain? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val user_info: UserInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyMatchSuccess, Nothing>(ADAPTER, unknownFields) {
    // Builders are not available for this message type.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
    )

    /**
     * Keeps match_id, seq and ts_ms from this instance and replaces only the two nested messages
     * and unknownFields, so redact can rebuild the message with the integers untouched.
     */
    fun copy(
        state_transfer_chain: CallStateTransferChain?,
        user_info: UserInfo2?,
        unknownFields: ByteString,
    ): NotifyMatchSuccess = NotifyMatchSuccess(match_id, seq, ts_ms, state_transfer_chain, user_info, unknownFields)

    /**
     * The unknown bytes count toward equality, so a decoded message that carried extra tags never
     * equals one built in code with the same known values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyMatchSuccess) return false
        if (unknownFields != other.unknownFields) return false
        if (match_id != other.match_id) return false
        if (seq != other.seq) return false
        if (ts_ms != other.ts_ms) return false
        if (state_transfer_chain != other.state_transfer_chain) return false
        if (user_info != other.user_info) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field; a computed value of 0 looks like "not
     * cached", so such a message recomputes on every call. Each step multiplies by 37 and adds the
     * next field, e.g. unknown-bytes hash h with only match_id = 2 set gives
     * ((((h*37+2)*37+0)*37+0)*37+0)*37+0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + match_id.hashCode()
        result = result * 37 + seq.hashCode()
        result = result * 37 + ts_ms.hashCode()
        result = result * 37 + (state_transfer_chain?.hashCode() ?: 0)
        result = result * 37 + (user_info?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * The three integers are always listed, nested messages only when non-null, and labels, prefix
     * and separator all come from StringDecoder.decode.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("tch_id=ma") + match_id
        result += StringDecoder.decode("q=se") + seq
        result += StringDecoder.decode("_ms=ts") + ts_ms
        if (state_transfer_chain != null) result += StringDecoder.decode("ate_transfer_chain=st") + state_transfer_chain
        if (user_info != null) result += StringDecoder.decode("er_info=us") + user_info
        return result.joinToString(
            prefix = StringDecoder.decode("tifyMatchSuccess{No"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyMatchSuccess> = object : ProtoAdapter<NotifyMatchSuccess>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyMatchSuccess::class,
            "ty" + "pe.googleapis.com/api.hiiu.NotifyMatchSuccess",
            Syntax.PROTO_3,
            null,
            "ap" + "i/notify.proto"
        ) {
            // Adds each non-default field's tag-plus-value size to the length of the preserved
            // unknown bytes, skipping exactly the fields the encoders skip so the size matches the
            // bytes written.
            override fun encodedSize(`value`: NotifyMatchSuccess): Int {
                var size = value.unknownFields.size
                if (value.match_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.match_id)
                if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.seq)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
                if (value.state_transfer_chain != null) size += CallStateTransferChain.ADAPTER.encodedSizeWithTag(12, value.state_transfer_chain)
                if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(13, value.user_info)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last, so re-encoding
            // a decoded message carries along tags this class does not model.
            override fun encode(writer: ProtoWriter, `value`: NotifyMatchSuccess) {
                if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.match_id)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.seq)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(writer, 12, value.state_transfer_chain)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 13, value.user_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards,
            // unknownFields first and tag 1 last, giving the same byte order as the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: NotifyMatchSuccess) {
                writer.writeBytes(value.unknownFields)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 13, value.user_info)
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(writer, 12, value.state_transfer_chain)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.seq)
                if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.match_id)
            }

            // Starts from proto3 defaults, so a missing tag leaves zero or null. A repeated tag
            // overwrites the earlier value, and nested messages are replaced rather than merged.
            // forEachTag returns the bytes that readUnknownField collected for unmatched tags.
            override fun decode(reader: ProtoReader): NotifyMatchSuccess {
                var match_id: Long = 0
                var seq: Long = 0
                var ts_ms: Long = 0
                var state_transfer_chain: CallStateTransferChain? = null
                var user_info: UserInfo2? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> match_id = ProtoAdapter.INT64.decode(reader)
                        10 -> seq = ProtoAdapter.INT64.decode(reader)
                        11 -> ts_ms = ProtoAdapter.INT64.decode(reader)
                        12 -> state_transfer_chain = CallStateTransferChain.ADAPTER.decode(reader)
                        13 -> user_info = UserInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyMatchSuccess(
                    match_id = match_id,
                    seq = seq,
                    ts_ms = ts_ms,
                    state_transfer_chain = state_transfer_chain,
                    user_info = user_info,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes and passes each present nested message through its own
            // adapter's redact; the integers are kept because copy does not take them.
            override fun redact(`value`: NotifyMatchSuccess): NotifyMatchSuccess = value.copy(
                state_transfer_chain = value.state_transfer_chain?.let(CallStateTransferChain.ADAPTER::redact),
                user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
