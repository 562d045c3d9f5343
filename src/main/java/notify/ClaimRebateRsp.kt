/*
 * Holds an immutable proto3 message with a flag, a reason string and an optional CallRebateInfo,
 * and converts it to and from protobuf bytes through ADAPTER. The defaults false, the empty string
 * and null are treated as absent: they add nothing to the size or the encoded bytes, and they are
 * what decode leaves when a tag never appears. The nested CallRebateInfo is sized, written, read
 * and redacted by CallRebateInfo.ADAPTER. Unrecognized tags are kept in unknownFields, written
 * back on encode and included in equals and hashCode. New values come from copy.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ClaimRebateRsp(
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "canReceiveRebate", schemaIndex = 0)
  val can_receive_rebate: Boolean = false,
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "notReceiveRebateReason", schemaIndex = 1)
  val not_receive_rebate_reason: String = "",
  @WireField(tag = 3, adapter = "com.jalsazo.lib.api.hiiu.CallRebateInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "rebateInfo", schemaIndex = 2)
  val rebate_info: CallRebateInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimRebateRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so use copy to get a changed response.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimRebateRsp) return false
    // Preserved unknown bytes count, so equal known fields alone do not make two responses equal.
    if (unknownFields != other.unknownFields) return false
    if (can_receive_rebate != other.can_receive_rebate) return false
    if (not_receive_rebate_reason != other.not_receive_rebate_reason) return false
    if (rebate_info != other.rebate_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited field, and 0 means not computed. The flag adds the JVM
    // Boolean hash, 1231 for true or 1237 for false, then the reason, then rebate_info as 0 when
    // null, each step multiplying the prior result by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + can_receive_rebate.hashCode()
      result = result * 37 + not_receive_rebate_reason.hashCode()
      result = result * 37 + (rebate_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The flag and the sanitized reason are always printed, while rebate_info is printed only when
    // it is present.
    result += """can_receive_rebate=$can_receive_rebate"""
    result += """not_receive_rebate_reason=${sanitize(not_receive_rebate_reason)}"""
    if (rebate_info != null) result += """rebate_info=$rebate_info"""
    return result.joinToString(prefix = "ClaimRebateRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields.
   */
  fun copy(
    can_receive_rebate: Boolean = this.can_receive_rebate,
    not_receive_rebate_reason: String = this.not_receive_rebate_reason,
    rebate_info: CallRebateInfo? = this.rebate_info,
    unknownFields: ByteString = this.unknownFields,
  ): ClaimRebateRsp = ClaimRebateRsp(can_receive_rebate, not_receive_rebate_reason, rebate_info,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClaimRebateRsp> = object : ProtoAdapter<ClaimRebateRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimRebateRsp::class, 
      "type.googleapis.com/api.hiiu.ClaimRebateRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/call_rebate.proto"
    ) {
      override fun encodedSize(value: ClaimRebateRsp): Int {
        var size = value.unknownFields.size
        // Absent values add nothing. A true flag costs 2 bytes (key plus value), and reason "no"
        // costs 1 + 1 + 2 = 4, so that response with no rebate_info and no unknown bytes encodes
        // to 6 bytes.
        if (value.can_receive_rebate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_receive_rebate)
        if (value.not_receive_rebate_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.not_receive_rebate_reason)
        // CallRebateInfo.ADAPTER includes its own key and length prefix in this size, and skipping
        // null matches encode.
        if (value.rebate_info != null) size += CallRebateInfo.ADAPTER.encodedSizeWithTag(3, value.rebate_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClaimRebateRsp) {
        if (value.can_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_receive_rebate)
        if (value.not_receive_rebate_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.not_receive_rebate_reason)
        if (value.rebate_info != null) CallRebateInfo.ADAPTER.encodeWithTag(writer, 3, value.rebate_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown bytes go first and tags run 3, 2, 1.
      // This yields the same ascending layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ClaimRebateRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.rebate_info != null) CallRebateInfo.ADAPTER.encodeWithTag(writer, 3, value.rebate_info)
        if (value.not_receive_rebate_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.not_receive_rebate_reason)
        if (value.can_receive_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_receive_rebate)
      }

      override fun decode(reader: ProtoReader): ClaimRebateRsp {
        var can_receive_rebate: Boolean = false
        var not_receive_rebate_reason: String = ""
        var rebate_info: CallRebateInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag simply overwrites the earlier value, so the last one read wins.
            1 -> can_receive_rebate = ProtoAdapter.BOOL.decode(reader)
            2 -> not_receive_rebate_reason = ProtoAdapter.STRING.decode(reader)
            // A second tag-3 entry replaces the earlier CallRebateInfo rather than merging with
            // it.
            3 -> rebate_info = CallRebateInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClaimRebateRsp(
          can_receive_rebate = can_receive_rebate,
          not_receive_rebate_reason = not_receive_rebate_reason,
          rebate_info = rebate_info,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts rebate_info through its adapter when present. The flag and
      // the reason string are kept unchanged.
      override fun redact(value: ClaimRebateRsp): ClaimRebateRsp = value.copy(
        rebate_info = value.rebate_info?.let(CallRebateInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of instances.
    private const val serialVersionUID: Long = 0L
  }
}
