/*
 * Defines CouponDetail, an immutable proto3 message built on the Square Wire runtime, and the
 * ProtoAdapter that converts it to and from the protobuf wire format. Values reach the class
 * through the constructor, copy or ADAPTER.decode, and leave it through the two encode overloads,
 * which share their skip rules with encodedSize. Tags that the adapter does not recognise are kept
 * as raw bytes in unknownFields, so they are written back out again and take part in equality and
 * hashing. The builder route is closed, so new values are made only through the constructor or
 * copy.
 */
package api.coupon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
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
 * Each property carries one proto3 field tag, and its default is the proto3 identity value of
 * empty string or 0, which the adapter never writes. Tags 8 to 10 do not belong to this message,
 * so if they appear on the wire they end up in unknownFields together with any other foreign tags.
 */
class CouponDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "couponId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val coupon_id: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "couponName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val coupon_name: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "couponDescription",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val coupon_description: String = "",

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "validSeconds",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val valid_seconds: Int = 0,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "createTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val create_time: Int = 0,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "expireTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val expire_time: Int = 0,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "itemId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val item_id: String = "",

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "countryCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val country_code: String = "",

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val amount: String = "",

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val currency: String = "",

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "currencySymbol",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val currency_symbol: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CouponDetail, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, since the builder type parameter is Nothing, so callers must
    // use the constructor or copy instead.
    override fun newBuilder(): Nothing {
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The message is stored rotated; move the last two characters to the front.
        throw AssertionError(text.substring(startIndex = 120, endIndex = 122) + text.substring(startIndex = 0, endIndex = 120))
    }

    // Two messages are equal only when every declared field matches and their unknownFields bytes
    // are identical.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponDetail) return false
        // Because of this check, two messages with the same known values still differ if one of
        // them was decoded with extra unknown tags.
        if (unknownFields != other.unknownFields) return false
        if (coupon_id != other.coupon_id) return false
        if (coupon_name != other.coupon_name) return false
        if (coupon_description != other.coupon_description) return false
        if (valid_seconds != other.valid_seconds) return false
        if (create_time != other.create_time) return false
        if (expire_time != other.expire_time) return false
        if (item_id != other.item_id) return false
        if (country_code != other.country_code) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (currency_symbol != other.currency_symbol) return false
        return true
    }

    // Computes the hash once and stores it in the hashCode field inherited from Message, which is
    // safe because every property is a val.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash has not been computed yet, so a message whose real hash is 0 runs
        // the computation again on every call without changing the result.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + coupon_id.hashCode()
            result = result * 37 + coupon_name.hashCode()
            result = result * 37 + coupon_description.hashCode()
            // Int fields are folded in directly instead of through hashCode(). For example, if the
            // running result is 10 and valid_seconds is 5, the next value is 10 * 37 + 5 = 375,
            // and overflow simply wraps.
            result = result * 37 + valid_seconds
            result = result * 37 + create_time
            result = result * 37 + expire_time
            result = result * 37 + item_id.hashCode()
            result = result * 37 + country_code.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + currency_symbol.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds a readable text form with one label=value entry per declared field, in tag order, and
    // leaves out unknownFields.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through Wire's sanitize before they are appended, while the three Int
        // fields in the following lines are appended as they are.
        result += StringDecoder.decode("upon_id=co") + sanitize(coupon_id)
        result += StringDecoder.decode("upon_name=co") + sanitize(coupon_name)
        result += StringDecoder.decode("upon_description=co") + sanitize(coupon_description)
        result += StringDecoder.decode("lid_seconds=va") + valid_seconds
        result += StringDecoder.decode("eate_time=cr") + create_time
        result += StringDecoder.decode("pire_time=ex") + expire_time
        result += StringDecoder.decode("em_id=it") + sanitize(item_id)
        result += StringDecoder.decode("untry_code=co") + sanitize(country_code)
        result += StringDecoder.decode("ount=am") + sanitize(amount)
        result += StringDecoder.decode("rrency=cu") + sanitize(currency)
        result += StringDecoder.decode("rrency_symbol=cu") + sanitize(currency_symbol)
        // The entries are joined with ", " and wrapped in the prefix and postfix that
        // StringDecoder.decode returns.
        return result.joinToString(prefix = StringDecoder.decode("uponDetail{Co"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Returns a new instance in which every argument that is not passed keeps the current value,
    // including the unknownFields bytes.
    fun copy(
        coupon_id: String = this.coupon_id,
        coupon_name: String = this.coupon_name,
        coupon_description: String = this.coupon_description,
        valid_seconds: Int = this.valid_seconds,
        create_time: Int = this.create_time,
        expire_time: Int = this.expire_time,
        item_id: String = this.item_id,
        country_code: String = this.country_code,
        amount: String = this.amount,
        currency: String = this.currency,
        currency_symbol: String = this.currency_symbol,
        unknownFields: ByteString = this.unknownFields,
    ): CouponDetail = CouponDetail(
        coupon_id,
        coupon_name,
        coupon_description,
        valid_seconds,
        create_time,
        expire_time,
        item_id,
        country_code,
        amount,
        currency,
        currency_symbol,
        unknownFields,
    )

    companion object {
        // Fixes the Java serialization id so that serialized instances stay compatible with this
        // class layout.
        private const val serialVersionUID: Long = 0

        // The single adapter for this message. @JvmField exposes it as a static field for Java
        // callers. LENGTH_DELIMITED means a parent message writes an instance as a length prefix
        // followed by these bytes. The constructor also receives the type URL and the source file
        // path, each built by joining two literals.
        @JvmField
        val ADAPTER: ProtoAdapter<CouponDetail> = object : ProtoAdapter<CouponDetail>(
            FieldEncoding.LENGTH_DELIMITED, CouponDetail::class, "ty".plus("pe.googleapis.com/api.coupon.CouponDetail"), Syntax.PROTO_3, null, "ap".plus("i/coupon.proto")
        ) {

            // Writes the fields front to back in ascending tag order, followed by the unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: CouponDetail) {
                // Under OMIT_IDENTITY a field that equals its default is not written, so decoding
                // an empty payload returns the same defaults.
                if (value.coupon_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_id)
                }
                if (value.coupon_name != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_name)
                }
                if (value.coupon_description != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coupon_description)
                }
                if (value.valid_seconds != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.valid_seconds)
                }
                if (value.create_time != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.create_time)
                }
                if (value.expire_time != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expire_time)
                }
                if (value.item_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_id)
                }
                if (value.country_code != "") {
                    // Tag 11 follows tag 7 because 8 to 10 are not declared here. Every tag up to
                    // 15 still fits in a one-byte key, for example (11 << 3) | 2 = 90.
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country_code)
                }
                if (value.amount != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amount)
                }
                if (value.currency != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.currency)
                }
                if (value.currency_symbol != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.currency_symbol)
                }
                // Unknown bytes are copied verbatim after the known fields, so tags the adapter
                // did not understand survive a decode followed by an encode.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run
            // in exactly the opposite order of the forward encode. The resulting bytes are the
            // same: known fields by ascending tag, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: CouponDetail) {
                // This is written first because it ends up last in the output.
                writer.writeBytes(value.unknownFields)
                if (value.currency_symbol != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.currency_symbol)
                }
                if (value.currency != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.currency)
                }
                if (value.amount != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amount)
                }
                if (value.country_code != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country_code)
                }
                if (value.item_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_id)
                }
                if (value.expire_time != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expire_time)
                }
                if (value.create_time != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.create_time)
                }
                if (value.valid_seconds != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.valid_seconds)
                }
                if (value.coupon_description != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coupon_description)
                }
                if (value.coupon_name != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_name)
                }
                if (value.coupon_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_id)
                }
            }

            // Must apply exactly the same skip conditions as encode, because Wire uses this size
            // for length prefixes, and any mismatch would corrupt the framing of enclosing
            // messages.
            override fun encodedSize(value: CouponDetail): Int {
                var size = value.unknownFields.size
                if (value.coupon_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_id)
                }
                if (value.coupon_name != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.coupon_name)
                }
                if (value.coupon_description != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.coupon_description)
                }
                if (value.valid_seconds != 0) {
                    // For example, valid_seconds = 300 costs 1 key byte for tag 4 plus 2 varint
                    // bytes, 3 in total. A negative INT32 is sign-extended to a 10-byte varint,
                    // for 11 in total.
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.valid_seconds)
                }
                if (value.create_time != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.create_time)
                }
                if (value.expire_time != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.expire_time)
                }
                if (value.item_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.item_id)
                }
                if (value.country_code != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.country_code)
                }
                if (value.amount != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.amount)
                }
                if (value.currency != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.currency)
                }
                if (value.currency_symbol != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.currency_symbol)
                }
                return size
            }

            // Reads tags until the message ends. A field that never appears keeps its starting
            // value, and when a tag is repeated the last occurrence wins because each assignment
            // overwrites the previous one.
            override fun decode(reader: ProtoReader): CouponDetail {
                // The String fields start from StringDecoder.decode results rather than the
                // constructor defaults, so an absent tag yields whatever that call returns.
                var coupon_id = StringDecoder.decode("")
                var coupon_name = StringDecoder.decode("")
                var coupon_description = StringDecoder.decode("")
                var valid_seconds = 0
                var create_time = 0
                var expire_time = 0
                var item_id = StringDecoder.decode("")
                var country_code = StringDecoder.decode("")
                var amount = StringDecoder.decode("")
                var currency = StringDecoder.decode("")
                var currency_symbol = StringDecoder.decode("")
                // forEachTag passes each field number to the block. Unrecognised tags are handed
                // to readUnknownField, which buffers them, and forEachTag returns that buffer as
                // the ByteString stored in the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> coupon_id = ProtoAdapter.STRING.decode(reader)
                        2 -> coupon_name = ProtoAdapter.STRING.decode(reader)
                        3 -> coupon_description = ProtoAdapter.STRING.decode(reader)
                        4 -> valid_seconds = ProtoAdapter.INT32.decode(reader)
                        5 -> create_time = ProtoAdapter.INT32.decode(reader)
                        6 -> expire_time = ProtoAdapter.INT32.decode(reader)
                        7 -> item_id = ProtoAdapter.STRING.decode(reader)
                        11 -> country_code = ProtoAdapter.STRING.decode(reader)
                        12 -> amount = ProtoAdapter.STRING.decode(reader)
                        13 -> currency = ProtoAdapter.STRING.decode(reader)
                        14 -> currency_symbol = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local variable to its property, so reordering the
                // constructor parameters would not swap values silently.
                return CouponDetail(
                    coupon_id = coupon_id,
                    coupon_name = coupon_name,
                    coupon_description = coupon_description,
                    valid_seconds = valid_seconds,
                    create_time = create_time,
                    expire_time = expire_time,
                    item_id = item_id,
                    country_code = country_code,
                    amount = amount,
                    currency = currency,
                    currency_symbol = currency_symbol,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown bytes are removed. No declared field is marked as redacted, so
            // every known value is kept unchanged.
            override fun redact(value: CouponDetail): CouponDetail = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
