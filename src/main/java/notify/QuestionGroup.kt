/*
 * Defines a protobuf message holding a repeated list of WinerQuestion entries, plus a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it for the Wire runtime. Wire bytes the
 * message does not recognise are kept in unknownFields, and equality, hashing and both encoders
 * take them into account. Decoding collects every field 1 entry into a list and builds a new
 * instance. Redaction rebuilds the message from redacted elements and drops the unknown bytes.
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

class QuestionGroup(
    question_list: List<WinerQuestion> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuestionGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.jalsazo.lib.api.hiiu.WinerQuestion#ADAPTER",
      jsonName = "questionList",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf rather than as passed; the string argument is the
   * field name that call uses.
   */
  val question_list: List<WinerQuestion> = immutableCopyOf("question_list", question_list)

  /**
   * Always throws, so instances can only be made through the constructor.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuestionGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (question_list != other.question_list) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that really
   * is 0 is recomputed on every call; with unknownFields hash h and list hash q the result is h *
   * 37 + q.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + question_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as WinerQuestionGroup{}.
    if (question_list.isNotEmpty()) result += """question_list=$question_list"""
    return result.joinToString(prefix = "WinerQuestionGroup{", separator = ", ", postfix = "}")
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<QuestionGroup> = object : ProtoAdapter<QuestionGroup>(
          FieldEncoding.LENGTH_DELIMITED, 
          QuestionGroup::class, 
          "type.googleapis.com/api.hiiu.WinerQuestionGroup", 
          Syntax.PROTO_3, 
          null, 
          "api/private_room.proto"
        ) {
      // Adds the unknown bytes to the tagged size of each list element; an empty list adds 0, so a
      // fresh empty message has size 0.
      override fun encodedSize(value: QuestionGroup): Int {
        var size = value.unknownFields.size
        size += WinerQuestion.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.question_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuestionGroup) {
        WinerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_list)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so writing the unknown bytes
      // first places them after field 1, the same byte order the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, value: QuestionGroup) {
        writer.writeBytes(value.unknownFields)
        WinerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_list)
      }

      override fun decode(reader: ProtoReader): QuestionGroup {
        val questionList = mutableListOf<WinerQuestion>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each field 1 occurrence appends one element, so repeated entries build up in wire
            // order.
            1 -> questionList.add(WinerQuestion.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return QuestionGroup(
          question_list = questionList,
          unknownFields = unknownFields
        )
      }

      // Each question goes through WinerQuestion's own redaction, and the unknown bytes are
      // dropped.
      override fun redact(value: QuestionGroup): QuestionGroup = QuestionGroup(
        question_list = value.question_list.redactElements(WinerQuestion.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
