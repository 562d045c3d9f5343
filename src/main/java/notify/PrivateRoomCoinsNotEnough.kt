/*
 * Carries a call id string and a count of not-enough minutes as an immutable Wire proto3 message,
 * and turns it into protobuf bytes and back. The companion ADAPTER sizes, encodes and decodes it,
 * writing only fields that differ from their defaults (empty text, 0) and keeping unrecognised
 * tags as unknownFields. equals, hashCode, toString and copy all cover both fields. Since
 * newBuilder always throws, changed instances come from copy or the constructor.
 */
package notify

import builders.LongEntry
import com.squareup.wire.FieldEncoding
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
 * The constructor takes not_enough_minute (tag 2) first and room_call_id (tag 1) second, while
 * copy takes them the other way round, so positional arguments are not interchangeable between the
 * two. Named arguments avoid the mix-up.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class PrivateRoomCoinsNotEnough(
	/**
	 * not enough minute
	 */
	@WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		jsonName = "notEnoughMinute",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
	)
	public val not_enough_minute: Long = 0L,
	/**
	 * call id
	 */
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		jsonName = "roomCallId",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
	)
	public val room_call_id: String = "",
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCoinsNotEnough, Nothing>(ADAPTER, unknownFields) {
	
	/**
	 * Always throws an AssertionError, so no builder path exists for this message.
	 */
	override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,120))
	
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PrivateRoomCoinsNotEnough) return false
		// Unknown bytes take part in equality, so two messages with equal fields but different
		// leftover tags compare unequal.
		if (unknownFields != other.unknownFields) return false
		if (room_call_id != other.room_call_id) return false
		if (not_enough_minute != other.not_enough_minute) return false
		return true
	}
	
	/**
	 * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
	 * real hash of 0 is recomputed on every call. room_call_id is folded in before
	 * not_enough_minute, following tag order rather than constructor order.
	 */
	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + room_call_id.hashCode()
			result = result * 37 + not_enough_minute.hashCode()
			hashCode = result
		}
		return result
	}
	
	override fun toString(): String {
		val result = ArrayList<String>()
		// room_call_id is always passed to its entry helper, even when it is empty, and is placed
		// before not_enough_minute in the text.
		val builder = StringBuilder().append(TextCodec.decode("om_call_id=ro"))
		// each entry helper adds its text to the list; the last one returns the separator
		return ListJoiner.join(result,
			LongEntry.addEntry(StringEntry.addEntry(room_call_id, builder, result).append(TextCodec.decode("t_enough_minute=no")),
				not_enough_minute, result, ", "), TextCodec.decode("ivateRoomCoinsNotEnough{Pr"), TextCodec.decode("}"), null, 56)
	}
	
	/**
	 * copy this msg
	 */
	public fun copy(
		room_call_id: String = this.room_call_id,
		not_enough_minute: Long = this.not_enough_minute,
		unknownFields: ByteString = this.unknownFields,
	)=PrivateRoomCoinsNotEnough(room_call_id= room_call_id, not_enough_minute= not_enough_minute, unknownFields= unknownFields)
	
	/**
	 * a serializer for this msg
	 */
	public companion object {
		private const val serialVersionUID: Long = 0L
		
		// encodedSize must match the bytes written by both encode overloads, because that size
		// becomes the length prefix when this message is nested in another.
		@JvmField
		public val ADAPTER: ProtoAdapter<PrivateRoomCoinsNotEnough> = object : ProtoAdapter<PrivateRoomCoinsNotEnough>(
			FieldEncoding.LENGTH_DELIMITED, 
			PrivateRoomCoinsNotEnough::class,
			"ty" + "pe.googleapis.com/api.hiiu.PrivateRoomCoinsNotEnough",
			Syntax.PROTO_3, 
			null, 
			"ap" + "i/notify.proto"
		) {
			override fun encodedSize(value: PrivateRoomCoinsNotEnough): Int {
				var size = value.unknownFields.size
				if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
				// For example, not_enough_minute = 300 adds 3 bytes: one key byte for tag 2 and a
				// 2-byte varint, since 300 is above 127. A negative count takes a 10-byte varint.
				if (value.not_enough_minute != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.not_enough_minute)
				return size
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ProtoWriter, value: PrivateRoomCoinsNotEnough) {
				// Tag 1 is written before tag 2 here, even though the constructor lists the fields
				// the other way round.
				if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
				if (value.not_enough_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.not_enough_minute)
				writer.writeBytes(value.unknownFields)
			}
			
			@Throws(IOException::class)
			override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCoinsNotEnough) {
				// ReverseProtoWriter fills its output from the end backwards, so writing tag 2
				// before tag 1 here gives the same byte layout as the forward encode.
				writer.writeBytes(value.unknownFields)
				if (value.not_enough_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.not_enough_minute)
				if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
			}
			
			@Throws(IOException::class)
			override fun decode(reader: ProtoReader): PrivateRoomCoinsNotEnough {
				var room_call_id: String = ""
				var not_enough_minute: Long = 0
				// The token from beginMessage must be handed to endMessageAndGetUnknownFields to
				// close this message and collect the skipped fields.
				val token = reader.beginMessage()
				while (true){
					when (val tag = reader.nextTag()) {
						-1->break
						// Repeated tags keep their last value. nextTag returns -1 at the end of
						// this message's bytes, which ends the loop.
						1->room_call_id = ProtoAdapter.STRING.decode(reader)
						2->not_enough_minute = ProtoAdapter.INT64.decode(reader)
						else->reader.readUnknownField(tag)
					}
				}
				// Tags that are absent leave their defaults, so empty input yields an empty
				// room_call_id and not_enough_minute 0.
				return PrivateRoomCoinsNotEnough(
					room_call_id = room_call_id, 
					not_enough_minute = not_enough_minute, 
					unknownFields = reader.endMessageAndGetUnknownFields(token)
				)
			}
			
			// Both fields are kept as they are, and only the unknown fields are dropped.
			override fun redact(value: PrivateRoomCoinsNotEnough): PrivateRoomCoinsNotEnough = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
