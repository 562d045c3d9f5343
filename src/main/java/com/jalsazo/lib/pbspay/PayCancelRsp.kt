/*
 * Carries an optional SpayOrderResult and converts it to and from protobuf wire bytes through the
 * companion ADAPTER, with CREATOR giving it Parcelable support. The nested result is read and
 * written as tag 1 by SpayOrderResult.ADAPTER, so the inner bytes depend entirely on that adapter.
 * Any other tag is kept in unknownFields and written back. A null result is not encoded, adds no
 * size, is left out of toString and adds 0 to hashCode.
 */
package com.jalsazo.lib.pbspay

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
import strings.StringDecoder

/**
 * null means tag 1 was missing from the decoded bytes or was never set.
 */
class PayCancelRsp(
        @field:WireField(
                tag = 1,
                adapter = "com.jalsazo.lib.pbspay.SpayOrderResult#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0)
        val result: SpayOrderResult?,
        unknownFields: ByteString)
    : AndroidMessage<PayCancelRsp,
        Nothing>(ADAPTER, unknownFields){

    /**
     * Builds a message with no result and no unknown bytes.
     */
    constructor() : this(null, ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {

        if (other === this){
            return true
        }
        if (other !is PayCancelRsp){
            return false
        }
        if (unknownFields != other.unknownFields){
            return false
        }
        if (result != other.result){
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Cached hash from the base class, where 0 forces recomputation; with a null result the
        // value is unknownFields.hashCode() * 37 + 0.
        var result = hashCode
        if (result == 0){
            result = unknownFields.hashCode()
            result = result * 37 +
                    (this.result?.hashCode() ?: 0)
            hashCode = result
        }

        return result
    }

    /**
     * Always throws an AssertionError; this message has no builder.
     */
    override fun newBuilder(): Nothing    {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + s)
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The result entry is left out when null, so such a message prints only the prefix and
        // postfix.
        if (this.result != null) {
            result.add("result=" + this.result)
        }
        return result.joinToString(prefix = StringDecoder.decode("yCancelRsp{Pa"),
                separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {

        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PayCancelRsp> = object : ProtoAdapter<PayCancelRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                PayCancelRsp::class,
                "ty" + "pe.googleapis.com/pbspay.PayCancelRsp",
                Syntax.PROTO_3,
                null,
                "pr" + "otobuf/api/pay/pay.proto"
        ) {
            override fun decode(reader: ProtoReader): PayCancelRsp {
                val unknownFields = reader.beginMessage()
                // Stays null unless tag 1 appears; if tag 1 repeats, the later nested message
                // replaces the earlier one and the two are not merged.
                var result: SpayOrderResult? = null
                loop@ while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) {
                        break@loop
                    }
                    if (nextTag != 1) {
                        // Tags other than 1 are recorded as unknown fields, not rejected.
                        reader.readUnknownField(nextTag)
                        continue@loop
                    } else {
                        // SpayOrderResult.ADAPTER reads the nested length-delimited bytes as a
                        // message of its own.
                        result = SpayOrderResult.ADAPTER.decode(reader)
                        continue@loop
                    }

                }
                return reader.endMessageAndGetUnknownFields(unknownFields).let {
                    PayCancelRsp(result, it)
                }
            }

            override fun encode(writer: ProtoWriter, value: PayCancelRsp) {
                if (value.result != null) {
                    SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                }
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PayCancelRsp) {

                // Reverse writing puts the unknown bytes in first so that they end up after tag 1
                // in the output, the same order the forward encoder produces.
                writer.writeBytes(value.unknownFields)
                if (value.result != null) {
                    SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                }
            }

            override fun encodedSize(value: PayCancelRsp): Int {
                // Example: with no result and 5 unknown bytes the size is 5.
                return value.unknownFields.size +
                        ( if(value.result != null) SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result) else 0 )
            }

            // Unlike PayCancelReq, this goes down into the nested result through its own adapter,
            // and it also drops this message's unknown bytes.
            override fun redact(value: PayCancelRsp): PayCancelRsp =
                    PayCancelRsp(value.result?.let(SpayOrderResult.ADAPTER::redact), ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PayCancelRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
