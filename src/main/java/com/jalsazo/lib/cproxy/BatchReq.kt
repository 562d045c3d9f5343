/*
 * Carries a batch request as a proto3 message: a list of BatchReqItem entries, one Long timeout,
 * and any fields this code does not recognise, which are kept as raw bytes in unknownFields. The
 * companion ADAPTER turns instances into wire bytes and back, and hands each list entry to
 * BatchReqItem.ADAPTER. CREATOR reuses ADAPTER so the message can travel through an Android
 * Parcel. Instances are immutable, so a changed message comes from copy; newBuilder always throws.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

import strings.StringDecoder

/**
 * 批量请求
 */
class BatchReq(
        reqs: List<BatchReqItem> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        // 批量请求的整体 timeout 时间
        val timeout: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BatchReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Tag 1 is repeated: each entry is written as its own tagged record, and an empty list writes
     * no bytes.
     */
    @field:WireField(
        tag = 1,
        // 批量请求的请求列表
        adapter = "com.jalsazo.lib.cproxy.BatchReqItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The caller's list is copied into a read-only list, so later changes to the passed list do
     * not reach this message.
     */
    val reqs: List<BatchReqItem> = immutableCopyOf("qsre".substring(2, 4) + "qsre".substring(0, 2), reqs)

    /**
     * Always throws AssertionError, so callers must derive changed messages through copy.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    fun copy(
        reqs: List<BatchReqItem> = this.reqs,
        timeout: Long = this.timeout,
        unknownFields: ByteString = this.unknownFields
    ): BatchReq = BatchReq(reqs, timeout, unknownFields)

    /**
     * unknownFields take part in equality, so equal reqs and timeout with different unrecognised
     * bytes still compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReq) return false
        return unknownFields == other.unknownFields
                && reqs == other.reqs
                && timeout == other.timeout
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. For
     * example, hashes u, r and t for unknownFields, reqs and timeout give (u*37 + r)*37 + t.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reqs.hashCode()
            result = result * 37 + timeout.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * reqs appears only when non-empty, while timeout is always shown, even when it is 0.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reqs.isNotEmpty()) result += "qs=re".substring(3, 5) + "qs=re".substring(0, 3) + reqs
        result += StringDecoder.decode("meout=ti") + timeout
        return result.joinToString(
            ", ",
            StringDecoder.decode("tchReq{Ba"),
            StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchReq> = object : ProtoAdapter<BatchReq>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchReq::class,
            "type.googleapis.com/cproxy.BatchReq",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/cproxy.proto"
        ) {
            // Must match what encode writes: the unknownFields length, each entry with its tag and
            // length prefix, and timeout only when it is non-zero, since proto3 omits the zero
            // default.
            override fun encodedSize(value: BatchReq): Int {
                var size = value.unknownFields.size
                size += BatchReqItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reqs)
                if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeout)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchReq) {
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
            // order to the forward encode and yield the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: BatchReq) {
                writer.writeBytes(value.unknownFields)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
            }

            // Each tag 1 appends one item in wire order, and a repeated tag 2 leaves the last
            // value read. Other tags go into unknownFields, and an absent timeout stays 0.
            override fun decode(reader: ProtoReader): BatchReq {
                val reqs = mutableListOf<BatchReqItem>()
                var timeout: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> reqs.add(BatchReqItem.ADAPTER.decode(reader))
                        2 -> timeout = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReq(
                    reqs = reqs,
                    timeout = timeout,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each item is redacted through BatchReqItem.ADAPTER and unknownFields are dropped,
            // while timeout passes through unchanged.
            override fun redact(value: BatchReq): BatchReq = value.copy(
                reqs = value.reqs.redactElements(BatchReqItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BatchReq> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID = 0L
    }
}
