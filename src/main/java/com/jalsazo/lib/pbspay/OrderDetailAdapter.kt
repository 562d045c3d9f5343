/*
 * Converts OrderDetail values to and from protobuf wire bytes through Wire's ProtoAdapter
 * contract. decode reads tagged fields into local variables that start at defaults, then builds
 * one OrderDetail and keeps any fields it did not consume. Both encoders skip a field that holds
 * its default (0L, an empty string, the NONE enum constant or a null order_info), but always hand
 * the ext map and unknownFields on. encodedSize uses the same skip rules so the size it reports
 * matches the bytes the encoders write. The lazily built map adapter is shared by decode, both
 * encoders and encodedSize.
 */
package com.jalsazo.lib.pbspay

import app.billing.SpayCurrencyType
import app.billing.SpayRefundStatus
import app.billing.SpayStatus
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.Strings
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Binds the adapter to the pbspay.OrderDetail type URL and pay.proto source file, passes identity
 * as null, and leaves the wire encoding, Kotlin type and syntax to the caller.
 */
class OrderDetailAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<OrderDetail>(
	fieldEncoding,
	/* type = */ type,
	/* typeUrl = */ "type.googleapis.com/pbspay.OrderDetail",
	/* syntax = */ syntax,
	/* identity = */ null,
	/* sourceFile = */ "protobuf/api/pay/pay.proto"
) {

	@JvmField
	val mapSupplier: Lazy<ProtoAdapter<Map<String, String>>> = lazy(StringMapAdapterSupplier)

	/**
	 * A field missing from the input keeps its starting value. If a scalar or order_info tag
	 * appears more than once, the last value read replaces the earlier one.
	 */
	override fun decode(reader: ProtoReader): OrderDetail {
		var uid = 0L
		var fuid = 0L
		var orderInfo: SpayOrderInfo? = null
		var mid = Strings.resolve("")
		var currencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE
		var amount = 0L
		var clientType = Strings.resolve("")
		var clientVersion = Strings.resolve("")
		var did = Strings.resolve("")
		var channelId = Strings.resolve("")
		var status = SpayStatus.SPAY_STATUS_NONE
		var payTime = 0L
		var refundStatus = SpayRefundStatus.SPAY_REFUND_STATUS_NONE
		var refundTime = 0L
		var goodsName = Strings.resolve("")
		var ctime = 0L
		val ext = mutableMapOf<String, String>()
		// The token from beginMessage must be passed to endMessageAndGetUnknownFields at the end;
		// together they bound this message and collect what readUnknownField skipped.
		val token = reader.beginMessage()
		while (true) {
			val nextTag = reader.nextTag()
			// nextTag returns -1 once the message's bytes are used up, which is the only exit from
			// the loop.
			if (nextTag == -1) {
				break
			}
			// Tags 5, 11 and 13 are enums and need error handling, and tag 50 accumulates into a
			// map. Any tag not listed here goes to readUnknownField, so it survives a decode and
			// re-encode round trip.
			when (nextTag) {
				1 -> uid = INT64.decode(reader)
				2 -> fuid = INT64.decode(reader)
				3 -> orderInfo = SpayOrderInfo.ADAPTER.decode(reader)
				4 -> mid = STRING.decode(reader)
				6 -> amount = INT64.decode(reader)
				7 -> clientType = STRING.decode(reader)
				8 -> clientVersion = STRING.decode(reader)
				9 -> did = STRING.decode(reader)
				10 -> channelId = STRING.decode(reader)
				12 -> payTime = INT64.decode(reader)
				14 -> refundTime = INT64.decode(reader)
				15 -> goodsName = STRING.decode(reader)
				16 -> ctime = INT64.decode(reader)

				// A number with no matching enum constant throws. That number is then stored as an
				// unknown VARINT under its own tag, and the field keeps its NONE default. For
				// example, status 99 on tag 11 leaves status at SPAY_STATUS_NONE, and 99 is
				// written out again from unknownFields.
				5 -> {
					try {
						currencyType = SpayCurrencyType.ADAPTER.decode(reader)
					} catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
						reader.addUnknownField(nextTag, FieldEncoding.VARINT, ex.value.toLong())
					}
				}

				11 -> {
					try {
						status = SpayStatus.ADAPTER.decode(reader)
					} catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
						reader.addUnknownField(nextTag, FieldEncoding.VARINT, ex.value.toLong())
					}
				}

				13 -> {
					try {
						refundStatus = SpayRefundStatus.ADAPTER.decode(reader)
					} catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
						reader.addUnknownField(nextTag, FieldEncoding.VARINT, ex.value.toLong())
					}
				}

				// Each map entry arrives as its own tag-50 record, so putAll accumulates entries.
				// A key that repeats takes the value read last.
				50 -> {
					ext.putAll(mapSupplier.value.decode(reader))
				}

				else -> reader.readUnknownField(nextTag)
			}
		}

		// endMessageAndGetUnknownFields closes the message that beginMessage opened and returns
		// the skipped fields as bytes.
		val result = OrderDetail(uid, fuid, orderInfo, mid, currencyType, amount, clientType, clientVersion, did, channelId, status, payTime, refundStatus, refundTime, goodsName, ctime, ext, reader.endMessageAndGetUnknownFields(token))
		return result
	}

	/**
	 * Writes fields in ascending tag order, then the map, then the retained unknown bytes.
	 */
	override fun encode(writer: ProtoWriter, element: OrderDetail) {
		var value = element.uid
		if (value != 0L) {
			INT64.encodeWithTag(writer, 1, value)
		}
		value = element.fuid
		if (value != 0L) {
			INT64.encodeWithTag(writer, 2, value)
		}
		var value1 = element.order_info
		if (value1 != null) {
			SpayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value1)
		}
		var value2: String? = element.mid
		// The check compares with the empty-string literal, so only a non-empty value is written.
		if (value2 != "") {
			STRING.encodeWithTag(writer, 4, value2)
		}
		var value3: SpayCurrencyType? = element.currency_type
		if (value3 != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
			SpayCurrencyType.ADAPTER.encodeWithTag(writer, 5, value3)
		}
		value = element.amount
		if (value != 0L) {
			INT64.encodeWithTag(writer, 6, value)
		}
		value2 = element.client_type
		if (value2 != "") {
			STRING.encodeWithTag(writer, 7, value2)
		}
		value2 = element.client_version
		if (value2 != "") {
			STRING.encodeWithTag(writer, 8, value2)
		}
		value2 = element.did
		if (value2 != "") {
			STRING.encodeWithTag(writer, 9, value2)
		}
		value2 = element.channel_id
		if (value2 != "") {
			STRING.encodeWithTag(writer, 10, value2)
		}
		val value4: SpayStatus? = element.status
		if (value4 != SpayStatus.SPAY_STATUS_NONE) {
			SpayStatus.ADAPTER.encodeWithTag(writer, 11, value4)
		}
		value = element.pay_time
		if (value != 0L) {
			INT64.encodeWithTag(writer, 12, value)
		}
		val value5: SpayRefundStatus? = element.refund_status
		if (value5 != SpayRefundStatus.SPAY_REFUND_STATUS_NONE) {
			SpayRefundStatus .ADAPTER.encodeWithTag(writer, 13, value5)
		}
		value = element.refund_time
		if (value != 0L) {
			INT64.encodeWithTag(writer, 14, value)
		}
		value2 = element.goods_name
		if (value2 != "") {
			STRING.encodeWithTag(writer, 15, value2)
		}
		value = element.ctime
		if (value != 0L) {
			INT64.encodeWithTag(writer, 16, value)
		}
		// ext has no default check here; what is written for an empty map depends on the map
		// adapter.
		mapSupplier.value.encodeWithTag(
			writer, 50,
			element.ext
		)
		// Unknown bytes are copied verbatim after the known fields.
		writer.writeBytes(element.unknownFields)
	}

	/**
	 * Every skip condition must match encode, or a length prefix computed from this size would
	 * disagree with the bytes written. For example, uid = 300 adds 3 bytes: a 1-byte key for tag 1
	 * and a 2-byte varint.
	 */
	override fun encodedSize(`value`: OrderDetail): Int {
		var result: Int = value.unknownFields.size
		var value0: Long = value.uid
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(1, value0)
		}
		value0 = value.fuid
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(2, value0)
		}
		var value1: SpayOrderInfo? = value.order_info
		if (value1 != null) {
			result += SpayOrderInfo.ADAPTER.encodedSizeWithTag(3, value1)
		}
		var value2: String? = value.mid
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(4, value2)
		}
		var value3: SpayCurrencyType? = value.currency_type
		if (value3 != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
			result += SpayCurrencyType.ADAPTER.encodedSizeWithTag(5, value3)
		}
		value0 = value.amount
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(6, value0)
		}
		value2 = value.client_type
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(7, value2)
		}
		value2 = value.client_version
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(8, value2)
		}
		value2 = value.did
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(9, value2)
		}
		value2 = value.channel_id
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(10, value2)
		}
		val value4: SpayStatus? = value.status
		if (value4 != SpayStatus.SPAY_STATUS_NONE) {
			result += SpayStatus.ADAPTER.encodedSizeWithTag(11, value4)
		}
		value0 = value.pay_time
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(12, value0)
		}
		val value5: SpayRefundStatus? = value.refund_status
		if (value5 != SpayRefundStatus.SPAY_REFUND_STATUS_NONE) {
			result += SpayRefundStatus.ADAPTER.encodedSizeWithTag(13, value5)
		}
		value0 = value.refund_time
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(14, value0)
		}
		value2 = value.goods_name
		if (value2 != "") {
			result += STRING.encodedSizeWithTag(15, value2)
		}
		value0 = value.ctime
		if (value0 != 0L) {
			result += INT64.encodedSizeWithTag(16, value0)
		}
		// Adds the map's size last; the unknown-field bytes were counted at the start.
		return mapSupplier.value.encodedSizeWithTag(50, value.ext) + result
	}

	/**
	 * Redacts only the nested order_info and drops unknownFields; copy leaves every other field
	 * unchanged.
	 */
	override fun redact(element: OrderDetail): OrderDetail {
		var value1: SpayOrderInfo?
		value1 = element.order_info
		return element.copy(
			order_info = if (value1 != null) SpayOrderInfo.ADAPTER.redact(value1) else null,
			unknownFields = ByteString.EMPTY
		)
	}
	/**
	 * ReverseProtoWriter fills its buffer from the end, so fields are written in the reverse of
	 * the forward order: unknown bytes, the map, then tags 16 down to 1. Read front to back, the
	 * output has the same layout as the forward encoder's.
	 */
	override fun encode(writer: ReverseProtoWriter, element: OrderDetail) {
		writer.writeBytes(element.unknownFields)
		mapSupplier.value.encodeWithTag(writer, 50, element.ext)
		var `value`: Long
		`value` = element.ctime
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 16, `value`)
		}
		var value2: String?
		value2 = element.goods_name
		if (value2 != "") {
			STRING.encodeWithTag(writer, 15, value2)
		}
		`value` = element.refund_time
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 14, `value`)
		}
		var value1: SpayRefundStatus?
		value1 = element.refund_status
		// Enum constants are singletons, so the identity check !== here gives the same result as
		// != in the forward encoder.
		if (value1 !== SpayRefundStatus.SPAY_REFUND_STATUS_NONE) {
			SpayRefundStatus.ADAPTER.encodeWithTag(writer, 13, value1)
		}
		`value` = element.pay_time
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 12, `value`)
		}
		var value0: SpayStatus?
		value0 = element.status
		if (value0 !== SpayStatus.SPAY_STATUS_NONE) {
			SpayStatus.ADAPTER.encodeWithTag(writer, 11, value0)
		}
		value2 = element.channel_id
		if (value2 != "") {
			STRING.encodeWithTag(writer, 10, value2)
		}
		value2 = element.did
		if (value2 != "") {
			STRING.encodeWithTag(writer, 9, value2)
		}
		value2 = element.client_version
		if (value2 != "") {
			STRING.encodeWithTag(writer, 8, value2)
		}
		value2 = element.client_type
		if (value2 != "") {
			STRING.encodeWithTag(writer, 7, value2)
		}
		`value` = element.amount
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 6, `value`)
		}
		var value3: SpayCurrencyType?
		value3 = element.currency_type
		if (value3 !== SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
			SpayCurrencyType.ADAPTER.encodeWithTag(writer, 5, value3)
		}
		value2 = element.mid
		if (value2 != "") {
			STRING.encodeWithTag(writer, 4, value2)
		}
		var value4: SpayOrderInfo?
		value4 = element.order_info
		if (value4 != null) {
			SpayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value4)
		}
		`value` = element.fuid
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 2, `value`)
		}
		`value` = element.uid
		if (`value` != 0L) {
			INT64.encodeWithTag(writer, 1, `value`)
		}
	}

}
