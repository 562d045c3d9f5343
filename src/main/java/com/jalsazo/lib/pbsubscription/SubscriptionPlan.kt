/*
 * Defines a proto3 subscription-plan message built on Wire's AndroidMessage, so the same immutable
 * value can be sent as protobuf bytes or passed in an Android Parcel. The companion ADAPTER does
 * all the wire work. `encodedSize`, both `encode` overloads and `decode` must agree on the same
 * tag set and the same skip-if-default rules. Bytes for unrecognised tags are kept in
 * `unknownFields` so they survive a decode and re-encode. `equals` and `hashCode` cover every
 * field plus `unknownFields`, and `redact` uses the narrow `copy` to drop unknown bytes and redact
 * the nested order.
 */
package com.jalsazo.lib.pbsubscription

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
import app.subscription.SubscriptionPlanStatus

/**
 * Each field uses OMIT_IDENTITY, so a field holding its default ("", false, 0L, the NONE status or
 * a null order) is not written and reads back as that same default. A plan with all defaults
 * encodes to just its unknown bytes, which is zero bytes when those are empty.
 */
class SubscriptionPlan(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val group: kotlin.String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "subscriptionId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val subscription_id: kotlin.String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "autoRenew",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val auto_renew: kotlin.Boolean = false,

    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.pbsubscription.SubscriptionPlanStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val status: SubscriptionPlanStatus = SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "firstSubscribedAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val first_subscribed_at: kotlin.Long = 0L,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "resubscribedAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val resubscribed_at: kotlin.Long = 0L,

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "unsubscribedAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val unsubscribed_at: kotlin.Long = 0L,

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "currentPeriodStart",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val current_period_start: kotlin.Long = 0L,

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "nextPeriodStart",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val next_period_start: kotlin.Long = 0L,

    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.pbsubscription.SubscriptionOrder#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val order: SubscriptionOrder? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionPlan, Nothing>(ADAPTER, unknownFields) {

    // No builder is generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Bu" + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Only `order` and `unknownFields` can be replaced; every other field is carried over
    // unchanged. This is the shape `redact` needs, so changing another field means calling the
    // constructor directly.
    fun copy(
        order: SubscriptionOrder?,
        unknownFields: ByteString,
    ): SubscriptionPlan = SubscriptionPlan(group, subscription_id, auto_renew, status, first_subscribed_at,
        resubscribed_at, unsubscribed_at, current_period_start, next_period_start, order, unknownFields)

    // Two plans count as equal only when their retained unknown bytes also match. A message
    // decoded from bytes that carry an extra tag is therefore not equal to one built by hand with
    // the same known fields.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionPlan) return false
        if (unknownFields != other.unknownFields) return false
        if (group != other.group) return false
        if (subscription_id != other.subscription_id) return false
        if (auto_renew != other.auto_renew) return false
        if (status != other.status) return false
        if (first_subscribed_at != other.first_subscribed_at) return false
        if (resubscribed_at != other.resubscribed_at) return false
        if (unsubscribed_at != other.unsubscribed_at) return false
        if (current_period_start != other.current_period_start) return false
        if (next_period_start != other.next_period_start) return false
        if (order != other.order) return false
        return true
    }

    // The computed hash is cached in the base class's `hashCode` slot, and 0 means "not yet
    // computed". In the rare case where the mix really comes out as 0, it is recomputed on every
    // call, which gives the same value each time. Each step multiplies by 37 and adds the next
    // field's hash, with Int overflow wrapping. The unknown bytes are mixed in first so the hash
    // stays consistent with `equals`.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + subscription_id.hashCode()
            result = result * 37 + auto_renew.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + first_subscribed_at.hashCode()
            result = result * 37 + resubscribed_at.hashCode()
            result = result * 37 + unsubscribed_at.hashCode()
            result = result * 37 + current_period_start.hashCode()
            result = result * 37 + next_period_start.hashCode()
            result = result * 37 + (order?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists the known fields in declaration order and passes both strings through `sanitize`. It
    // includes `order` only when it is present, and never prints `unknownFields`.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """group=${sanitize(group)}"""
        result += """subscription_id=${sanitize(subscription_id)}"""
        result += """auto_renew=$auto_renew"""
        result += """status=$status"""
        result += """first_subscribed_at=$first_subscribed_at"""
        result += """resubscribed_at=$resubscribed_at"""
        result += """unsubscribed_at=$unsubscribed_at"""
        result += """current_period_start=$current_period_start"""
        result += """next_period_start=$next_period_start"""
        if (order != null) result += """order=$order"""
        return result.joinToString(
            prefix = StringDecoder.decode("bscriptionPlan{Su"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Decoding and encoding go through this single instance, and CREATOR reuses it for Parcel
         * round-trips. Proto3 syntax and LENGTH_DELIMITED encoding mark the message as embeddable
         * in a parent message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionPlan> = object : ProtoAdapter<SubscriptionPlan>(

            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionPlan::class,
            "ty"+"pe.googleapis.com/pbsubscription.SubscriptionPlan",
            Syntax.PROTO_3,
            null,
            "pr"+"otobuf/api/pay/subscription.proto"
        ) {
            // Must sum exactly the fields that `encode` writes, under the same default checks, or
            // a length prefix written for this plan inside a parent will be wrong. For example,
            // group "ab" adds 4 bytes: 1 key byte, 1 length byte and 2 data bytes.
            // first_subscribed_at = 300 adds 3 bytes: key 80 fits in one byte and the varint 300
            // takes two. Tags 16 and 20 need two-byte keys because 16<<3 = 128 exceeds 127, and a
            // negative INT64 always costs 10 varint bytes.
            override fun encodedSize(`value`: SubscriptionPlan): Int {
                var size = value.unknownFields.size
                if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
                if (value.subscription_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subscription_id)
                if (value.auto_renew != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.auto_renew)
                // The NONE constant is compared by identity, which works because enum constants
                // are singletons. A status of NONE is therefore treated as absent and contributes
                // nothing.
                if (value.status !== SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE) size += SubscriptionPlanStatus.ADAPTER.encodedSizeWithTag(5, value.status)
                if (value.first_subscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.first_subscribed_at)
                if (value.resubscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.resubscribed_at)
                if (value.unsubscribed_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.unsubscribed_at)
                if (value.current_period_start != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.current_period_start)
                if (value.next_period_start != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.next_period_start)
                if (value.order != null) size += SubscriptionOrder.ADAPTER.encodedSizeWithTag(20, value.order)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the retained unknown
            // bytes unchanged at the end.
            override fun encode(writer: ProtoWriter, `value`: SubscriptionPlan) {
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
                if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscription_id)
                if (value.auto_renew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_renew)
                if (value.status !== SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE) SubscriptionPlanStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.first_subscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.first_subscribed_at)
                if (value.resubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.resubscribed_at)
                if (value.unsubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.unsubscribed_at)
                if (value.current_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.current_period_start)
                if (value.next_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.next_period_start)
                if (value.order != null) SubscriptionOrder.ADAPTER.encodeWithTag(writer, 20, value.order)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back, so fields are emitted in the
            // opposite order, starting with the unknown bytes. The finished bytes then match the
            // forward `encode` exactly: tags ascending, unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionPlan) {
                writer.writeBytes(value.unknownFields)
                if (value.order != null) SubscriptionOrder.ADAPTER.encodeWithTag(writer, 20, value.order)
                if (value.next_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.next_period_start)
                if (value.current_period_start != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.current_period_start)
                if (value.unsubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.unsubscribed_at)
                if (value.resubscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.resubscribed_at)
                if (value.first_subscribed_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.first_subscribed_at)
                if (value.status !== SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE) SubscriptionPlanStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.auto_renew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_renew)
                if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscription_id)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
            }

            // Each local starts at its proto3 default, so any tag missing from the input leaves
            // that default in the result.
            override fun decode(reader: ProtoReader): SubscriptionPlan {
                var group: kotlin.String = ""

                var subscriptionId: kotlin.String = ""

                var autoRenew: kotlin.Boolean = false

                var status: SubscriptionPlanStatus = SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE

                var firstSubscribedAt: kotlin.Long = 0L

                var resubscribedAt: kotlin.Long = 0L

                var unsubscribedAt: kotlin.Long = 0L

                var currentPeriodStart: kotlin.Long = 0L

                var nextPeriodStart: kotlin.Long = 0L

                var order: SubscriptionOrder? = null

                // `forEachTag` calls the block once per field on the wire and returns the bytes of
                // every tag passed to `readUnknownField` or `addUnknownField`. If a tag appears
                // twice, the later value overwrites the earlier one, and that applies to `order`
                // too, since the assignment replaces the previous order rather than merging it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group = ProtoAdapter.STRING.decode(reader)
                        2 -> subscriptionId = ProtoAdapter.STRING.decode(reader)
                        3 -> autoRenew = ProtoAdapter.BOOL.decode(reader)
                        // An enum number with no matching constant throws here instead of failing
                        // the whole decode.
                        5 -> try {
                            status = SubscriptionPlanStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Re-records the unrecognised number as a varint unknown field so it
                            // is written back on re-encode. `status` keeps its previous value,
                            // which is NONE unless an earlier tag 5 set it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> firstSubscribedAt = ProtoAdapter.INT64.decode(reader)
                        11 -> resubscribedAt = ProtoAdapter.INT64.decode(reader)
                        12 -> unsubscribedAt = ProtoAdapter.INT64.decode(reader)
                        15 -> currentPeriodStart = ProtoAdapter.INT64.decode(reader)
                        16 -> nextPeriodStart = ProtoAdapter.INT64.decode(reader)
                        20 -> order = SubscriptionOrder.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the collected unknown bytes into the constructor is what lets a later
                // `encode` reproduce tags this code does not model.
                return SubscriptionPlan(
                    group = group,
                    subscription_id = subscriptionId,
                    auto_renew = autoRenew,
                    status = status,
                    first_subscribed_at = firstSubscribedAt,
                    resubscribed_at = resubscribedAt,
                    unsubscribed_at = unsubscribedAt,
                    current_period_start = currentPeriodStart,
                    next_period_start = nextPeriodStart,
                    order = order,
                    unknownFields = unknownFields
                )
            }

            // Keeps every scalar field as it is, redacts the nested order only when one is
            // present, and discards the unknown bytes, since their contents cannot be inspected
            // for redaction.
            override fun redact(`value`: SubscriptionPlan): SubscriptionPlan = value.copy(
                order = value.order?.let(SubscriptionOrder.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so a Parcel round-trip follows the same
         * default-omission and unknown-field rules as protobuf bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlan> = AndroidMessage.newCreator(ADAPTER)
    }
}
