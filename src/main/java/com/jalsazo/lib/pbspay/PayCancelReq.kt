/*
 * Holds a request of three string fields (checksum, order_no, reason) and converts it to and from
 * protobuf wire bytes through the companion ADAPTER, which CREATOR also uses to make the message
 * Parcelable. Decoding reads tags 1 to 3 into the fields and keeps any other tag in unknownFields.
 * Both encoders write only non-empty strings plus the kept unknown bytes, and encodedSize counts
 * exactly the same parts. equals and hashCode cover all three strings and unknownFields, and
 * hashCode caches its result in the base class.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Each field is marked OMIT_IDENTITY, and the encoders below skip any field equal to the empty
 * string; unknownFields holds bytes of tags this class does not model, so they are written back
 * out on encode.
 */
class PayCancelReq(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val checksum: String,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "orderNo",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val order_no: String,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val reason: String,
        unknownFields: ByteString) : AndroidMessage<PayCancelReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builds a message with all three strings empty and no unknown bytes.
     */
    constructor() : this("", "", "", ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {

        if (other === this){
            return true
        }
        if (other !is PayCancelReq){
            return false
        }
        // Two messages with the same strings but different kept unknown bytes are not equal.
        if (unknownFields != other.unknownFields){
            return false
        }
        if (checksum != other.checksum){
            return false
        }
        if (order_no != other.order_no){
            return false
        }
        if (reason != other.reason){
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field of the base message, and 0 means not yet computed, so a set
        // of values that really hashes to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0)
        {
          result = unknownFields.hashCode()
          // Each step multiplies by 37 before adding the next hash, so position matters: swapping
          // the values of checksum and reason usually changes the result.
          result = result * 37 + checksum.hashCode()
          result = result * 37 + order_no.hashCode()
          result = result * 37 + reason.hashCode()
            hashCode = result
        }

        return result
    }

    /**
     * Always throws an AssertionError, so this message has no builder; create instances with the
     * constructors or copy.
     */
    override fun newBuilder(): Nothing    {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + s)
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three fields are listed even when empty, each passed through Wire's sanitize first.
        result.add("checksum=" + sanitize(checksum))
        result.add("order_no=" + sanitize(order_no))
        result.add("reason=" + sanitize(reason))

        return result.joinToString(prefix = StringDecoder.decode("yCancelReq{Pa"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {

        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PayCancelReq> = object : ProtoAdapter<PayCancelReq>(
                FieldEncoding.LENGTH_DELIMITED,
                PayCancelReq::class,
                "ty" + "pe.googleapis.com/pbspay.PayCancelReq",
                Syntax.PROTO_3,
                null,
                "pr" + "otobuf/api/pay/pay.proto"
        ) {
            override fun decode(reader: ProtoReader): PayCancelReq {
                // The token returned here must be passed to endMessageAndGetUnknownFields after
                // the loop to close this message and collect the skipped bytes.
                val unknownFields = reader.beginMessage()
                // Fields absent from the input keep these starting values; a repeated tag
                // overwrites the earlier value, so the last occurrence wins.
                var checksum = StringDecoder.decode("")
                var order_no = StringDecoder.decode("")
                var reason = StringDecoder.decode("")
                loop@ while (true) {
                    val nextTag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (nextTag == -1) {
                        break@loop
                    }
                    // Tags other than 1, 2 and 3 go to readUnknownField, which records them
                    // instead of failing.
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                reader.readUnknownField(nextTag)
                                continue@loop
                            } else {
                                reason = ProtoAdapter.STRING.decode(reader)
                                continue@loop
                            }
                        } else {
                            order_no = ProtoAdapter.STRING.decode(reader)
                            continue@loop
                        }
                    } else {
                        checksum = ProtoAdapter.STRING.decode(reader)
                        continue@loop
                    }
                }
                return reader.endMessageAndGetUnknownFields(unknownFields).let {
                    PayCancelReq(
                            checksum,
                            order_no,
                            reason,
                            it)
                }
            }

            override fun encode(writer: ProtoWriter, value: PayCancelReq) {
                // A field equal to the empty string is not written and costs zero bytes.
                if (value.checksum != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
                }
                if (value.order_no != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)

                if (value.reason != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)

                // In the forward writer the unknown bytes follow the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PayCancelReq) {

                // ReverseProtoWriter fills its output from the end backward, so the steps run in
                // reverse (unknown bytes, then tags 3, 2, 1) to give the same byte order as the
                // forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.reason != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)

                if (value.order_no != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)

                if (value.checksum != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
                }
            }

            override fun encodedSize(value: PayCancelReq): Int {
                // Example: checksum "ab" with the other two fields empty gives unknownFields.size
                // + 4 (one tag byte, one length byte, two data bytes).
                var size = value.unknownFields.size
                if (value.checksum != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.checksum)


                if (value.order_no != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_no)

                if (value.reason != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)

                return size
            }

            // Keeps all three strings and drops only unknownFields, since no WireField annotation
            // here marks a field as redacted.
            override fun redact(value: PayCancelReq): PayCancelReq =
                    PayCancelReq.copy(value, ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PayCancelReq> = AndroidMessage.newCreator(ADAPTER)

        @JvmStatic
        fun copy(orig: PayCancelReq, unknownFields: ByteString): PayCancelReq = orig.run {
            PayCancelReq(
                    orig.checksum,
                    orig.order_no,
                    orig.reason,
                    unknownFields)
        }


    }

}
