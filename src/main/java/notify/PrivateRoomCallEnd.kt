/*
 * Carries a nested call info and a millisecond timestamp as an immutable Wire proto3 message, and
 * turns it into protobuf bytes and back. The companion ADAPTER does all the wire work. encodedSize
 * and the two encode overloads write only fields that differ from their defaults, and decode
 * rebuilds an instance, keeping any unrecognised tags as unknownFields. equals, hashCode and
 * toString all read the same values. Since newBuilder always throws, changed instances come from
 * copy or the constructor.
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
import joining.ListJoiner
import okio.ByteString
import textcodec.TextCodec
import java.io.IOException

/**
 * The defaults, null call_info and 0 ts_ms, are the proto3 identity values, so an instance built
 * with no arguments encodes to its unknownFields bytes alone.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class PrivateRoomCallEnd(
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
	 * ms
	 */
	@WireField(
		tag = 11,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		jsonName = "tsMs",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
	)
	public val ts_ms: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallEnd, Nothing>(ADAPTER, unknownFields) {
	
	/**
	 * Always throws an AssertionError, so no builder path exists for this message.
	 */
	override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,120))
	
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PrivateRoomCallEnd) return false
		// Unknown bytes take part in equality, so a decoded message that carried an extra
		// unrecognised tag is not equal to one built with the same field values.
		if (unknownFields != other.unknownFields) return false
		if (call_info != other.call_info) return false
		if (ts_ms != other.ts_ms) return false
		return true
	}
	
	/**
	 * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
	 * value that really hashes to 0 is recomputed on every call. With null call_info and ts_ms 5
	 * the result is (u*37 + 0)*37 + 5, where u is the unknownFields hash.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (call_info?.hashCode() ?: 0)
			result = result * 37 + ts_ms.hashCode()
			hashCode = result
		}
		return result
	}
	
	override fun toString(): String {
		val result = ArrayList<String>()
		// The call_info entry is added only when it is set, while ts_ms is always passed to the
		// joining helper.
		if (call_info != null) {
			val builder = StringBuilder()
			TextParts.appendParts("ll_info=ca", 8, 10, "ll_info=ca".substring(0, 8), builder)
			result.add(builder.append(call_info).toString())
		}
		// the helper adds the last entry to the list and returns the separator
		return ListJoiner.join(result, LongEntry.addEntry(StringBuilder().append(TextCodec.decode("_ms=ts")), ts_ms, result, ", "),
			TextCodec.decode("ivateRoomCallEnd{Pr"), TextCodec.decode("}"), null, 56)
	}
	
	/**
	 * copy this msg
	 */
	public fun copy(
		call_info: PrivateRoomCallInfo? = this.call_info,
		ts_ms: Long = this.ts_ms,
		unknownFields: ByteString = this.unknownFields,
	)=PrivateRoomCallEnd(call_info= call_info, ts_ms= ts_ms, unknownFields= unknownFields)
	
	/**
	 * a serializer for this msg
	 */
	public companion object {
		private const val serialVersionUID: Long = 0L
		
		// encodedSize must match the bytes written by both encode overloads, because that size
		// becomes the length prefix when this message is nested in another.
		@JvmField
		public val ADAPTER: ProtoAdapter<PrivateRoomCallEnd> = object : ProtoAdapter<PrivateRoomCallEnd>(
			FieldEncoding.LENGTH_DELIMITED, 
			PrivateRoomCallEnd::class,
			"ty" + "pe.googleapis.com/api.hiiu.PrivateRoomCallEnd",
			Syntax.PROTO_3, 
			null, 
			"ap" + "i/notify.proto"
		) {
			override fun encodedSize(value: PrivateRoomCallEnd): Int {
				var size = value.unknownFields.size
				if (value.call_info != null) size += PrivateRoomCallInfo.ADAPTER.encodedSizeWithTag(1, value.call_info)
				// For example, ts_ms = 1 adds 2 bytes: one varint key for tag 11 (11 << 3 = 88)
				// and one for the value. Any negative value takes a 10-byte varint.
				if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
				return size
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ProtoWriter, value: PrivateRoomCallEnd) {
				// Fields are written in ascending tag order, followed by the unknown bytes kept
				// from decoding.
				if (value.call_info != null) PrivateRoomCallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
				if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
				writer.writeBytes(value.unknownFields)
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallEnd) {
				// ReverseProtoWriter fills its output from the end backwards, so these steps run
				// in the opposite order to give the same byte layout as the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
				if (value.call_info != null) PrivateRoomCallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
			}
			
			@Throws(IOException::class)
			override fun decode(reader: ProtoReader): PrivateRoomCallEnd {
				var call_info: PrivateRoomCallInfo? = null
				var ts_ms: Long = 0
				// The token from beginMessage must be handed to endMessageAndGetUnknownFields to
				// close this message and collect the skipped fields.
				val token = reader.beginMessage()
				while (true){
					when (val tag = reader.nextTag()) {
						-1->break
						// nextTag returns -1 at the end of this message's bytes. A repeated tag 1
						// replaces the earlier call info instead of merging into it, and a
						// repeated tag 11 keeps the last value.
						1->call_info = PrivateRoomCallInfo.ADAPTER.decode(reader)
						11->ts_ms = ProtoAdapter.INT64.decode(reader)
						else->reader.readUnknownField(tag)
					}
				}
				// Tags that are absent leave their defaults, so empty input yields null call_info
				// and ts_ms 0.
				return PrivateRoomCallEnd(
					call_info = call_info, 
					ts_ms = ts_ms, 
					unknownFields = reader.endMessageAndGetUnknownFields(token)
				)
			}
			
			// ts_ms is kept, the nested call info is redacted through its own adapter, and all
			// unknown fields are dropped.
			override fun redact(value: PrivateRoomCallEnd): PrivateRoomCallEnd = value.copy(
				call_info = value.call_info?.let(PrivateRoomCallInfo.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
