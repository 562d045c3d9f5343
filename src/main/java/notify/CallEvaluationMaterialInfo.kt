/*
 * Holds an immutable proto3 message about a call's evaluation materials and converts it to and
 * from protobuf bytes through the companion ADAPTER. Decoding reads each tag into a local default
 * and then builds the message. Encoding skips any scalar still at its default, so an absent field
 * and a default one give the same bytes. Tags the decoder does not know are kept as unknownFields,
 * written back on encode and dropped by redact.
 */
package notify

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
import okio.ByteString

/**
 * The four scalar fields are OMIT_IDENTITY, so they are left off the wire when they equal their
 * defaults. materials is the only repeated field, and call_info is the only nullable one, which is
 * absent rather than defaulted.
 */
class CallEvaluationMaterialInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "channelId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val channel_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.hiiu.CallScene#ADAPTER",
    jsonName = "callScene",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val call_scene: CallScene = CallScene.CALL_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isNeedEvaluation",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val is_need_evaluation: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isCanNextMatch",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val is_can_next_match: Boolean = false,
  materials: List<CallEvaluationMaterial> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.api.hiiu.EvaluationCallInfo#ADAPTER",
    jsonName = "callInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val call_info: EvaluationCallInfo? = null,
  unknownFieldBytes: ByteString = ByteString.EMPTY
) : Message<CallEvaluationMaterialInfo, Nothing>(ADAPTER, unknownFieldBytes) {
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.api.hiiu.CallEvaluationMaterial#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  /**
   * The constructor argument is copied into an immutable list here. Later changes to the caller's
   * list, such as the mutable list that decode fills, therefore do not show through this message.
   */
  val materials: List<CallEvaluationMaterial> = immutableCopyOf("materials", materials)

  /**
   * Always throws; build new values with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * unknownFields are compared first, so two messages that differ only in preserved unknown bytes
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallEvaluationMaterialInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (channel_id != other.channel_id) return false
    if (call_scene != other.call_scene) return false
    if (is_need_evaluation != other.is_need_evaluation) return false
    if (is_can_next_match != other.is_can_next_match) return false
    if (materials != other.materials) return false
    if (call_info != other.call_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really works out to 0 is recomputed on every call. Caching is valid because
   * every field is read-only.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + call_scene.hashCode()
      result = result * 37 + is_need_evaluation.hashCode()
      result = result * 37 + is_can_next_match.hashCode()
      result = result * 37 + materials.hashCode()
      result = result * 37 + (call_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * channel_id goes through sanitize before printing. materials and call_info appear only when
   * non-empty or non-null, while the four scalars always appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """channel_id=${sanitize(channel_id)}"""
    result += """call_scene=$call_scene"""
    result += """is_need_evaluation=$is_need_evaluation"""
    result += """is_can_next_match=$is_can_next_match"""
    if (materials.isNotEmpty()) result += """materials=$materials"""
    if (call_info != null) result += """call_info=$call_info"""
    return result.joinToString(prefix = "CallEvaluationMaterialInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Only the list, nested message and unknown bytes can be replaced; the four scalars are carried
   * over unchanged, which is all redact needs.
   */
  fun copy(
    materials: List<CallEvaluationMaterial>,
    call_info: EvaluationCallInfo?,
    unknownFieldBytes: ByteString
  ): CallEvaluationMaterialInfo = CallEvaluationMaterialInfo(channel_id, call_scene, is_need_evaluation,
      is_can_next_match, materials, call_info, unknownFieldBytes)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallEvaluationMaterialInfo> = object : ProtoAdapter<CallEvaluationMaterialInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      CallEvaluationMaterialInfo::class,
      "type.googleapis.com/api.hiiu.CallEvaluationMaterialInfo",
      PROTO_3,
      null,
      "api/call.proto"
    ) {
      // Must test exactly the same conditions as encode, or a length prefix computed from this
      // size will not match the bytes written. Example: with only is_need_evaluation true, the
      // size is 1 byte of tag-3 key plus 1 byte of value, which is 2.
      override fun encodedSize(value: CallEvaluationMaterialInfo): Int {
        var size = value.unknownFields.size
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) size += CallScene.ADAPTER.encodedSizeWithTag(2, value.call_scene)
        if (value.is_need_evaluation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_need_evaluation)
        if (value.is_can_next_match != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_can_next_match)
        // The repeated adapter adds nothing for an empty list, so no guard is needed; each element
        // becomes its own tag-5 length-delimited record.
        size += CallEvaluationMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, value.materials)
        if (value.call_info != null) size += EvaluationCallInfo.ADAPTER.encodedSizeWithTag(6, value.call_info)
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: CallEvaluationMaterialInfo) {
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 2,
            value.call_scene)
        if (value.is_need_evaluation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_need_evaluation)
        if (value.is_can_next_match != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_can_next_match)
        CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
        if (value.call_info != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6, value.call_info)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the pieces go in opposite order:
      // unknown bytes first and tag 1 last. The finished bytes then match the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CallEvaluationMaterialInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.call_info != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6, value.call_info)
        CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
        if (value.is_can_next_match != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_can_next_match)
        if (value.is_need_evaluation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_need_evaluation)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 2,
            value.call_scene)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
      }

      // If a tag repeats, the last value replaces earlier ones for the scalars and for call_info,
      // while each tag-5 record is appended to materials.
      override fun decode(reader: ProtoReader): CallEvaluationMaterialInfo {
        var channelId: String = ""
        var callScene: CallScene = CallScene.CALL_SCENE_NONE
        var needEvaluation: Boolean = false
        var canNextMatch: Boolean = false
        val materials = mutableListOf<CallEvaluationMaterial>()
        var callInfo: EvaluationCallInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channelId = ProtoAdapter.STRING.decode(reader)
            // An enum number that CallScene does not define is kept as an unknown varint under tag
            // 2, and callScene stays CALL_SCENE_NONE. Re-encoding then writes the original number
            // back among the unknown bytes.
            2 -> try {
              callScene = CallScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> needEvaluation = ProtoAdapter.BOOL.decode(reader)
            4 -> canNextMatch = ProtoAdapter.BOOL.decode(reader)
            5 -> materials.add(CallEvaluationMaterial.ADAPTER.decode(reader))
            6 -> callInfo = EvaluationCallInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallEvaluationMaterialInfo(
          channel_id = channelId,
          call_scene = callScene,
          is_need_evaluation = needEvaluation,
          is_can_next_match = canNextMatch,
          materials = materials,
          call_info = callInfo,
          unknownFieldBytes = unknownFields
        )
      }

      // Each material and call_info is redacted through its own adapter and the unknown bytes are
      // dropped. The scalars pass through unchanged.
      override fun redact(value: CallEvaluationMaterialInfo): CallEvaluationMaterialInfo = value.copy(
        materials = value.materials.redactElements(CallEvaluationMaterial.ADAPTER),
        call_info = value.call_info?.let(EvaluationCallInfo.ADAPTER::redact),
        unknownFieldBytes = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
