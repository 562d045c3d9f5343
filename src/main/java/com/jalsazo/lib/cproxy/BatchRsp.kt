/*
 * Carries the responses to a batch request as a proto3 message holding only a repeated list of
 * BatchRspItem, plus unrecognised fields kept as raw bytes. The companion ADAPTER encodes and
 * decodes the list by handing each entry to BatchRspItem.ADAPTER, and CREATOR uses ADAPTER for
 * Parcel support. Instances are immutable; copy replaces fields, and newBuilder always throws.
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
 * 批量请求的响应
 */
class BatchRsp(
        rsps: List<BatchRspItem> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BatchRsp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        // 批量请求的回包列表
        adapter = "com.jalsazo.lib.cproxy.BatchRspItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Copied into a read-only list, so changes the caller later makes to the passed list do not
     * affect this message.
     */
    val rsps: List<BatchRspItem> = immutableCopyOf("psrs".substring(2, 4) + "psrs".substring(0, 2), rsps)

    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    fun copy(
        rsps: List<BatchRspItem> = this.rsps,
        unknownFields: ByteString = this.unknownFields
    ): BatchRsp = BatchRsp(rsps, unknownFields)

    /**
     * Two responses are equal only when their lists and their unknownFields bytes both match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchRsp) return false
        return unknownFields == other.unknownFields
                && rsps == other.rsps
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed. For example,
     * unknownFields hash u and list hash r give u*37 + r.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rsps.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty list is left out, so the output is then just the prefix and suffix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (rsps.isNotEmpty()) result += "ps=rs".substring(3, 5) + "ps=rs".substring(0, 3) + rsps
        return result.joinToString(StringDecoder.decode(", "),
            StringDecoder.decode("tchRsp{Ba"),
            StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchRsp> = object : ProtoAdapter<BatchRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchRsp::class,
            "type.googleapis.com/cproxy.BatchRsp",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/cproxy.proto"
        ) {
            // An empty list adds nothing, so a message with no items and no unknown fields has
            // size 0.
            override fun encodedSize(value: BatchRsp): Int {
                var size = value.unknownFields.size
                size += BatchRspItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rsps)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchRsp) {
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing starts at the buffer's end, so unknownFields go first here and end
            // up after the items, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BatchRsp) {
                writer.writeBytes(value.unknownFields)
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
            }

            // Each tag 1 appends one decoded item, keeping wire order, and every other tag is kept
            // in unknownFields. Reading stops when nextTag returns -1.
            override fun decode(reader: ProtoReader): BatchRsp {
                val rsps = mutableListOf<BatchRspItem>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> rsps.add(BatchRspItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchRsp(
                    rsps = rsps,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each response item is redacted through BatchRspItem.ADAPTER, and unknownFields are
            // cleared.
            override fun redact(value: BatchRsp): BatchRsp = value.copy(
                rsps = value.rsps.redactElements(BatchRspItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BatchRsp> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID = 0L
    }
}
