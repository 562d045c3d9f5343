/*
 * Holds an immutable proto3 message with ten fields (four strings, two enums, three Int64 values
 * and two repeated message lists) and carries its binary codec in the companion ADAPTER. Data
 * comes in through the constructor or decode and goes out through encodedSize followed by either
 * encode overload. All three encode paths use the same rule of skipping defaults, so the computed
 * size and the written bytes agree. Unrecognized tags and unknown enum numbers travel in
 * unknownFields and are written back after the known fields, so a round trip keeps data this
 * schema cannot name.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import app.user2.AuditResult
import okio.ByteString
import app.model3.File2

/**
 * Scalar fields use OMIT_IDENTITY: an empty string, a NONE enum or 0L counts as absent and is
 * never written, so a reader cannot tell an explicit default from a missing field. The two list
 * parameters are not properties here; they are copied into the properties declared in the class
 * body.
 */
public class AuditLiveReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "liveId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val live_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.AuditResult#ADAPTER",
    jsonName = "auditResult",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val audit_result: AuditResult = AuditResult.AUDIT_RESULT_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val reason: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "subReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val sub_reason: String = "",
  files: List<File2> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.api.admin.AuditScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val scene: AuditScene = AuditScene.AUDIT_SCENE_NONE,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "auditId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val audit_id: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "showAuditPopAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val show_audit_pop_at: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "responseSec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val response_sec: Long = 0L,
  reasons: List<AuditReason> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditLiveReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.sconfig.model.File#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  // Stores an unmodifiable copy of the caller's list, so changing the list passed in afterwards
  // does not change this message.
  public val files: List<File2> = immutableCopyOf("files", files)

  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.api.admin.AuditReason#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Copied the same way as files; decode appends elements in wire order, so the order is kept.
  public val reasons: List<AuditReason> = immutableCopyOf("reasons", reasons)

  // Always throws; there is no builder, so use copy to get a changed instance.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields first, then every field. Lists compare element by element, so two
  // messages whose files are in a different order are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditLiveReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (audit_result != other.audit_result) return false
    if (reason != other.reason) return false
    if (sub_reason != other.sub_reason) return false
    if (files != other.files) return false
    if (scene != other.scene) return false
    if (audit_id != other.audit_id) return false
    if (show_audit_pop_at != other.show_audit_pop_at) return false
    if (response_sec != other.response_sec) return false
    if (reasons != other.reasons) return false
    return true
  }

  // Computes the hash lazily and caches it in the base class's hashCode slot, with 0 meaning not
  // yet computed; the message is immutable, so the cache never goes stale. Each step multiplies by
  // 37 and adds the next field's hash. For example, if unknownFields hashed to h and live_id were
  // empty, the value after two steps would be h*37+0. If the final result is exactly 0, it is
  // recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + audit_result.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + sub_reason.hashCode()
      result = result * 37 + files.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + audit_id.hashCode()
      result = result * 37 + show_audit_pop_at.hashCode()
      result = result * 37 + response_sec.hashCode()
      result = result * 37 + reasons.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings go through sanitize before printing. The two lists appear only when non-empty, while
  // every scalar is printed even at its default, so a default message shows audit_id=0 but no
  // files entry.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """live_id=${sanitize(live_id)}"""
    result += """audit_result=$audit_result"""
    result += """reason=${sanitize(reason)}"""
    result += """sub_reason=${sanitize(sub_reason)}"""
    if (files.isNotEmpty()) result += """files=$files"""
    result += """scene=$scene"""
    result += """audit_id=$audit_id"""
    result += """show_audit_pop_at=$show_audit_pop_at"""
    result += """response_sec=$response_sec"""
    if (reasons.isNotEmpty()) result += """reasons=$reasons"""
    return result.joinToString(prefix = "AuditLiveReq{", separator = ", ", postfix = "}")
  }

  // Parameters are camelCase but are passed to the constructor by position, so their order must
  // match the constructor's. Lists passed in are copied again there, and keeping the default
  // unknownFields carries unrecognized data into the new instance.
  public fun copy(
    liveId: String = this.live_id,
    auditResult: AuditResult = this.audit_result,
    reason: String = this.reason,
    subReason: String = this.sub_reason,
    files: List<File2> = this.files,
    scene: AuditScene = this.scene,
    auditId: Long = this.audit_id,
    showAuditPopAt: Long = this.show_audit_pop_at,
    responseSec: Long = this.response_sec,
    reasons: List<AuditReason> = this.reasons,
    unknownFields: ByteString = this.unknownFields,
  ): AuditLiveReq = AuditLiveReq(liveId, auditResult, reason, subReason, files, scene, auditId,
      showAuditPopAt, responseSec, reasons, unknownFields)

  public companion object {
    // The codec that the Message base class uses for serialization. It is LENGTH_DELIMITED because
    // a nested message is written as a length-prefixed byte blob.
    @JvmField
    public val ADAPTER: ProtoAdapter<AuditLiveReq> = object : ProtoAdapter<AuditLiveReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditLiveReq::class, 
      "type.googleapis.com/api.admin.AuditLiveReq", 
      PROTO_3, 
      null, 
      "api/admin.proto"
    ) {
      // Must return exactly the number of bytes encode writes, because writers size length
      // prefixes from it. It therefore repeats encode's skip conditions field by field.
      public override fun encodedSize(value: AuditLiveReq): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.audit_result != AuditResult.AUDIT_RESULT_NONE) size +=
            AuditResult.ADAPTER.encodedSizeWithTag(2, value.audit_result)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        if (value.sub_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.sub_reason)
        // No emptiness check is needed: the repeated adapter adds zero for an empty list and one
        // tagged entry per element otherwise.
        size += File2.ADAPTER.asRepeated().encodedSizeWithTag(5, value.files)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE) size +=
            AuditScene.ADAPTER.encodedSizeWithTag(6, value.scene)
        if (value.audit_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.audit_id)
        if (value.show_audit_pop_at != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(8, value.show_audit_pop_at)
        if (value.response_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9,
            value.response_sec)
        size += AuditReason.ADAPTER.asRepeated().encodedSizeWithTag(10, value.reasons)
        return size
      }

      // Writes known fields in ascending tag order, then appends unknownFields unchanged, so
      // preserved data always follows the known fields.
      public override fun encode(writer: ProtoWriter, value: AuditLiveReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.audit_result != AuditResult.AUDIT_RESULT_NONE)
            AuditResult.ADAPTER.encodeWithTag(writer, 2, value.audit_result)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.sub_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_reason)
        File2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE)
            AuditScene.ADAPTER.encodeWithTag(writer, 6, value.scene)
        if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.audit_id)
        if (value.show_audit_pop_at != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.show_audit_pop_at)
        if (value.response_sec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.response_sec)
        AuditReason.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.reasons)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode. unknownFields is written first here and ends up last, and tag 1 is written last
      // and ends up first, which gives the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, value: AuditLiveReq) {
        writer.writeBytes(value.unknownFields)
        AuditReason.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.reasons)
        if (value.response_sec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.response_sec)
        if (value.show_audit_pop_at != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.show_audit_pop_at)
        if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.audit_id)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE)
            AuditScene.ADAPTER.encodeWithTag(writer, 6, value.scene)
        File2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
        if (value.sub_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_reason)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.audit_result != AuditResult.AUDIT_RESULT_NONE)
            AuditResult.ADAPTER.encodeWithTag(writer, 2, value.audit_result)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      // Every local starts at its default, so an absent tag decodes to the default. If a scalar
      // tag appears more than once, the last occurrence wins, while tags 5 and 10 append.
      public override fun decode(reader: ProtoReader): AuditLiveReq {
        var liveId: String = ""
        var auditResult: AuditResult = AuditResult.AUDIT_RESULT_NONE
        var reason: String = ""
        var sub_reason: String = ""
        val files = mutableListOf<File2>()
        var scene: AuditScene = AuditScene.AUDIT_SCENE_NONE
        var audit_id: Long = 0L
        var show_audit_pop_at: Long = 0L
        var response_sec: Long = 0L
        val reasons = mutableListOf<AuditReason>()
        // forEachTag visits each tag and returns the bytes collected by addUnknownField and
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> liveId = ProtoAdapter.STRING.decode(reader)
            // An enum number not defined in AuditResult leaves auditResult at NONE and stores the
            // raw number under tag 2 as an unknown varint. A value such as 99 is therefore kept
            // and emitted again on re-encode rather than dropped.
            2 -> try {
              auditResult = AuditResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            4 -> sub_reason = ProtoAdapter.STRING.decode(reader)
            5 -> files.add(File2.ADAPTER.decode(reader))
            // Handles an unknown scene number the same way as tag 2.
            6 -> try {
              scene = AuditScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> audit_id = ProtoAdapter.INT64.decode(reader)
            8 -> show_audit_pop_at = ProtoAdapter.INT64.decode(reader)
            9 -> response_sec = ProtoAdapter.INT64.decode(reader)
            10 -> reasons.add(AuditReason.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable local lists into unmodifiable ones.
        return AuditLiveReq(
          live_id = liveId,
          audit_result = auditResult,
          reason = reason,
          sub_reason = sub_reason,
          files = files,
          scene = scene,
          audit_id = audit_id,
          show_audit_pop_at = show_audit_pop_at,
          response_sec = response_sec,
          reasons = reasons,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts each list element through its own adapter. The scalar
      // fields are copied unchanged because none of them is marked for redaction.
      public override fun redact(value: AuditLiveReq): AuditLiveReq = value.copy(
        files = value.files.redactElements(File2.ADAPTER),
        reasons = value.reasons.redactElements(AuditReason.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of the message class.
    private const val serialVersionUID: Long = 0L
  }
}
