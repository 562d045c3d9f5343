/*
 * Defines a proto3 message holding a sequence number, a millisecond timestamp and an optional
 * nested CallStateTransferChain, together with the Wire adapter that sizes, writes, reads and
 * redacts it. Values are immutable and come from the constructor or copy, and the companion
 * ADAPTER is passed to the Message base class, so all byte conversion goes through it. Fields at
 * their proto3 defaults (0 or null) are left off the wire, and bytes under unknown tags are kept
 * and written back after the known fields.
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
import okio.ByteString
import strings.StringDecoder

class NotifyCallStateTransferred(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val seq: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tsMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val ts_ms: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.CallStateTransferChain#ADAPTER",
        jsonName = "stateTransferChain",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val state_transfer_chain: CallStateTransferChain? = null,
    unknownFieldsBytes: ByteString = ByteString.EMPTY
) : Message<NotifyCallStateTransferred, Nothing>(
    ADAPTER, unknownFieldsBytes
) {

    /**
     * There is no builder: this always throws AssertionError, with its text pieced together from
     * two slices of one literal, so new values come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    /**
     * Unknown field bytes take part in equality, so messages with the same seq, ts_ms and chain
     * but different unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCallStateTransferred) return false
        return unknownFields == other.unknownFields
        && seq == other.seq
        && ts_ms == other.ts_ms
        && state_transfer_chain == other.state_transfer_chain
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call. Each step is result * 37 plus the next
        // hash, with silent Int overflow; e.g. a running value h followed by seq = 5 gives 37h +
        // 5. A null chain adds 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seq.hashCode()
            result = result * 37 + ts_ms.hashCode()
            result = result * 37 + state_transfer_chain.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * seq and ts_ms are listed even when 0, and the chain only when non-null; every label,
     * separator, prefix and postfix passes through StringDecoder.decode first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("q=se") + seq
        result += StringDecoder.decode("_ms=ts") + ts_ms
        if (state_transfer_chain != null) result += StringDecoder.decode("ate_transfer_chain=st") + state_transfer_chain

        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("tifyCallStateTransferred{No"),
            postfix = StringDecoder.decode("}")
        )
    }

    // Keeps seq and ts_ms, replaces the state transfer chain and the unknown fields.
    fun copy(
        state_transfer_chain: CallStateTransferChain?,
        unknownFieldsBytes: ByteString
    ): NotifyCallStateTransferred = NotifyCallStateTransferred(
        seq = seq,
        ts_ms = ts_ms,
        state_transfer_chain = state_transfer_chain,
        unknownFieldsBytes = unknownFieldsBytes
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCallStateTransferred> =
            object : ProtoAdapter<NotifyCallStateTransferred>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyCallStateTransferred::class,
                "ty" + "pe.googleapis.com/api.hiiu.NotifyCallStateTransferred",
                Syntax.PROTO_3,
                null,
                "ap" + "i/notify.proto"
            ) {

                // Must skip exactly the fields that encode skips. Example: seq = 1 alone costs one
                // tag byte plus one varint byte, 2 bytes; a negative seq costs 1 + 10 = 11, since
                // int64 sign-extends to a ten-byte varint.
                override fun encodedSize(value: NotifyCallStateTransferred): Int {
                    var result = value.unknownFields.size
                    if (value.seq != 0L) result += INT64.encodedSizeWithTag(1, value.seq)
                    if (value.ts_ms != 0L) result += INT64.encodedSizeWithTag(2, value.ts_ms)
                    if (value.state_transfer_chain != null) result +=
                        CallStateTransferChain.ADAPTER.encodedSizeWithTag(3, value.state_transfer_chain)
                    return result
                }

                override fun encode(writer: ProtoWriter, value: NotifyCallStateTransferred) {
                    if (value.seq != 0L) INT64.encodeWithTag(writer, 1, value.seq)
                    if (value.ts_ms != 0L) INT64.encodeWithTag(writer, 2, value.ts_ms)
                    if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.state_transfer_chain
                    )
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: NotifyCallStateTransferred) {
                    // ReverseProtoWriter fills from the end, so steps run backward (unknown bytes,
                    // then tags 3, 2, 1), giving the same byte order as the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.state_transfer_chain
                    )
                    if (value.ts_ms != 0L) INT64.encodeWithTag(writer, 2, value.ts_ms)
                    if (value.seq != 0L) INT64.encodeWithTag(writer, 1, value.seq)
                }

                override fun decode(reader: ProtoReader): NotifyCallStateTransferred {
                    // Locals start at the proto3 defaults, so a tag missing from the input leaves
                    // 0 or null.
                    var seq = 0L
                    var ts_ms = 0L
                    var state_transfer_chain: CallStateTransferChain? = null
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 at the end of this message; other tags go to unknown
                        // fields, and a scalar tag seen twice keeps the later value.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> seq = INT64.decode(reader)
                            2 -> ts_ms = INT64.decode(reader)
                            3 -> state_transfer_chain = CallStateTransferChain.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the bytes collected for unrecognised tags since beginMessage, which
                    // encode writes back unchanged.
                    return NotifyCallStateTransferred(
                        seq = seq,
                        ts_ms = ts_ms,
                        state_transfer_chain = state_transfer_chain,
                        unknownFieldsBytes = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Keeps seq and ts_ms, passes a non-null chain to its own adapter's redact and
                // drops all unknown bytes.
                override fun redact(value: NotifyCallStateTransferred): NotifyCallStateTransferred = value.copy(
                    state_transfer_chain = value.state_transfer_chain?.let(CallStateTransferChain.ADAPTER::redact),
                    unknownFieldsBytes = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
