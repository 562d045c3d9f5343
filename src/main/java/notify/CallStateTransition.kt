/*
 * Holds one call state change as an immutable proto3 message: the reason, the states before and
 * after, an optional nested RTC state, a millisecond count, the user's role and id, and a free
 * string under tag 100. The companion ADAPTER is the only path between bytes and objects.
 * encodedSize and both encode overloads skip any field equal to its default, decode rebuilds an
 * instance tag by tag and keeps unrecognized data in unknownFields, and redact drops that data.
 * equals, hashCode and copy cover all eight fields plus unknownFields, so two messages are equal
 * only when their retained unknown bytes match too.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * message CallStateTransition: 通话状态转移
 * @param reason: 状态转变的原因
 * @param from_state: 变化前状态
 * @param to_state: 变化后状态
 * @param rtc_state: rtc状态
 * @param role: 用户角色
 * @param uid:用户id
 */
class CallStateTransition(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.CallStateTransferReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val reason: CallStateTransferReason = CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.CallState#ADAPTER",
        jsonName = "fromState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val from_state: CallState = CallState.CALL_STATE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.CallState#ADAPTER",
        jsonName = "toState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val to_state: CallState = CallState.CALL_STATE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.api.hiiu.RtcState#ADAPTER",
        jsonName = "rtcState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val rtc_state: RtcState? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "transferMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val transfer_ms: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.api.hiiu.CallRole#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val role: CallRole = CallRole.CALL_ROLE_NONE,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val expand: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateTransition, Nothing>(ADAPTER, unknownFields) {
  // message text is stored rotated by two characters
  override fun newBuilder(): Nothing = throw AssertionError(
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
          .substring(120, 122) +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
              .substring(0, 120))

  // Compares field by field. Two null rtc_state values count as equal, and the enum fields match
  // only on the same constant.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallStateTransition) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (from_state != other.from_state) return false
    if (to_state != other.to_state) return false
    if (rtc_state != other.rtc_state) return false
    if (transfer_ms != other.transfer_ms) return false
    if (role != other.role) return false
    if (uid != other.uid) return false
    if (expand != other.expand) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
  // message whose combined value really is 0 is recomputed on every call, which gives the same
  // answer because all fields are immutable. Fields are folded in declaration order with
  // multiplier 37, and a null rtc_state adds 0. For example, if unknownFields hashes to h, after
  // reason the result is h * 37 + reason.hashCode().
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + from_state.hashCode()
      result = result * 37 + to_state.hashCode()
      result = result * 37 + (rtc_state?.hashCode() ?: 0)
      result = result * 37 + transfer_ms.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + expand.hashCode()
      hashCode = result
    }
    return result
  }

  // Every field except rtc_state is always listed; rtc_state appears only when non-null. All
  // labels, the prefix and the postfix come from StringDecryptor.Companion.decode, and entries are
  // joined with ", ".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecryptor.Companion.decode("ason=re") + reason
    result += StringDecryptor.Companion.decode("om_state=fr") + from_state
    result += StringDecryptor.Companion.decode("_state=to") + to_state
    if (rtc_state != null) result += StringDecryptor.Companion.decode("c_state=rt") + rtc_state
    result += StringDecryptor.Companion.decode("ansfer_ms=tr") + transfer_ms
    result += StringDecryptor.Companion.decode("le=ro") + role
    result += StringDecryptor.Companion.decode("d=ui") + uid
    result += StringDecryptor.Companion.decode("pand=ex") + expand
    return result.joinToString(
      prefix = StringDecryptor.Companion.decode("llStateTransition{Ca"),
      separator = ", ",
      postfix = StringDecryptor.Companion.decode("}")
    )
  }

  // Each parameter defaults to the current value, so callers change only what they name; passing
  // null for rtc_state gives a copy without the nested state.
  fun copy(
    reason: CallStateTransferReason = this.reason,
    from_state: CallState = this.from_state,
    to_state: CallState = this.to_state,
    rtc_state: RtcState? = this.rtc_state,
    transfer_ms: Long = this.transfer_ms,
    role: CallRole = this.role,
    uid: Long = this.uid,
    expand: String = this.expand,
    unknownFields: ByteString = this.unknownFields,
  ): CallStateTransition = CallStateTransition(reason, from_state, to_state, rtc_state, transfer_ms,
      role, uid, expand, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The adapter is created once with the companion. It uses length-delimited encoding and proto3
    // syntax, so it can be nested in other messages; its type URL and source path are each built
    // by joining two literals.
    @JvmField
    val ADAPTER: ProtoAdapter<CallStateTransition> = object :
        ProtoAdapter<CallStateTransition>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallStateTransition::class, 
      "ty".plus("pe.googleapis.com/api.hiiu.CallStateTransition"),
      Syntax.PROTO_3, 
      null, 
      "ap".plus("i/call.proto")
    ) {
      // Must agree byte for byte with encode, because writers that nest this message use it as the
      // length prefix. Example: transfer_ms = 1500 adds a 1-byte key for tag 5 plus a 2-byte
      // varint, 3 in all; expand always needs a 2-byte key because tag 100 gives key value 802.
      override fun encodedSize(`value`: CallStateTransition): Int {
        var size = value.unknownFields.size
        if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE)
            size += CallStateTransferReason.ADAPTER.encodedSizeWithTag(1, value.reason)
        if (value.from_state != CallState.CALL_STATE_NONE)
            size += CallState.ADAPTER.encodedSizeWithTag(2, value.from_state)
        if (value.to_state != CallState.CALL_STATE_NONE)
            size += CallState.ADAPTER.encodedSizeWithTag(3, value.to_state)
        if (value.rtc_state != null) size += RtcState.ADAPTER.encodedSizeWithTag(4, value.rtc_state)
        if (value.transfer_ms != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.transfer_ms)
        if (value.role != CallRole.CALL_ROLE_NONE)
            size += CallRole.ADAPTER.encodedSizeWithTag(6, value.role)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.uid)
        if (value.expand != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.expand)
        return size
      }

      // Writes tags in ascending order and the retained unknown bytes last. A message with every
      // field at its default and no unknown fields encodes to zero bytes. rtc_state is written
      // whenever it is non-null, even if empty, so its presence survives a round trip.
      override fun encode(writer: ProtoWriter, `value`: CallStateTransition) {
        if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE)
            CallStateTransferReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        if (value.from_state != CallState.CALL_STATE_NONE)
            CallState.ADAPTER.encodeWithTag(writer, 2, value.from_state)
        if (value.to_state != CallState.CALL_STATE_NONE)
            CallState.ADAPTER.encodeWithTag(writer, 3, value.to_state)
        if (value.rtc_state != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtc_state)
        if (value.transfer_ms != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transfer_ms)
        if (value.role != CallRole.CALL_ROLE_NONE)
            CallRole.ADAPTER.encodeWithTag(writer, 6, value.role)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
        if (value.expand != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so fields go in reverse order.
      // The unknown bytes are written first here and still land last, giving the same layout as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CallStateTransition) {
        writer.writeBytes(value.unknownFields)
        if (value.expand != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
        if (value.role != CallRole.CALL_ROLE_NONE)
            CallRole.ADAPTER.encodeWithTag(writer, 6, value.role)
        if (value.transfer_ms != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transfer_ms)
        if (value.rtc_state != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtc_state)
        if (value.to_state != CallState.CALL_STATE_NONE)
            CallState.ADAPTER.encodeWithTag(writer, 3, value.to_state)
        if (value.from_state != CallState.CALL_STATE_NONE)
            CallState.ADAPTER.encodeWithTag(writer, 2, value.from_state)
        if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE)
            CallStateTransferReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
      }

      // Locals start at the defaults, so absent tags decode to them. The loop runs until nextTag
      // returns -1 at the end of this message. If a scalar tag appears more than once, the last
      // value wins; a repeated tag 4 replaces rtc_state rather than merging into it.
      override fun decode(reader: ProtoReader): CallStateTransition {
        var reason: CallStateTransferReason = CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE
        var from_state: CallState = CallState.CALL_STATE_NONE
        var to_state: CallState = CallState.CALL_STATE_NONE
        var rtc_state: RtcState? = null
        var transfer_ms: Long = 0L
        var role: CallRole = CallRole.CALL_ROLE_NONE
        var uid: Long = 0L
        var expand: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A number with no matching local enum constant throws EnumConstantNotFoundException.
            // The catch stores the raw number as a varint unknown field under the same tag, so
            // re-encoding keeps it while the property keeps its earlier value. For example, reason
            // 99 leaves reason at its default and puts tag 1 = 99 into unknownFields.
            1 -> try {
              reason = CallStateTransferReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              from_state = CallState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              to_state = CallState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The nested message is decoded by its own adapter. Unlike the enum fields there is no
            // catch here, so an error inside the nested payload propagates out of this decode.
            4 -> rtc_state = RtcState.ADAPTER.decode(reader)
            // transfer_ms and uid use plain int64, so a negative value takes a 10-byte varint on
            // the wire.
            5 -> transfer_ms = ProtoAdapter.INT64.decode(reader)
            6 -> try {
              role = CallRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> uid = ProtoAdapter.INT64.decode(reader)
            100 -> expand = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields must get the token from beginMessage and runs only after
        // the loop; it returns the bytes collected by readUnknownField and addUnknownField.
        return CallStateTransition(
          reason = reason,
          from_state = from_state,
          to_state = to_state,
          rtc_state = rtc_state,
          transfer_ms = transfer_ms,
          role = role,
          uid = uid,
          expand = expand,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops unknownFields and redacts the nested rtc_state through its own adapter,
      // leaving a null one null; every other field is copied unchanged.
      override fun redact(`value`: CallStateTransition): CallStateTransition = value.copy(
        rtc_state = value.rtc_state?.let(RtcState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
