/*
 * Carries one sub-request of a batch as a proto3 message: an optional ReqControl and an opaque
 * byte body, plus unrecognised fields kept in unknownFields. The companion ADAPTER sizes, writes
 * and reads it, and hands the control part to ReqControl.ADAPTER while writing the body as plain
 * bytes. BatchReq.ADAPTER calls this adapter once for each list entry. A null req_ctrl and an
 * empty req_body both mean the field is absent on the wire.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable

import com.jalsazo.lib.scommon.ReqControl
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

import strings.StringDecoder

/**
 * 批量请求中的单条子请求
 */
class BatchReqItem(
    @field:WireField(tag = 1, adapter = "com.jalsazo.lib.scommon.ReqControl#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "reqCtrl", schemaIndex = 0)
    // 子请求的控制指令
    val req_ctrl: ReqControl? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY, jsonName = "reqBody", schemaIndex = 1)
    // 子请求的请求内容原始二进制数据
    val req_body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchReqItem, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, so a changed message has to come from copy.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * Fields left out keep their current values, unknownFields included.
     */
    fun copy(
        req_ctrl: ReqControl? = this.req_ctrl,
        req_body: ByteString = this.req_body,
        unknownFields: ByteString = this.unknownFields
    ): BatchReqItem = BatchReqItem(req_ctrl, req_body, unknownFields)

    /**
     * Equality compares unknownFields as well as both fields, so items that differ only in
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReqItem) return false
        return unknownFields == other.unknownFields
                && req_ctrl == other.req_ctrl
                && req_body == other.req_body
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * null req_ctrl adds 0 here, because Kotlin's hashCode on a null receiver returns 0; with
     * unknownFields hash u and body hash b the result is (u*37 + 0)*37 + b.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + req_ctrl.hashCode()
            result = result * 37 + req_body.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * req_ctrl is listed only when set, but req_body is always listed, even when it is empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (req_ctrl != null) result += "q_ctrl=re".substring(7, 9) + "q_ctrl=re".substring(0, 7) + req_ctrl
        result += StringDecoder.decode("q_body=re") + req_body
        return result.joinToString(StringDecoder.decode(", "),
            StringDecoder.decode("tchReqItem{Ba"), StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchReqItem> = object : ProtoAdapter<BatchReqItem>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchReqItem::class,
            "type.googleapis.com/cproxy.BatchReqItem",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/cproxy.proto"
        ) {
            // Skips req_ctrl when it is null and req_body when it equals ByteString.EMPTY. This
            // matches the conditions in both encode methods, so the size always equals the bytes
            // written.
            override fun encodedSize(value: BatchReqItem): Int {
                var size = value.unknownFields.size
                if (value.req_ctrl != null) size += ReqControl.ADAPTER.encodedSizeWithTag(1, value.req_ctrl)
                if (value.req_body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.req_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchReqItem) {
                if (value.req_ctrl != null) ReqControl.ADAPTER.encodeWithTag(writer, 1, value.req_ctrl)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.req_body)
                writer.writeBytes(value.unknownFields)
            }

            // The field order is reversed because ReverseProtoWriter writes from the end of its
            // buffer; the output matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BatchReqItem) {
                writer.writeBytes(value.unknownFields)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.req_body)
                if (value.req_ctrl != null) ReqControl.ADAPTER.encodeWithTag(writer, 1, value.req_ctrl)
            }

            // If a tag appears more than once, the last value read wins. Fields missing from the
            // input keep null or EMPTY, and unknown tags are kept for re-encoding.
            override fun decode(reader: ProtoReader): BatchReqItem {
                var reqCtrl: ReqControl? = null
                var reqBody: ByteString = ByteString.EMPTY
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> reqCtrl = ReqControl.ADAPTER.decode(reader)
                        2 -> reqBody = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReqItem(
                    req_ctrl = reqCtrl,
                    req_body = reqBody,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only req_ctrl is passed through ReqControl's redact, and unknownFields are dropped;
            // req_body is kept as it is.
            override fun redact(value: BatchReqItem): BatchReqItem = value.copy(
                req_ctrl = value.req_ctrl?.let(ReqControl.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BatchReqItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID = 0L
    }
}
