/*
 * Carries three daily audit figures as a proto3 message: two 64-bit counts and an average response
 * time in seconds. The companion ADAPTER converts instances to bytes and back. encodedSize and
 * both encode methods skip any field equal to its default, and decode restores skipped fields to
 * that default, so after a round trip a zero value and an absent field look the same. Unrecognized
 * tags are kept in unknownFields and written back after the known fields.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class QueryDailyAuditDataRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "auditCnt",
    schemaIndex = 0,
  )
  val audit_cnt: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemPushAuditCnt",
    schemaIndex = 1,
  )
  val system_push_audit_cnt: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avgResponseSecond",
    schemaIndex = 2,
  )
  val avg_response_second: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryDailyAuditDataRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryDailyAuditDataRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (audit_cnt != other.audit_cnt) return false
    if (system_push_audit_cnt != other.system_push_audit_cnt) return false
    if (!avg_response_second.equals(other.avg_response_second)) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A message whose
    // hash really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so swapping the values of
      // audit_cnt and system_push_audit_cnt normally changes the hash.
      result = result * 37 + audit_cnt.hashCode()
      result = result * 37 + system_push_audit_cnt.hashCode()
      result = result * 37 + avg_response_second.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "audit_cnt=$audit_cnt"
    result += "system_push_audit_cnt=$system_push_audit_cnt"
    result += "avg_response_second=$avg_response_second"
    // Produces, for example, QueryDailyAuditDataRsp{audit_cnt=3, system_push_audit_cnt=1,
    // avg_response_second=2.5}, and unknownFields are never printed.
    return result.joinToString(prefix = "QueryDailyAuditDataRsp{", separator = ", ", postfix = "}")
  }

  /**
   * By default the copy keeps the current unknownFields, which is why redact only has to override
   * that one argument.
   */
  fun copy(
    audit_cnt: Long = this.audit_cnt,
    system_push_audit_cnt: Long = this.system_push_audit_cnt,
    avg_response_second: Float = this.avg_response_second,
    unknownFields: ByteString = this.unknownFields,
  ): QueryDailyAuditDataRsp = QueryDailyAuditDataRsp(audit_cnt, system_push_audit_cnt, avg_response_second,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryDailyAuditDataRsp> = object : ProtoAdapter<QueryDailyAuditDataRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryDailyAuditDataRsp::class, 
      "type.googleapis.com/api.admin.QueryDailyAuditDataRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/admin.proto"
    ) {
      override fun encodedSize(value: QueryDailyAuditDataRsp): Int {
        var size = value.unknownFields.size
        // Each nonzero count adds its tag byte plus its varint length. For example, audit_cnt = 5
        // costs 2 bytes, while any negative int64 takes a 10-byte varint.
        if (value.audit_cnt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.audit_cnt)
        if (value.system_push_audit_cnt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.system_push_audit_cnt)
        // A nonzero float always costs 5 bytes: one tag byte plus four fixed bytes.
        if (!value.avg_response_second.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.avg_response_second)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QueryDailyAuditDataRsp) {
        if (value.audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audit_cnt)
        if (value.system_push_audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.system_push_audit_cnt)
        if (!value.avg_response_second.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.avg_response_second)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing fields in reverse order
      // (unknown bytes first, tag 1 last) produces the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: QueryDailyAuditDataRsp) {
        writer.writeBytes(value.unknownFields)
        if (!value.avg_response_second.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.avg_response_second)
        if (value.system_push_audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.system_push_audit_cnt)
        if (value.audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audit_cnt)
      }

      override fun decode(reader: ProtoReader): QueryDailyAuditDataRsp {
        var audit_cnt: Long = 0L
        var system_push_audit_cnt: Long = 0L
        var avg_response_second: Float = 0f
        // forEachTag runs the block once per field read and returns the bytes gathered through
        // readUnknownField. If a known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> audit_cnt = ProtoAdapter.INT64.decode(reader)
            2 -> system_push_audit_cnt = ProtoAdapter.INT64.decode(reader)
            3 -> avg_response_second = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryDailyAuditDataRsp(
          audit_cnt = audit_cnt,
          system_push_audit_cnt = system_push_audit_cnt,
          avg_response_second = avg_response_second,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps all three figures.
      override fun redact(value: QueryDailyAuditDataRsp): QueryDailyAuditDataRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
