/*
 * Protobuf codec for SubscribeReq. Tags 1 and 2 are strings, and tag 99 is the ext map, handled by
 * a lazily built map adapter. The forward writer, the reverse writer and encodedSize all skip
 * empty strings, which are proto3 defaults, so the computed size matches the bytes written. Tags
 * it does not know are kept as unknown fields on decode and written back unchanged on encode.
 */
package com.jalsazo.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.Lazy
import kotlin.reflect.KClass

class SubscribeReqAdapter(encoding:FieldEncoding, type: KClass<SubscribeReq>, syntax: Syntax) : ProtoAdapter<SubscribeReq>(encoding, type, "pe.googleapis.com/pbsubscription.SubscribeReqty".substring(45, 47)+"pe.googleapis.com/pbsubscription.SubscribeReqty".substring(0, 45),syntax,null, "otobuf/api/pay/subscription.protopr".substring(33, 35)+"otobuf/api/pay/subscription.protopr".substring(0, 33)) {

    /**
     * The map adapter is built on the first encode, decode or size call and then reused.
     */
    val extAdapter = lazy(StringMapAdapterSupplier14)

    /**
     * Locals start at their defaults, so a missing tag leaves "" or an empty map. A repeated
     * string tag keeps its last value.
     */
    override fun decode(reader: ProtoReader): SubscribeReq {
        var subscriptionId = ""
        var paymentCode = ""
        val ext = LinkedHashMap<String, String>()
        val token = reader.beginMessage()
        while(true){
            var tag = reader.nextTag()
            when(tag){
                -1 -> return SubscribeReq(subscriptionId, paymentCode, ext, reader.endMessageAndGetUnknownFields(token))
                1 -> subscriptionId = STRING.decode(reader)
                2 -> paymentCode = STRING.decode(reader)
                // Each tag-99 record is merged with putAll, so map entries accumulate across
                // records and a repeated key takes the later value.
                99 -> ext.putAll(extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
    }

    /**
     * Writes tags in the order 1, 2, 99, then appends the preserved unknown bytes.
     */
    override fun encode(writer: ProtoWriter, value: SubscribeReq) {
        if(value.subscription_id != ""){
            STRING.encodeWithTag(writer, 1, value.subscription_id)
        }
        if(value.payment_code != ""){
            STRING.encodeWithTag(writer, 2, value.payment_code)
        }
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Must branch exactly as encode does. Example: id "" and code "x" count only the tag-2 record,
     * the ext size and the unknown bytes.
     */
    override fun encodedSize(value: SubscribeReq): Int {
        var bytes = 0
        bytes += value.unknownFields.size
        if(value.subscription_id != ""){
            bytes += STRING.encodedSizeWithTag(1, value.subscription_id)
        }
        if(value.payment_code != ""){
            bytes += STRING.encodedSizeWithTag(2, value.payment_code)
        }
        bytes += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return bytes
    }

    /**
     * Only unknown fields are dropped. The id, code and ext pass through unchanged.
     */
    override fun redact(value: SubscribeReq): SubscribeReq {
        return SubscribeReq.copy(value, ByteString.EMPTY)
    }

    /**
     * A reverse writer fills its output from back to front, so the calls run opposite to
     * encode(ProtoWriter) to give the same byte order.
     */
    override fun encode(writer: ReverseProtoWriter, value: SubscribeReq) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if(value.payment_code != ""){
            STRING.encodeWithTag(writer, 2, value.payment_code)
        }
        if(value.subscription_id != ""){
            STRING.encodeWithTag(writer, 1, value.subscription_id)
        }
    }
}
