/*
 * Defines a proto3 message with two int64 amounts and a string-to-string map, along with the Wire
 * adapter that converts it to and from bytes. Both encode paths write tags 1 and 2 only when they
 * are nonzero, pass the map to a map adapter under tag 50, and carry along any preserved unknown
 * bytes. Decode reverses this and collects tags it does not recognise, so a round trip keeps them.
 * Instances are immutable and have no builder, so new values come from the constructor or from
 * copy.
 */
package com.jalsazo.lib.pbspay

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import textcodec.TextCodec
import java.util.ArrayList

class PurchaseInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64",label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val amount: Long = 0L,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64",label = WireField.Label.OMIT_IDENTITY, jsonName = "rechargeAmount", schemaIndex = 1)
    val recharge_amount: Long = 0L,

    ext: Map<String, String> = emptyMap(),

    unknownFields: ByteString = ByteString.EMPTY

) : AndroidMessage<PurchaseInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * The map handed to the constructor is stored as an immutable copy, so changing the caller's
     * map later does not affect the message. The first argument to immutableCopyOf is a label
     * assembled from substrings.
     */
    @field:WireField(tag = 50, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val ext: Map<String, String> = run {
        // Because % binds tighter than -, split is 3 - 2 = 1, so the next line joins substring(1,
        // 3) with substring(0, 1).
        val split = 3 - 2 % 3
        immutableCopyOf("tex".substring(split, 3) + "tex".substring(0, split), ext)
    }

    /**
     * Always throws AssertionError. The message moves the text's last two characters in front of
     * its first 120 characters.
     */
    override fun newBuilder(): Nothing {
        val head = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + head
        throw AssertionError(message)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseInfo) return false
        // Unknown fields count toward equality, so two messages with the same known values but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (recharge_amount != other.recharge_amount) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means it has not been computed yet. A message
        // whose hash really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + recharge_amount.hashCode()
            result = result * 37 + ext.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += "amount=$amount"
        result += "recharge_amount=$recharge_amount"
        // Both amounts always appear in the text, even when they are 0, but ext is left out when
        // it is empty.
        if (ext.isNotEmpty()) result += "ext=$ext"
        return result.joinToString(
            separator = TextCodec.decode(", "),
            prefix = TextCodec.decode("rchaseInfo{Pu"),
            postfix = TextCodec.decode("}")
        )
    }

    /**
     * Keeps the known fields and replaces only the unknown bytes. redact relies on this.
     */
    fun copy(unknownFields: ByteString): PurchaseInfo =
        PurchaseInfo(amount, recharge_amount, ext, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseInfo> =
            object : ProtoAdapter<PurchaseInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                PurchaseInfo::class,
                "pe.googleapis.com/pbspay.PurchaseInfoty".substring(37, 39) +
                        "pe.googleapis.com/pbspay.PurchaseInfoty".substring(0, 37),
                Syntax.PROTO_3,
                null,
                "otobuf/api/pay/pay.protopr".substring(24, 26) +
                        "otobuf/api/pay/pay.protopr".substring(0, 24)
            ) {
                // Built on first use. Every map entry is written as its own tag-50 field.
                val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
                    ProtoAdapter.newMapAdapter(
                        ProtoAdapter.STRING,
                        ProtoAdapter.STRING
                    )
                }

                // Mirrors encode: a zero amount adds no bytes, just as encode skips it, so the
                // size stays in step with what is actually written.
                override fun encodedSize(value: PurchaseInfo): Int = value.unknownFields.size + (
                        if (value.amount != 0L) ProtoAdapter.INT64.encodedSizeWithTag(
                            1,
                            value.amount
                        ) else 0
                        ) + (
                        if (value.recharge_amount != 0L) ProtoAdapter.INT64.encodedSizeWithTag(
                            2,
                            value.recharge_amount
                        ) else 0
                        ) + extAdapter.encodedSizeWithTag(50, value.ext)

                // The forward writer emits fields in tag order and puts the preserved unknown
                // bytes last.
                override fun encode(
                    writer: ProtoWriter,
                    value: PurchaseInfo
                ) {
                    if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        1,
                        value.amount
                    )
                    if (value.recharge_amount != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        2,
                        value.recharge_amount
                    )
                    extAdapter.encodeWithTag(writer, 50, value.ext)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                // opposite order and produce the same byte layout as the forward encode.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: PurchaseInfo
                ) {
                    writer.writeBytes(value.unknownFields)
                    extAdapter.encodeWithTag(writer, 50, value.ext)
                    if (value.recharge_amount != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        2,
                        value.recharge_amount
                    )
                    if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        1,
                        value.amount
                    )
                }

                override fun decode(reader: ProtoReader): PurchaseInfo {
                    // Fields start at their defaults, so a tag that is absent decodes as 0 or as
                    // an empty map.
                    var amount = 0L
                    var recharge_amount = 0L
                    val ext = mutableMapOf<String, String>()
                    val token = reader.beginMessage()
                    var tag: Int
                    while (true) {
                        tag = reader.nextTag()
                        // A tag of -1 means the message is finished.
                        if (tag == -1) break
                        when (tag) {
                            1 -> amount = ProtoAdapter.INT64.decode(reader)
                            2 -> recharge_amount = ProtoAdapter.INT64.decode(reader)
                            // Each tag-50 occurrence carries map data, and putAll merges it into
                            // ext, so a key that repeats keeps the last value read.
                            50 -> ext.putAll(extAdapter.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The bytes gathered by readUnknownField come back from
                    // endMessageAndGetUnknownFields, which closes the message begun at
                    // beginMessage.
                    return PurchaseInfo(
                        amount = amount,
                        recharge_amount = recharge_amount,
                        ext = ext,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Clears only the unknown bytes. The amounts and ext are kept as they are.
                override fun redact(value: PurchaseInfo): PurchaseInfo = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        // Lets Android rebuild the message from a Parcel by way of ADAPTER.
        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
