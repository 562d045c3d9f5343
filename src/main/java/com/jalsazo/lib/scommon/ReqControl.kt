/*
 * Defines an immutable protobuf message that carries per-request control data (service, method,
 * sequence id, routing key, timeout, encryption, compression, background flag, reason) and its
 * binary codec. The companion ADAPTER writes, sizes and reads the message, and encode, encodedSize
 * and decode must all apply the same tag numbers and the same rule for skipping default values.
 * Bytes for tags this code does not recognise are kept in unknownFields, so a decode followed by
 * an encode passes them through. The CREATOR parcels instances by way of ADAPTER.
 */
package com.jalsazo.lib.scommon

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

/**
 * Each field's default is its proto3 identity value (empty string, 0, false, the NONE enum
 * constant), and OMIT_IDENTITY means a field holding that value is never written to the wire.
 */
class ReqControl(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
	)
	val service: String = "",
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
	)
	val method: String = "",
	@field:WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 2,
	)
	val seqid: Long = 0L,
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		jsonName = "routeKey",
		schemaIndex = 3,
	)
	val route_key: String = "",
	@field:WireField(
		tag = 5,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 4,
	)
	val timeout: Long = 0L,
	@field:WireField(
		tag = 10,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 5,
	)
	val encrypt: String = "",
	@field:WireField(
		tag = 11,
		adapter = "com.jalsazo.lib.scommon.CompressType#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 6,
	)
	val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
	@field:WireField(
		tag = 20,
		adapter = "com.squareup.wire.ProtoAdapter#BOOL",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 7,
	)
	val background: Boolean = false,
	@field:WireField(
		tag = 21,
		adapter = "com.jalsazo.lib.scommon.RPCReason#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 8,
	)
	val reason: RPCReason = RPCReason.RPC_REASON_NONE,
	unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReqControl, Nothing>(ADAPTER, unknownFields) {
	// Unknown-field bytes carry over unless replaced; redact relies on this to clear only
	// unknownFields.
	fun copy(
		service: String = this.service,
		method: String = this.method,
		seqid: Long = this.seqid,
		route_key: String = this.route_key,
		timeout: Long = this.timeout,
		encrypt: String = this.encrypt,
		compress: CompressType = this.compress,
		background: Boolean = this.background,
		reason: RPCReason = this.reason,
		unknownFields: ByteString = this.unknownFields,
	): ReqControl =
		ReqControl(
			service,
			method,
			seqid,
			route_key,
			timeout,
			encrypt,
			compress,
			background,
			reason,
			unknownFields,
		)

	// unknownFields are compared too, so two messages with identical known fields but different
	// unrecognised bytes are not equal.
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ReqControl) return false
		if (unknownFields != other.unknownFields) return false
		if (service != other.service) return false
		if (method != other.method) return false
		if (seqid != other.seqid) return false
		if (route_key != other.route_key) return false
		if (timeout != other.timeout) return false
		if (encrypt != other.encrypt) return false
		if (compress != other.compress) return false
		if (background != other.background) return false
		if (reason != other.reason) return false
		return true
	}

	// The result is cached in super.hashCode, with 0 meaning not yet computed; a message whose
	// hash really is 0 is recomputed on every call. Each step multiplies by 37 before adding the
	// next field's hash, so field order affects the value.
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + service.hashCode()
			result = result * 37 + method.hashCode()
			result = result * 37 + seqid.hashCode()
			result = result * 37 + route_key.hashCode()
			result = result * 37 + timeout.hashCode()
			result = result * 37 + encrypt.hashCode()
			result = result * 37 + compress.hashCode()
			result = result * 37 + background.hashCode()
			result = result * 37 + reason.hashCode()
			super.hashCode = result
		}
		return result
	}

	// String fields go through sanitize while numbers, enums and the flag are printed as they are;
	// unknownFields are left out of the text.
	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """service=${sanitize(service)}"""
		result += """method=${sanitize(method)}"""
		result += """seqid=$seqid"""
		result += """route_key=${sanitize(route_key)}"""
		result += """timeout=$timeout"""
		result += """encrypt=${sanitize(encrypt)}"""
		result += """compress=$compress"""
		result += """background=$background"""
		result += """reason=$reason"""
		return result.joinToString(
			prefix = "ReqControl{",
			separator = ", ",
			postfix = "}",
		)
	}

	@Deprecated(
		message =
			"Builders are deprecated and only available in a javaInterop build; see " +
					"https://square.github.io/wire/wire_compiler/#kotlin",
		level = DeprecationLevel.HIDDEN,
	)
	// Always throws, so a caller cannot obtain a builder from this class.
	public override fun newBuilder(): Nothing = throw AssertionError(
		"Builders are deprecated and only available in a javaInterop build; see " +
				"https://square.github.io/wire/wire_compiler/#kotlin"
	)

	companion object {
		private const val serialVersionUID: Long = 0L

		// Wire type is length-delimited, so when nested this message is written as a length prefix
		// followed by its fields.
		@JvmField
		val ADAPTER: ProtoAdapter<ReqControl> =
			object : ProtoAdapter<ReqControl>(
				FieldEncoding.LENGTH_DELIMITED,
				ReqControl::class,
				"type.googleapis.com/scommon.ReqControl",
				Syntax.PROTO_3,
				null,
				"protobuf/api/common/common-net.proto",
			) {
				// Must match encode byte for byte, since writers use this size for length
				// prefixes. For example, background=true costs 3 bytes: the key (20<<3)|0 = 160
				// needs a 2-byte varint, plus 1 byte for the value. A negative seqid always takes
				// a 10-byte varint plus its 1-byte key.
				override fun encodedSize(`value`: ReqControl): Int {
					var size = value.unknownFields.size
					if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service)
					if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.method)
					if (value.seqid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seqid)
					if (value.route_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.route_key)
					if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timeout)
					if (value.encrypt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.encrypt)
					if (value.compress != CompressType.COMPRESS_TYPE_NONE) size +=
						CompressType.ADAPTER.encodedSizeWithTag(11, value.compress)
					if (value.background != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.background)
					if (value.reason != RPCReason.RPC_REASON_NONE) size += RPCReason.ADAPTER.encodedSizeWithTag(21, value.reason)
					return size
				}

				// Fields are written in ascending tag order and skipped when they hold their
				// default, then the preserved unknown bytes are appended unchanged.
				override fun encode(writer: ProtoWriter, `value`: ReqControl) {
					if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
					if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
					if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
					if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.route_key)
					if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
					if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encrypt)
					if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(
						writer, 11,
						value.compress
					)
					if (value.background != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.background)
					if (value.reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(
						writer, 21,
						value.reason
					)
					writer.writeBytes(value.unknownFields)
				}

				// The reverse writer prepends, so the steps run in the opposite order to the
				// forward encode: unknownFields go first here so they end up last, and tag 1 is
				// written last so it ends up first, giving the same bytes as the forward writer.
				override fun encode(writer: ReverseProtoWriter, `value`: ReqControl) {
					writer.writeBytes(value.unknownFields)
					if (value.reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(
						writer, 21,
						value.reason
					)
					if (value.background != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.background)
					if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(
						writer, 11,
						value.compress
					)
					if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encrypt)
					if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
					if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.route_key)
					if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
					if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
					if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
				}

				// Locals start at the defaults, so a field missing from the input gets the same
				// value that encode would have omitted. If a tag appears more than once, the last
				// value read wins. Unrecognised tags are collected by forEachTag into the returned
				// unknownFields.
				override fun decode(reader: ProtoReader): ReqControl {
					var service: String = ""
					var method: String = ""
					var seqid: Long = 0L
					var route_key = ""
					var timeout: Long = 0L
					var encrypt = ""
					var compress: CompressType = CompressType.COMPRESS_TYPE_NONE
					var background: Boolean = false
					var reason: RPCReason = RPCReason.RPC_REASON_NONE
					val unknownFields = reader.forEachTag { tag ->
						when (tag) {
							1 -> service = ProtoAdapter.STRING.decode(reader)
							2 -> method = ProtoAdapter.STRING.decode(reader)
							3 -> seqid = ProtoAdapter.INT64.decode(reader)
							4 -> route_key = ProtoAdapter.STRING.decode(reader)
							5 -> timeout = ProtoAdapter.INT64.decode(reader)
							10 -> encrypt = ProtoAdapter.STRING.decode(reader)
							// An enum number with no matching constant leaves compress at NONE and
							// records the raw number as a varint unknown field, so encoding the
							// message again still writes it under tag 11.
							11 -> try {
								compress = CompressType.ADAPTER.decode(reader)
							} catch (e: EnumConstantNotFoundException) {
								reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
							}

							20 -> background = ProtoAdapter.BOOL.decode(reader)
							// Same handling as compress: an unmatched reason number is kept as an
							// unknown tag-21 varint, and reason stays RPC_REASON_NONE.
							21 -> try {
								reason = RPCReason.ADAPTER.decode(reader)
							} catch (e: EnumConstantNotFoundException) {
								reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
							}

							else -> reader.readUnknownField(tag)
						}
					}
					return ReqControl(
						service = service,
						method = method,
						seqid = seqid,
						route_key = route_key,
						timeout = timeout,
						encrypt = encrypt,
						compress = compress,
						background = background,
						reason = reason,
						unknownFields = unknownFields,
					)
				}

				// Only the unrecognised bytes are dropped; every known field, encrypt included, is
				// copied through unchanged.
				override fun redact(`value`: ReqControl): ReqControl = value.copy(
					unknownFields = ByteString.EMPTY
				)
			}
		// Parcels by serialising the message with ADAPTER, so anything the adapter drops or keeps
		// is also dropped or kept across a Parcel.
		@JvmField
		val CREATOR: Parcelable.Creator<ReqControl> = AndroidMessage.newCreator(ADAPTER)
	}
}
