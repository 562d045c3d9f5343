/*
 * Models a proto3 response carrying one repeated field, a list of QuestionGroup entries under tag
 * 1, plus unrecognized bytes in unknownFields. The constructor parameter goes through
 * immutableCopyOf, and only the resulting property is read by equals, hashCode, copy and the
 * companion ADAPTER. Encoding writes one tag-1 record per element in list order, so an empty list
 * adds nothing, and decoding appends each tag-1 record as it arrives. redact redacts every element
 * through QuestionGroup.ADAPTER and clears unknown fields.
 */
package notify

import app.flags.StringHelper
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class WinerQuestionGroupListResponse(
  question_group_list: List<QuestionGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WinerQuestionGroupListResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.jalsazo.lib.api.hiiu.WinerQuestionGroup#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "questionGroupList",
      schemaIndex = 0,
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor argument, not the argument
   * itself.
   */
  public val question_group_list: List<QuestionGroup> = immutableCopyOf(
    "estion_group_listqu".substring(17, 19) + "estion_group_listqu".substring(0, 17),
    question_group_list
  )

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; copy derives modified messages.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WinerQuestionGroupListResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element and order matters, so the same groups in a different
    // order do not compare equal.
    if (question_group_list != other.question_group_list) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash likewise depends on order; the total is cached in super.hashCode, with 0
      // meaning not yet computed.
      result = result * 37 + question_group_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is shown only when it has elements.
    if (question_group_list.isNotEmpty()) result += "estion_group_list=qu".substring(18, 20) +
        "estion_group_list=qu".substring(0, 18) + question_group_list
    return result.joinToString(
      separator = StringHelper.decode(", "),
      prefix = StringHelper.decode("stWinerQuestionGroupRsp{Li"),
      postfix = StringHelper.decode("}"),
    )
  }

  public fun copy(question_group_list: List<QuestionGroup> = this.question_group_list,
      unknownFields: ByteString = this.unknownFields): WinerQuestionGroupListResponse =
      WinerQuestionGroupListResponse(question_group_list, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<WinerQuestionGroupListResponse> = object :
        ProtoAdapter<WinerQuestionGroupListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      WinerQuestionGroupListResponse::class, 
      "type.googleapis.com/api.hiiu.ListWinerQuestionGroupRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      public override fun encodedSize(`value`: WinerQuestionGroupListResponse): Int {
        var size = value.unknownFields.size
        // Each element counts separately; for example, two groups of 3 encoded bytes each add 2 ×
        // (1 key + 1 length + 3) = 10 bytes, and an empty list adds 0.
        size += QuestionGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.question_group_list)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WinerQuestionGroupListResponse) {
        QuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_group_list)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: WinerQuestionGroupListResponse) {
        // Unknown bytes go first here because the reverse writer fills from the end, which gives
        // the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        QuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_group_list)
      }

      public override fun decode(reader: ProtoReader): WinerQuestionGroupListResponse {
        val question_group_list = mutableListOf<QuestionGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record decodes one group and appends it, so wire order becomes list
            // order.
            1 -> question_group_list.add(QuestionGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return WinerQuestionGroupListResponse(
          question_group_list = question_group_list,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by QuestionGroup.ADAPTER, so redaction reaches inside the groups;
      // unknown fields are dropped.
      public override fun redact(`value`: WinerQuestionGroupListResponse):
          WinerQuestionGroupListResponse = value.copy(
        question_group_list = value.question_group_list.redactElements(QuestionGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
