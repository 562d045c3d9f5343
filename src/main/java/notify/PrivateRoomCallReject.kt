/*
 * Carries a nested call info, a toast text and a millisecond timestamp as an immutable Wire proto3
 * message, and turns it into protobuf bytes and back. The companion ADAPTER sizes, encodes and
 * decodes it, writing only fields that differ from their defaults (null, empty text, 0) and
 * keeping unrecognised tags as unknownFields. equals, hashCode, toString and copy all cover the
 * same three fields. Since newBuilder always throws, changed instances come from copy or the
 * constructor.
 */
package notify

import builders.LongEntry
import builders.TextParts
import com.squareup.wire.FieldEncoding
import notify.PrivateRoomCallInfo2 as PrivateRoomCallInfo
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import entries.StringEntry
import joining.ListJoiner
import okio.ByteString
import textcodec.TextCodec
import java.io.IOException

/**
 * Field order in the constructor follows the tag numbers 1, 2 and 11, and the same order is used
 * by copy, equals and hashCode.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class PrivateRoomCallReject(
	/**
	 * call info
	 */
	@WireField(
		tag = 1,
		adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
		jsonName = "callInfo",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
	)
	public val call_info: PrivateRoomCallInfo? = null,
	/**
	 * toast msg
	 */
	@WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
	)
	public val toast: String = "",
	/**
	 * ms
	 */
	@WireField(
		tag = 11,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		jsonName = "tsMs",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 2,
	)
	public val ts_ms: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallReject, Nothing>(ADAPTER, unknownFields) {
	
	/**
	 * Always throws an AssertionError, so no builder path exists for this message.
	 */
	override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,120))
	
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PrivateRoomCallReject) return false
		// Unknown bytes take part in equality, so two messages with equal fields but different
		// leftover tags compare unequal.
		if (unknownFields != other.unknownFields) return false
		if (call_info != other.call_info) return false
		if (toast != other.toast) return false
		if (ts_ms != other.ts_ms) return false
		return true
	}
	
	/**
	 * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
	 * real hash of 0 is recomputed on every call. Each field is folded in as result*37 + its hash,
	 * in tag order.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (call_info?.hashCode() ?: 0)
			result = result * 37 + toast.hashCode()
			result = result * 37 + ts_ms.hashCode()
			hashCode = result
		}
		return result
	}
	
	override fun toString(): String {
		val result = ArrayList<String>()
		// Only call_info is left out of the text when it is null; toast is passed to its entry
		// helper even when it is empty.
		if (call_info != null) {
			val builder = StringBuilder()
			TextParts.appendParts("ll_info=ca", 8, 10, "ll_info=ca".substring(0, 8), builder)
			result.add(builder.append(call_info).toString())
		}
		val builder = StringBuilder().append(TextCodec.decode("ast=to"))
		// each entry helper adds its text to the list; the last one returns the separator
		return ListJoiner.join(result,
			LongEntry.addEntry(StringEntry.addEntry(toast, builder, result).append(TextCodec.decode("_ms=ts")), ts_ms, result, ", "),
			TextCodec.decode("ivateRoomCallReject{Pr"), TextCodec.decode("}"), null, 56)
	}
	
	/**
	 * copy this msg
	 */
	public fun copy(
		call_info: PrivateRoomCallInfo? = this.call_info,
		toast: String = this.toast,
		ts_ms: Long = this.ts_ms,
		unknownFields: ByteString = this.unknownFields,
	)=PrivateRoomCallReject(call_info= call_info, toast= toast, ts_ms= ts_ms, unknownFields= unknownFields)
	
	/**
	 * a serializer for this msg
	 */
	public companion object {
		private const val serialVersionUID: Long = 0L
		
		// encodedSize must match the bytes written by both encode overloads, because that size
		// becomes the length prefix when this message is nested in another.
		@JvmField
		public val ADAPTER: ProtoAdapter<PrivateRoomCallReject> = object : ProtoAdapter<PrivateRoomCallReject>(
			FieldEncoding.LENGTH_DELIMITED, 
			PrivateRoomCallReject::class,
			"ty" + "pe.googleapis.com/api.hiiu.PrivateRoomCallReject",
			Syntax.PROTO_3, 
			null, 
			"ap" + "i/notify.proto"
		) {
			override fun encodedSize(value: PrivateRoomCallReject): Int {
				var size = value.unknownFields.size
				if (value.call_info != null) size += PrivateRoomCallInfo.ADAPTER.encodedSizeWithTag(1, value.call_info)
				// An empty toast costs nothing. A 3-character ASCII toast costs 5 bytes: one key
				// byte for tag 2, one length byte and 3 UTF-8 bytes.
				if (value.toast != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.toast)
				if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
				return size
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ProtoWriter, value: PrivateRoomCallReject) {
				// Fields are written in ascending tag order, followed by the unknown bytes kept
				// from decoding.
				if (value.call_info != null) PrivateRoomCallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
				if (value.toast != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toast)
				if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
				writer.writeBytes(value.unknownFields)
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallReject) {
				// ReverseProtoWriter fills its output from the end backwards, so the reversed
				// order here produces the same byte layout as the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
				if (value.toast != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toast)
				if (value.call_info != null) PrivateRoomCallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
			}
			
			@Throws(IOException::class)
			override fun decode(reader: ProtoReader): PrivateRoomCallReject {
				var call_info: PrivateRoomCallInfo? = null
				var toast: String = ""
				var ts_ms: Long = 0
				// The token from beginMessage must be handed to endMessageAndGetUnknownFields to
				// close this message and collect the skipped fields.
				val token = reader.beginMessage()
				while (true){
					when (val tag = reader.nextTag()) {
						-1->break
						// A repeated tag 1 replaces the earlier call info instead of merging into
						// it.
						1->call_info = PrivateRoomCallInfo.ADAPTER.decode(reader)
						// A repeated tag 2 keeps the last string. An explicitly encoded empty
						// string decodes the same as an absent one.
						2->toast = ProtoAdapter.STRING.decode(reader)
						11->ts_ms = ProtoAdapter.INT64.decode(reader)
						else->reader.readUnknownField(tag)
					}
				}
				// Tags that are absent leave their defaults, so empty input yields null call_info,
				// an empty toast and ts_ms 0.
				return PrivateRoomCallReject(
					call_info = call_info, 
					toast = toast, 
					ts_ms = ts_ms, 
					unknownFields = reader.endMessageAndGetUnknownFields(token)
				)
			}
			
			// toast and ts_ms are kept unchanged, the nested call info is redacted through its own
			// adapter, and all unknown fields are dropped.
			override fun redact(value: PrivateRoomCallReject): PrivateRoomCallReject = value.copy(
				call_info = value.call_info?.let(PrivateRoomCallInfo.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
