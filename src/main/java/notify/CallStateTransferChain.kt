/*
 * Holds an immutable proto3 message that pairs an optional CallInfo with an ordered list of
 * CallStateTransition entries, and converts it to and from protobuf bytes through the Wire
 * ProtoAdapter in ADAPTER. Size calculation, encoding, decoding and redaction hand each nested
 * value to CallInfo.ADAPTER or CallStateTransition.ADAPTER, so those adapters decide the inner
 * byte layout. Tags not handled here are kept in unknownFields on decode and written back on
 * encode, and they count in equals and hashCode. Changed values are made as new instances through
 * copy.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class CallStateTransferChain(
  @WireField(tag = 1, adapter = "com.jalsazo.lib.api.hiiu.CallInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "callInfo", schemaIndex = 0)
  val call_info: CallInfo? = null,
  transitions: List<CallStateTransition> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateTransferChain, Nothing>(ADAPTER, unknownFields) {
  @WireField(tag = 10, adapter =
      "com.jalsazo.lib.api.hiiu.CallStateTransition#ADAPTER", label = WireField.Label.REPEATED,
      schemaIndex = 1)
  /**
   * Keeps a read-only copy of the constructor argument, so later changes to the caller's list
   * cannot alter this message or its cached hash.
   */
  val transitions: List<CallStateTransition> = immutableCopyOf("transitions", transitions)

  /**
   * Builders are not offered: every call throws AssertionError, so derive changed messages with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallStateTransferChain) return false
    // Unknown fields are compared first, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (call_info != other.call_info) return false
    if (transitions != other.transitions) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call. The value is (u*37 + c)*37 + t, where u, c and
    // t are the hashes of unknownFields, call_info (0 when null) and transitions.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (call_info?.hashCode() ?: 0)
      result = result * 37 + transitions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (call_info != null) result += """call_info=$call_info"""
    // A null call_info and an empty list are left out, so a default message prints as
    // CallStateTransferChain{}.
    if (transitions.isNotEmpty()) result += """transitions=$transitions"""
    return result.joinToString(prefix = "CallStateTransferChain{", separator = ", ", postfix = "}")
  }

  fun copy(
    call_info: CallInfo? = this.call_info,
    transitions: List<CallStateTransition> = this.transitions,
    unknownFields: ByteString = this.unknownFields,
  ): CallStateTransferChain = CallStateTransferChain(call_info, transitions, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallStateTransferChain> = object : ProtoAdapter<CallStateTransferChain>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallStateTransferChain::class, 
      "type.googleapis.com/api.hiiu.CallStateTransferChain", 
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      override fun encodedSize(value: CallStateTransferChain): Int {
        var size = value.unknownFields.size
        size += if (value.call_info != null) CallInfo.ADAPTER.encodedSizeWithTag(1, value.call_info) else 0
        // Each element adds its own tag-10 entry, so an empty list adds 0 bytes. The checks must
        // stay the same as in encode, because this size is used for length prefixes.
        size += CallStateTransition.ADAPTER.asRepeated().encodedSizeWithTag(10, value.transitions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CallStateTransferChain) {
        if (value.call_info != null) CallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
        CallStateTransition.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.transitions)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end. The steps therefore run backwards:
      // unknown bytes, then tag 10, then tag 1. This gives the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: CallStateTransferChain) {
        writer.writeBytes(value.unknownFields)
        CallStateTransition.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.transitions)
        if (value.call_info != null) CallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
      }

      override fun decode(reader: ProtoReader): CallStateTransferChain {
        var call_info: CallInfo? = null
        val transitions = mutableListOf<CallStateTransition>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 entry replaces the earlier CallInfo rather than merging with it.
            1 -> call_info = CallInfo.ADAPTER.decode(reader)
            // Each tag-10 entry appends one transition, so wire order is kept. forEachTag collects
            // the other tags into the unknown bytes it returns.
            10 -> transitions.add(CallStateTransition.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CallStateTransferChain(
          call_info = call_info,
          transitions = transitions,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts call_info and every transition through their own adapters.
      override fun redact(value: CallStateTransferChain): CallStateTransferChain = value.copy(
        call_info = value.call_info?.let(CallInfo.ADAPTER::redact),
        transitions = value.transitions.redactElements(CallStateTransition.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
