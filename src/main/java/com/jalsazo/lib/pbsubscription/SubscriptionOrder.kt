/*
 * Wraps a single optional BaseOrder under tag 1 as an immutable proto3 message, with its own Wire
 * adapter and Parcelable creator. The adapter writes the order only when it is non-null and always
 * carries preserved unknown bytes through. Decode keeps the last tag-1 value it reads and collects
 * every other tag as unknown bytes.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.jalsazo.lib.pbspay.BaseOrder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.TextCodec

/**
 * When base_order is null, the message encodes to just its unknown bytes, or to nothing at all.
 */
class SubscriptionOrder(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.BaseOrder#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "baseOrder",
        schemaIndex = 0
    )
    val base_order: BaseOrder?,
    unknownFields: ByteString
) : AndroidMessage<SubscriptionOrder, Nothing>(ADAPTER, unknownFields) {
    /**
     * Default instance with no order and no unknown bytes.
     */
    constructor() : this(null, ByteString.EMPTY)

    // Builders are not generated for this message.
    override fun newBuilder(): Nothing {
        // Always throws an AssertionError; derive changed instances with copy instead.
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Unknown bytes are compared before base_order, so differing unrecognised data alone makes two
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionOrder) return false
        if (unknownFields != other.unknownFields) return false
        if (this.base_order != other.base_order) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same lazy cache as Subscription: 0 means "not computed", and a null order
        // contributes 0 after the factor-37 step.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (base_order?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // When base_order is null, the list stays empty and only the prefix and closing brace are
        // joined.
        val result = mutableListOf<String>()
        if (base_order != null) result += """base_order=$base_order"""
        return result.joinToString(prefix = TextCodec.decode("bscriptionOrder{Su"),
                separator = TextCodec.decode(", "), postfix = TextCodec.decode("}"))
    }

    fun copy(
        base_order: BaseOrder? = this.base_order,
        unknownFields: ByteString = this.unknownFields
    ) = SubscriptionOrder(base_order, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionOrder> = object : ProtoAdapter<SubscriptionOrder>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionOrder::class,
            "ty" + "pe.googleapis.com/pbsubscription.SubscriptionOrder",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/pay/subscription.proto"
        ) {
            override fun encodedSize(value: SubscriptionOrder): Int {
                // The size is the unknown bytes plus the tagged BaseOrder when one is present,
                // matching what both encode overloads write.
                var size = value.unknownFields.size
                if (value.base_order != null) size +=
                        BaseOrder.ADAPTER.encodedSizeWithTag(1, value.base_order)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubscriptionOrder) {
                if (value.base_order != null) BaseOrder.ADAPTER.encodeWithTag(writer, 1,
                        value.base_order)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SubscriptionOrder) {
                // The reverse writer emits unknown bytes before the order so that the final byte
                // order matches the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.base_order != null) BaseOrder.ADAPTER.encodeWithTag(writer, 1,
                        value.base_order)
            }

            override fun decode(reader: ProtoReader): SubscriptionOrder {
                var base_order: BaseOrder? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier order rather than merging with it.
                        1 -> base_order = BaseOrder.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionOrder(
                    base_order = base_order,
                    unknownFields = unknownFields
                )
            }

            // The nested order is redacted by its own adapter and the unknown bytes are discarded.
            override fun redact(value: SubscriptionOrder): SubscriptionOrder = value.copy(
                base_order = value.base_order?.let(BaseOrder.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrder> = AndroidMessage.newCreator(ADAPTER)
    }
}
