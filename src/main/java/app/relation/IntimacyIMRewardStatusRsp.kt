/*
 * Carries one optional IntimacyIMRewardStatus message under field tag 1 and converts it to and
 * from protobuf bytes through the ADAPTER companion. decode collects the tag-1 value and any
 * unrecognised fields, and encode writes both back. equals, hashCode and the size calculation all
 * include the kept unknown bytes, so a decode and re-encode keeps fields this class does not
 * model.
 */
package app.relation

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
 * A null status means field 1 was absent. OMIT_IDENTITY writes nothing for it, so null and a
 * missing field decode to the same value.
 */
class IntimacyIMRewardStatusRsp(
  @WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyIMRewardStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: IntimacyIMRewardStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyIMRewardStatusRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or from ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyIMRewardStatusRsp) return false
    // Unknown bytes take part in equality, so two responses with the same status but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed. A hash that really is
    // 0 is computed again on each call, which still gives the same value because every field is a
    // val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "GetIntimacyIMRewardStatusRsp{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntimacyIMRewardStatusRsp> = object :
        ProtoAdapter<IntimacyIMRewardStatusRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntimacyIMRewardStatusRsp::class, 
      "type.googleapis.com/api.relation.GetIntimacyIMRewardStatusRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      public override fun encodedSize(value: IntimacyIMRewardStatusRsp): Int {
        var size = value.unknownFields.size
        if (value.status != null) size +=
            IntimacyIMRewardStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: IntimacyIMRewardStatusRsp): Unit {
        if (value.status != null) IntimacyIMRewardStatus.ADAPTER.encodeWithTag(writer, 1,
            value.status)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: IntimacyIMRewardStatusRsp):
          Unit {
        // The reverse writer fills its buffer from the end, so writing unknown fields first and
        // status last gives the same byte order as the forward encode: tag 1, then the unknown
        // fields.
        writer.writeBytes(value.unknownFields)
        if (value.status != null) IntimacyIMRewardStatus.ADAPTER.encodeWithTag(writer, 1,
            value.status)
      }

      public override fun decode(reader: ProtoReader): IntimacyIMRewardStatusRsp {
        var status: IntimacyIMRewardStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each read replaces the previous value, so the last
            // occurrence wins.
            1 -> status = IntimacyIMRewardStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyIMRewardStatusRsp(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and passes status through its own adapter. A null status
      // stays null.
      public override fun redact(value: IntimacyIMRewardStatusRsp): IntimacyIMRewardStatusRsp =
          IntimacyIMRewardStatusRsp(
        status = value.status?.let(IntimacyIMRewardStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
