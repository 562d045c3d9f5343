/*
 * Holds a response as an immutable proto3 message with one bytes field, body, at tag 10, plus
 * unknown fields. Its ProtoAdapter is an anonymous object inside the companion. The superclass
 * constructor and CREATOR both use that adapter, for wire encoding and for Parcelable support. An
 * empty body is the default and is left off the wire, so decoding input without tag 10 yields an
 * empty body.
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
import okio.ByteString
import text.StringDecoder

/**
 * Only tag 10 is declared; decode keeps any other tag from a sender in unknownFields instead of
 * dropping it.
 */
class SendHTTPRsp(
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendHTTPRsp, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; use copy to derive a changed response.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 marks the cached hash as not yet computed, so a real hash of 0 is recomputed on each
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The body is always printed, even when empty.
        result += StringDecoder.decode("dy=bo") + body
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("ndHTTPRsp{Se"), postfix = StringDecoder.decode("}"))
    }

    /**
     * Builds through the constructor, so the new message starts with an empty hash cache.
     */
    fun copy(
        body: ByteString = this.body,
        unknownFields: ByteString = this.unknownFields,
    ): SendHTTPRsp = SendHTTPRsp(body, unknownFields)

    companion object {
        // ADAPTER is declared before CREATOR, which reads it while the companion initializes.
        @JvmField
        val ADAPTER: ProtoAdapter<SendHTTPRsp> = object : ProtoAdapter<SendHTTPRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendHTTPRsp::class, 
            "ty" + "pe.googleapis.com/cproxy.SendHTTPRsp", 
            Syntax.PROTO_3, 
            null, 
            "pr" + "otobuf/api/common/cproxy.proto"
        ) {
            override fun encodedSize(`value`: SendHTTPRsp): Int {
                var size = value.unknownFields.size
                // Must match encode exactly: both skip an empty body, so an empty response without
                // unknown fields has size 0.
                if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SendHTTPRsp) {
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.body)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SendHTTPRsp) {
                // Unknown fields are written first because the reverse writer prepends, which
                // leaves them last in the output.
                writer.writeBytes(value.unknownFields)
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.body)
            }

            override fun decode(reader: ProtoReader): SendHTTPRsp {
                var body: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 10 overwrites the earlier value, so the last body wins.
                        10 -> body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendHTTPRsp(
                    body = body,
                    unknownFields = unknownFields
                )
            }

            // Keeps the body and drops only unknownFields.
            override fun redact(`value`: SendHTTPRsp): SendHTTPRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SendHTTPRsp> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
