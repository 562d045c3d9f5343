/*
 * Holds an immutable proto3 message of two strings and four 64-bit integers (a seconds count and
 * three uids), and turns it into protobuf bytes and back through the companion ADAPTER. Decoding
 * starts from local defaults, overwrites them as tags arrive, and builds the object once at the
 * end. Encoding skips every field that equals its default, then adds any unrecognised bytes kept
 * from decoding. encodedSize and both encode overloads use the same skip tests, so the predicted
 * size matches the bytes written, while equals, hashCode and toString cover the six fields plus
 * unknownFields.
 */
package notify

import app.flags.StringHelper
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Wire message `api.hiiu.PrivateRoomCallSeconds` from api/notify.proto.
 */
public class PrivateRoomCallSeconds(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 0,
  )
  public val room_call_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId",
    schemaIndex = 1,
  )
  public val channel_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val seconds: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callerUid",
    schemaIndex = 3,
  )
  public val caller_uid: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "calleeUid",
    schemaIndex = 4,
  )
  public val callee_uid: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "agentUid",
    schemaIndex = 5,
  )
  public val agent_uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomCallSeconds, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, since this type has no builder; new values come only from the constructor or
   * from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before the six fields, so two messages decoded from bytes that differ
   * only in an unrecognised tag are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomCallSeconds) return false
    if (unknownFields != other.unknownFields) return false
    if (room_call_id != other.room_call_id) return false
    if (channel_id != other.channel_id) return false
    if (seconds != other.seconds) return false
    if (caller_uid != other.caller_uid) return false
    if (callee_uid != other.callee_uid) return false
    if (agent_uid != other.agent_uid) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field's hash in declaration order, so reordering these lines changes every hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_call_id.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + seconds.hashCode()
      result = result * 37 + caller_uid.hashCode()
      result = result * 37 + callee_uid.hashCode()
      result = result * 37 + agent_uid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Builds one label-and-value entry per field, with labels produced by StringHelper.decode, and
   * joins them with a comma-space separator between a decoded prefix and postfix; the two strings
   * pass through sanitize while the longs print as-is.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringHelper.decode("om_call_id=ro")}${sanitize(room_call_id)}"""
    result += """${StringHelper.decode("annel_id=ch")}${sanitize(channel_id)}"""
    result += """${StringHelper.decode("conds=se")}$seconds"""
    result += """${StringHelper.decode("ller_uid=ca")}$caller_uid"""
    result += """${StringHelper.decode("llee_uid=ca")}$callee_uid"""
    result += """${StringHelper.decode("ent_uid=ag")}$agent_uid"""
    return result.joinToString(prefix = StringHelper.decode("ivateRoomCallSeconds{Pr"), separator = ", ",
        postfix = StringHelper.decode("}"))
  }

  /**
   * Only unknownFields can be swapped; all six field values carry over unchanged, which redact
   * depends on.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomCallSeconds =
      PrivateRoomCallSeconds(room_call_id, channel_id, seconds, caller_uid, callee_uid, agent_uid,
      unknownFields)

  public companion object {
    // One shared adapter, also passed to the Message superclass; it declares length-delimited
    // encoding, the type URL, proto3 syntax and the source proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomCallSeconds> = object :
        ProtoAdapter<PrivateRoomCallSeconds>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomCallSeconds::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomCallSeconds", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Starts from the raw length of unknownFields and adds key-plus-value bytes only for
      // non-default fields. For example seconds = 90 adds 2 bytes (one key byte for tag 3, one
      // varint byte), while agent_uid = -1 adds 11, because INT64 writes negatives as ten-byte
      // varints. An all-default message with no unknown fields has size 0.
      public override fun encodedSize(`value`: PrivateRoomCallSeconds): Int {
        var size = value.unknownFields.size
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.channel_id)
        if (value.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seconds)
        if (value.caller_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.caller_uid)
        if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.callee_uid)
        if (value.agent_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.agent_uid)
        return size
      }

      // Writes fields in ascending tag order with unknown bytes last; these skip tests must stay
      // identical to encodedSize or a length prefix computed from it would disagree with the bytes
      // written.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomCallSeconds) {
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds)
        if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.caller_uid)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.callee_uid)
        if (value.agent_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.agent_uid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so unknownFields go first and
      // fields follow in descending tag order; the finished bytes match the forward encode's
      // order.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomCallSeconds) {
        writer.writeBytes(value.unknownFields)
        if (value.agent_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.agent_uid)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.callee_uid)
        if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.caller_uid)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
      }

      // Every local starts at its proto3 default, so a tag missing from the input leaves 0 or an
      // empty string; if a tag repeats, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): PrivateRoomCallSeconds {
        var room_call_id: String = ""
        var channel_id: String = ""
        var seconds: Long = 0L
        var caller_uid: Long = 0L
        var callee_uid: Long = 0L
        var agent_uid: Long = 0L
        // forEachTag reads until the message ends and returns the bytes of each tag handed to
        // readUnknownField, which are kept in unknownFields and written again on encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room_call_id = ProtoAdapter.STRING.decode(reader)
            2 -> channel_id = ProtoAdapter.STRING.decode(reader)
            3 -> seconds = ProtoAdapter.INT64.decode(reader)
            4 -> caller_uid = ProtoAdapter.INT64.decode(reader)
            5 -> callee_uid = ProtoAdapter.INT64.decode(reader)
            6 -> agent_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomCallSeconds(
          room_call_id = room_call_id,
          channel_id = channel_id,
          seconds = seconds,
          caller_uid = caller_uid,
          callee_uid = callee_uid,
          agent_uid = agent_uid,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; no field here is marked for redaction, so all six values
      // survive.
      public override fun redact(`value`: PrivateRoomCallSeconds): PrivateRoomCallSeconds =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
