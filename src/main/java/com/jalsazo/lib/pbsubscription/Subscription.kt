/*
 * Holds one subscription offer as an immutable proto3 message and provides a Wire ProtoAdapter
 * that sizes, writes, reads and redacts it, plus an Android Parcelable creator built on that
 * adapter. Data arrives through decode, which gathers each tag into locals and then calls the
 * primary constructor. Encoding skips proto3 defaults, so an empty string or a null nested message
 * produces no bytes. Tags the reader does not recognise are kept in unknownFields and written back
 * out unchanged. newBuilder always throws, so the only way to derive a changed instance is copy,
 * which goes back through the same constructor.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import app.moment.BizData
import com.jalsazo.lib.pbspay.Payment
import com.jalsazo.lib.pbspay.Period
import com.jalsazo.lib.pbspay.Price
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.TextCodec

/**
 * The three collection parameters are plain arguments rather than properties: each is stored below
 * through immutableCopyOf, so decode can hand over its mutable map and list directly.
 */
class Subscription(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subscriptionId",
        schemaIndex = 0
    )
    val subscription_id: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val group: String,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.pbspay.Period#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val period: Period?,
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.pbspay.Price#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val price: Price?,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val image: String,
    name_i18n: Map<String, String>,
    desc_i18n: Map<String, String>,
    payments: List<Payment>,
    @field:WireField(
        tag = 50,
        adapter = "app.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bizExtra",
        schemaIndex = 8
    )
    val biz_extra: BizData?,
    unknownFields: ByteString
) : AndroidMessage<Subscription, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 11,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nameI18n",
        schemaIndex = 5
    )
    /**
     * A map field carries no OMIT_IDENTITY label because an empty map already encodes to nothing.
     * Each entry is sent as its own tag-11 record.
     */
    val name_i18n: Map<String, String> = immutableCopyOf(TextCodec.decode("me_i18nna"), name_i18n)

    @field:WireField(
        tag = 12,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "descI18n",
        schemaIndex = 6
    )
    /**
     * Stored the same way as name_i18n, but under tag 12. The map adapter is separate so that the
     * two maps never share entries.
     */
    val desc_i18n: Map<String, String> = immutableCopyOf(TextCodec.decode("sc_i18nde"), desc_i18n)

    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.pbspay.Payment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 7
    )
    /**
     * This is a repeated field with no packing. Every element is written as a separate tag-20
     * record, and decode appends one Payment for each record it meets.
     */
    val payments: List<Payment> = immutableCopyOf(TextCodec.decode("ymentspa"), payments)

    /**
     * Gives the all-default message: empty strings, null nested messages, empty collections and no
     * unknown bytes. Decoding a zero-length input yields an equal value.
     */
    constructor() : this("", "", null, null, "", emptyMap(), emptyMap(), emptyList(), null,
            ByteString.EMPTY)

    // Builders are not generated for this message.
    override fun newBuilder(): Nothing {
        // The message is assembled from the literal and then thrown as an AssertionError on every
        // call, so no caller can obtain a builder. Use copy instead.
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns early. After that, unknownFields is compared first, so two
        // messages with identical known fields but different preserved unknown bytes are not
        // equal.
        if (other === this) return true
        if (other !is Subscription) return false
        if (unknownFields != other.unknownFields) return false
        if (this.subscription_id != other.subscription_id) return false
        if (this.group != other.group) return false
        if (this.period != other.period) return false
        if (this.price != other.price) return false
        if (this.image != other.image) return false
        if (this.name_i18n != other.name_i18n) return false
        if (this.desc_i18n != other.desc_i18n) return false
        if (this.payments != other.payments) return false
        if (this.biz_extra != other.biz_extra) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
        // message whose hash really comes out as 0 is therefore recomputed on every call. Fields
        // are folded in with a factor of 37, and null messages contribute 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscription_id.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + (period?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + image.hashCode()
            result = result * 37 + name_i18n.hashCode()
            result = result * 37 + desc_i18n.hashCode()
            result = result * 37 + payments.hashCode()
            result = result * 37 + (biz_extra?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Strings are passed through sanitize and always appear, even when empty. Null messages
        // and empty collections are left out entirely. For example, a default instance prints only
        // subscription_id, group and image.
        val result = mutableListOf<String>()
        result += """subscription_id=${sanitize(subscription_id)}"""
        result += """group=${sanitize(group)}"""
        if (period != null) result += """period=$period"""
        if (price != null) result += """price=$price"""
        result += """image=${sanitize(image)}"""
        if (name_i18n.isNotEmpty()) result += """name_i18n=$name_i18n"""
        if (desc_i18n.isNotEmpty()) result += """desc_i18n=$desc_i18n"""
        if (payments.isNotEmpty()) result += """payments=$payments"""
        if (biz_extra != null) result += """biz_extra=$biz_extra"""
        return result.joinToString(prefix = TextCodec.decode("bscription{Su"),
                separator = TextCodec.decode(", "), postfix = TextCodec.decode("}"))
    }

    /**
     * Every argument defaults to the current value. Because the result is built by the primary
     * constructor, the passed collections are stored through immutableCopyOf again.
     */
    fun copy(
        subscription_id: String = this.subscription_id,
        group: String = this.group,
        period: Period? = this.period,
        price: Price? = this.price,
        image: String = this.image,
        name_i18n: Map<String, String> = this.name_i18n,
        desc_i18n: Map<String, String> = this.desc_i18n,
        payments: List<Payment> = this.payments,
        biz_extra: BizData? = this.biz_extra,
        unknownFields: ByteString = this.unknownFields
    ) = Subscription(subscription_id, group, period, price, image, name_i18n, desc_i18n, payments,
            biz_extra, unknownFields)

    companion object {
        // Length-delimited proto3 adapter. The instance is exposed as a JvmField so that Java
        // callers and the Parcelable creator can reach it as a static field.
        @JvmField
        val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
            FieldEncoding.LENGTH_DELIMITED,
            Subscription::class,
            "pe.googleapis.com/pbsubscription.Subscriptionty".let { it.substring(45, 47) + it.substring(0, 45) },
            Syntax.PROTO_3,
            null,
            "otobuf/api/pay/subscription.protopr".let { it.substring(33, 35) + it.substring(0, 33) }
        ) {
            // Both map adapters are built lazily on first use with STRING keys and values. They
            // are identical in shape but kept as separate instances, one per field.
            private val name_i18nAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            private val desc_i18nAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(value: Subscription): Int {
                // The size starts from the preserved unknown bytes. Each skip condition must
                // mirror encode exactly; otherwise the length prefix that an enclosing message
                // writes would not match the bytes actually produced.
                var size = value.unknownFields.size
                if (value.subscription_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
                if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group)
                if (value.period != null) size +=
                        Period.ADAPTER.encodedSizeWithTag(5, value.period)
                if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(6, value.price)
                if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.image)
                // No emptiness check is needed here: the map and repeated adapters add 0 bytes for
                // an empty collection.
                size += name_i18nAdapter.encodedSizeWithTag(11, value.name_i18n)
                size += desc_i18nAdapter.encodedSizeWithTag(12, value.desc_i18n)
                size += Payment.ADAPTER.asRepeated().encodedSizeWithTag(20, value.payments)
                if (value.biz_extra != null) size +=
                        BizData.ADAPTER.encodedSizeWithTag(50, value.biz_extra)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Subscription) {
                // The forward writer emits fields in ascending tag order and appends the unknown
                // bytes last.
                if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.subscription_id)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                if (value.period != null) Period.ADAPTER.encodeWithTag(writer, 5, value.period)
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.image)
                name_i18nAdapter.encodeWithTag(writer, 11, value.name_i18n)
                desc_i18nAdapter.encodeWithTag(writer, 12, value.desc_i18n)
                Payment.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.payments)
                if (value.biz_extra != null) BizData.ADAPTER.encodeWithTag(writer, 50,
                        value.biz_extra)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Subscription) {
                // The reverse writer fills its buffer from the end, so fields are emitted in the
                // exact opposite order to the forward encoder. Unknown bytes come first here and
                // subscription_id comes last. The finished output therefore has the same byte
                // order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.biz_extra != null) BizData.ADAPTER.encodeWithTag(writer, 50,
                        value.biz_extra)
                Payment.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.payments)
                desc_i18nAdapter.encodeWithTag(writer, 12, value.desc_i18n)
                name_i18nAdapter.encodeWithTag(writer, 11, value.name_i18n)
                if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.image)
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.period != null) Period.ADAPTER.encodeWithTag(writer, 5, value.period)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.subscription_id)
            }

            override fun decode(reader: ProtoReader): Subscription {
                // Each local starts at its proto3 default, so any tag absent from the input leaves
                // that default in place.
                var subscription_id: String = TextCodec.decode("")
                var group: String = TextCodec.decode("")
                var period: Period? = null
                var price: Price? = null
                var image: String = TextCodec.decode("")
                val name_i18n = mutableMapOf<String, String>()
                val desc_i18n = mutableMapOf<String, String>()
                val payments = mutableListOf<Payment>()
                var biz_extra: BizData? = null
                // forEachTag runs the block once per tag and returns the bytes that
                // readUnknownField gathered for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a scalar or nested-message tag repeats, the last occurrence
                        // replaces the earlier one. Nested messages are replaced, not merged.
                        1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
                        2 -> group = ProtoAdapter.STRING.decode(reader)
                        5 -> period = Period.ADAPTER.decode(reader)
                        6 -> price = Price.ADAPTER.decode(reader)
                        10 -> image = ProtoAdapter.STRING.decode(reader)
                        // Each map record is added with putAll, so entries from several records
                        // accumulate. A later duplicate key overwrites the earlier value.
                        11 -> name_i18n.putAll(name_i18nAdapter.decode(reader))
                        12 -> desc_i18n.putAll(desc_i18nAdapter.decode(reader))
                        20 -> payments.add(Payment.ADAPTER.decode(reader))
                        50 -> biz_extra = BizData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Subscription(
                    subscription_id = subscription_id,
                    group = group,
                    period = period,
                    price = price,
                    image = image,
                    name_i18n = name_i18n,
                    desc_i18n = desc_i18n,
                    payments = payments,
                    biz_extra = biz_extra,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and every Payment are redacted by their own adapters, and unknown
            // bytes are dropped. The string fields and both maps are kept as they are.
            override fun redact(value: Subscription): Subscription = value.copy(
                period = value.period?.let(Period.ADAPTER::redact),
                price = value.price?.let(Price.ADAPTER::redact),
                payments = value.payments.redactElements(Payment.ADAPTER),
                biz_extra = value.biz_extra?.let(BizData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // The creator is built from ADAPTER, so reading a Subscription back from a Parcel goes
        // through decode.
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = AndroidMessage.newCreator(ADAPTER)
    }
}
