/*
 * Protobuf codec for SubscribeRsp. Tag 1 is decoded by SubscriptionOrder.ADAPTER, tag 10 by
 * Jump.ADAPTER, tag 11 as a bool and tag 99 as a lazily built string map. Null message fields and
 * a false flag are not written, and encodedSize applies the same checks so sizes match output.
 * Redaction recurses into both nested messages and drops unknown bytes.
 */
package com.jalsazo.lib.pbsubscription

import com.jalsazo.lib.pbspay.Jump
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.Lazy
import kotlin.reflect.KClass

class SubscribeRspAdapter(encoding: FieldEncoding, type: KClass<SubscribeRsp>, syntax: Syntax): ProtoAdapter<SubscribeRsp>(encoding,type,"pe.googleapis.com/pbsubscription.SubscribeRspty".substring(45, 47)+"pe.googleapis.com/pbsubscription.SubscribeRspty".substring(0, 45),syntax,null, "otobuf/api/pay/subscription.protopr".substring(33, 35)+"otobuf/api/pay/subscription.protopr".substring(0, 33)) {

    /**
     * Built on first use and reused for every later ext read or write.
     */
    val extAdapter = lazy(StringMapAdapterSupplier8)

    /**
     * Absent tags leave null, false or an empty map. A repeated tag 1 or 10 replaces the earlier
     * nested message instead of merging into it.
     */
    override fun decode(reader: ProtoReader): SubscribeRsp {
        var order : SubscriptionOrder? = null
        var jump : Jump? = null
        var resubscribe = false
        val ext = LinkedHashMap<String, String>()
        val token = reader.beginMessage()
        while(true){
            val tag = reader.nextTag()
            when (tag){
                -1 -> return SubscribeRsp(order, jump, resubscribe, ext, reader.endMessageAndGetUnknownFields(token))
                1 -> order = SubscriptionOrder.ADAPTER.decode(reader)
                10 -> jump = Jump.ADAPTER.decode(reader)
                11 -> resubscribe = BOOL.decode(reader)
                // Entries from every tag-99 record are merged, and later duplicate keys win.
                99 -> ext.putAll(extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
    }

    /**
     * Forward order is 1, 10, 11, 99, then the preserved unknown bytes. Because a false flag is
     * skipped, decoding the output yields false again.
     */
    override fun encode(writer: ProtoWriter, value: SubscribeRsp) {
        if(value.order != null){
            SubscriptionOrder.ADAPTER.encodeWithTag(writer, 1, value.order)
        }
        if(value.jump != null){
            Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
        }
        if(value.resubscribe){
            BOOL.encodeWithTag(writer, 11, value.resubscribe)
        }
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Mirrors encode's conditions. Example: order null, jump set, resubscribe true counts the
     * tag-10 and tag-11 records plus the ext size and the unknown bytes.
     */
    override fun encodedSize(value: SubscribeRsp): Int {
        var bytes = 0
        bytes += value.unknownFields.size
        if(value.order != null){
            bytes += SubscriptionOrder.ADAPTER.encodedSizeWithTag(1, value.order)
        }
        if(value.jump != null){
            bytes += Jump.ADAPTER.encodedSizeWithTag(10, value.jump)
        }
        if(value.resubscribe){
            bytes += BOOL.encodedSizeWithTag(11, value.resubscribe)
        }
        bytes += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return bytes
    }

    /**
     * Nested messages are redacted through their own adapters. resubscribe and ext are kept as
     * they are, and the unknown bytes are cleared.
     */
    override fun redact(value: SubscribeRsp): SubscribeRsp {
        return SubscribeRsp.copy(value, order = value.order?.let { SubscriptionOrder.ADAPTER.redact(it) }, jump = value.jump?.let { Jump.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs back to front, unknown bytes first and tag 1 last, so the final bytes match
     * encode(ProtoWriter).
     */
    override fun encode(writer: ReverseProtoWriter, value: SubscribeRsp) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if(value.resubscribe){
            BOOL.encodeWithTag(writer, 11, value.resubscribe)
        }
        if(value.jump != null){
            Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
        }
        if(value.order != null){
            SubscriptionOrder.ADAPTER.encodeWithTag(writer, 1, value.order)
        }
    }
}
