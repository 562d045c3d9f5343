/*
 * Holds a proto3 message with a 64-bit uid, an optional nested CallEvaluationMaterialInfo, and any
 * unrecognized wire bytes in unknownFields. The companion ADAPTER does all binary work:
 * encodedSize must match what both encode overloads write, decode rebuilds an instance tag by tag,
 * and redact returns a scrubbed copy. New values come only from copy, since newBuilder always
 * throws.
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
import strings.StringHelper
import text.StringListHelper
import okio.ByteString

/**
 * With OMIT_IDENTITY, a uid of 0 and a null material_info are never written and decode back to
 * those same defaults; tags 1 and 2 must match the branches in decode.
 */
class NotifyCallEvaluation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.hiiu.CallEvaluationMaterialInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "materialInfo",
    schemaIndex = 1
  )
  val material_info: CallEvaluationMaterialInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCallEvaluation, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available for this message.
  override fun newBuilder(): Nothing {
    val message =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // The text places characters 120 and 121 ahead of the first 120, so the literal needs at least
    // 122 characters.
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyCallEvaluation) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (material_info != other.material_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, with 0 meaning not yet computed, so a value that truly
    // hashes to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example with uid = 5 and no material_info: if h is the unknownFields hash, the result is
      // (h * 37 + 5) * 37.
      result = result * 37 + uid.hashCode()
      result = result * 37 + (material_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    StringListHelper.addAppended(StringBuilder().append(StringHelper.decode("d=ui")), uid, result)
    if (material_info != null) result += StringHelper.decode("terial_info=ma") + material_info
    return result.joinToString(prefix = StringHelper.decode("tifyCallEvaluationInfo{No"),
        separator = StringHelper.decode(", "), postfix = StringHelper.decode("}"))
  }

  fun copy(
    uid: Long = this.uid,
    material_info: CallEvaluationMaterialInfo? = this.material_info,
    unknownFields: ByteString = this.unknownFields
  ): NotifyCallEvaluation = NotifyCallEvaluation(uid, material_info, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyCallEvaluation> = object :
        ProtoAdapter<NotifyCallEvaluation>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyCallEvaluation::class, 
      "type.googleapis.com/api.hiiu.NotifyCallEvaluationInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyCallEvaluation): Int {
        var size = value.unknownFields.size
        // Each field costs a tag byte plus a varint: uid = 1 adds 2 bytes, while a negative uid is
        // sign-extended to a 10-byte varint and adds 11.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.material_info != null) size +=
            CallEvaluationMaterialInfo.ADAPTER.encodedSizeWithTag(2, value.material_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyCallEvaluation) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.material_info != null) CallEvaluationMaterialInfo.ADAPTER.encodeWithTag(writer, 2,
            value.material_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NotifyCallEvaluation) {
        // This writer fills its buffer from the end, so calls go in descending tag order with
        // unknown bytes first, which gives the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.material_info != null) CallEvaluationMaterialInfo.ADAPTER.encodeWithTag(writer, 2,
            value.material_info)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): NotifyCallEvaluation {
        var uid: Long = 0L
        var material_info: CallEvaluationMaterialInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value by plain assignment; tags never seen keep
            // 0 or null, and other tags go to unknownFields.
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> material_info = CallEvaluationMaterialInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyCallEvaluation(
          uid = uid,
          material_info = material_info,
          unknownFields = unknownFields
        )
      }

      // Keeps uid, redacts material_info through its own adapter when present, and drops all
      // unknown bytes.
      override fun redact(value: NotifyCallEvaluation): NotifyCallEvaluation = value.copy(
        material_info = value.material_info?.let(CallEvaluationMaterialInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
