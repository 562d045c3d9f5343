/*
 * Defines an immutable proto3 message with an audit status on field 1 and a list of string labels
 * on field 5, plus the Wire adapter that converts it to and from protobuf bytes. Instances come
 * from the constructor or `copy`. The companion `ADAPTER` sizes and encodes fields in a fixed
 * order and decodes by collecting tags into locals before building the message. Bytes for
 * unrecognised tags are kept in `unknownFields`, so they survive a decode and re-encode, and they
 * count in equality and hashing.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class AuditResult(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.comm.api.moment.AuditStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: AuditStatus = AuditStatus.AUDIT_STATUS_NONE,
  labels: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditResult, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Stored through Wire's `immutableCopyOf`, so the field is read-only whatever list the caller
   * passed; the name string is only used to label errors.
   */
  public val labels: List<String> = immutableCopyOf("labels", labels)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditResult) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (labels != other.labels) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning "not yet computed", so a message
    // whose real hash is 0 is recomputed on every call. The result is
    // ((unknownFields·37)+status)·37+labels.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + labels.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "status=$status"
    // Status is always printed, even at its default, but labels only when non-empty, so a default
    // message prints "AuditResult{status=AUDIT_STATUS_NONE}".
    if (labels.isNotEmpty()) result += "labels=${sanitize(labels)}"
    return result.joinToString(prefix = "AuditResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: AuditStatus = this.status,
    labels: List<String> = this.labels,
    unknownFields: ByteString = this.unknownFields
  ): AuditResult = AuditResult(status, labels, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuditResult> = object : ProtoAdapter<AuditResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditResult::class, 
      "type.googleapis.com/comm.api.moment.AuditResult", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: AuditResult): Int {
        var size = value.unknownFields.size
        // Proto3 identity rule: a status of `AUDIT_STATUS_NONE` adds zero bytes here and is
        // skipped in both `encode` methods, which keeps the size and the written bytes in
        // agreement. An empty label list also adds 0.
        size += if (value.status != AuditStatus.AUDIT_STATUS_NONE) AuditStatus.ADAPTER.encodedSizeWithTag(1, value.status) else 0
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.labels)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuditResult) {
        if (value.status != AuditStatus.AUDIT_STATUS_NONE) AuditStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.labels)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards: unknown
      // bytes, then tag 5, then tag 1. The output then reads tag 1, tag 5, unknown, the same as
      // the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: AuditResult) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.labels)
        if (value.status != AuditStatus.AUDIT_STATUS_NONE) AuditStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): AuditResult {
        var status: AuditStatus = AuditStatus.AUDIT_STATUS_NONE
        val labels = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching `AuditStatus` constant is not lost. It is stored as
            // an unknown varint under tag 1, and `status` keeps its default or any earlier value.
            1 ->             try {
              status = AuditStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-5 record appends one string, so labels keep wire order and duplicates stay.
            5 -> labels.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AuditResult(
          status = status,
          labels = labels,
          unknownFields = unknownFields
        )
      }

      // Only `unknownFields` is cleared; `status` and `labels` come back unchanged.
      override fun redact(value: AuditResult): AuditResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
