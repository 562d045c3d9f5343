/*
 * Wraps a list of UserActionConfig entries as a proto3 message and turns it into protobuf bytes
 * and back through the ADAPTER in its companion. The constructor keeps the list as an unmodifiable
 * copy. ADAPTER writes each entry under tag 1 and rebuilds the list in wire order on decode.
 * Fields that ADAPTER does not recognise are kept as raw unknownFields bytes, which equals,
 * hashCode and re-encoding all carry along; only redact drops them.
 */
package api.muser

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
import text.StringDecoder

class ReportUserActionReq(
  actions: List<UserActionConfig> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportUserActionReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.muser.UserActionConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored as an unmodifiable copy, so later edits to the caller's list do not reach the message.
   */
  val actions: List<UserActionConfig> = immutableCopyOf("ac" + "tions", actions)

  /**
   * Always throws, so there is no builder; a changed request has to be made with the constructor.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Bu" + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportUserActionReq) return false
    // Unknown bytes count here: two requests with equal actions but different unrecognised fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (actions != other.actions) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the base class field; a hash that works out to 0 looks uncached,
    // so it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + actions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (actions.isNotEmpty()) result += "ac" + "tions=" + actions
    return result.joinToString(prefix = StringDecoder.decode("portUserActionReq{Re"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportUserActionReq> = object :
        ProtoAdapter<ReportUserActionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportUserActionReq::class, 
      "ty" + "pe.googleapis.com/api.muser.ReportUserActionReq", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/user.proto"
    ) {
      override fun encodedSize(value: ReportUserActionReq): Int {
        var size = value.unknownFields.size
        // Each element adds its own tag, length prefix and body; an empty list adds nothing.
        size += UserActionConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.actions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportUserActionReq) {
        UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first puts them
      // after the actions in the output, the same bytes the forward encode gives.
      override fun encode(writer: ReverseProtoWriter, value: ReportUserActionReq) {
        writer.writeBytes(value.unknownFields)
        UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
      }

      override fun decode(reader: ProtoReader): ReportUserActionReq {
        val actions = mutableListOf<UserActionConfig>()
        // The lambda runs once per field until the message ends, and the call returns the
        // unrecognised fields it gathered; each tag 1 appends, so wire order is kept and a missing
        // field gives an empty list.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> actions.add(UserActionConfig.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportUserActionReq(
          actions = actions,
          unknownFields = unknownFields
        )
      }

      // Runs each element through UserActionConfig's redact and drops this message's unknown
      // bytes.
      override fun redact(value: ReportUserActionReq): ReportUserActionReq = ReportUserActionReq(
        actions = value.actions.redactElements(UserActionConfig.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
