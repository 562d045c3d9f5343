/*
 * Defines a proto3 Wire message holding a question id string and a repeated list of used question
 * ids, plus retained unknown bytes. The companion ADAPTER sizes, encodes and decodes it, and
 * decoding keeps unrecognised tags so that re-encoding writes them back. Equality and hashing
 * include those unknown bytes, and the hash is cached in the Message base field after first use.
 * Instances are immutable, so copy is the only way to derive a changed value.
 */
package notify

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class HandleFunGameParam(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "questionId",
    schemaIndex = 0,
  )
  val questionId: String = "",
  usedQuestionIdList: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HandleFunGameParam, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "usedQuestionIdList",
    schemaIndex = 1,
  )
  /**
   * The caller's list goes through immutableCopyOf with a label formed by rotating the literal's
   * last two characters, indices 19 and 20, to the front.
   */
  val usedQuestionIdList: List<String> = immutableCopyOf("ed_question_id_listus".substring(19, 21) + "ed_question_id_listus".substring(0, 19), usedQuestionIdList)

  /**
   * Always throws, so callers must use copy instead of a builder. The message is the literal with
   * its last two characters moved to the front.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HandleFunGameParam) return false
    // Unknown fields are compared first, so two messages with equal known fields but different
    // retained bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (questionId != other.questionId) return false
    if (usedQuestionIdList != other.usedQuestionIdList) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. A hash that really sums to 0
    // is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + questionId.hashCode()
      result = result * 37 + usedQuestionIdList.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("estion_id=qu") + sanitize(questionId)
    // questionId is always printed, even when empty, but the list is printed only when it has
    // entries.
    if (usedQuestionIdList.isNotEmpty()) result += StringDecoder.decode("ed_question_id_list=us") + sanitize(usedQuestionIdList)
    return result.joinToString(prefix = StringDecoder.decode("ndleFunGameParmam{Ha"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    questionId: String = this.questionId,
    usedQuestionIdList: List<String> = this.usedQuestionIdList,
    unknownFields: ByteString = this.unknownFields,
  ): HandleFunGameParam = HandleFunGameParam(questionId, usedQuestionIdList, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<HandleFunGameParam> = object : ProtoAdapter<HandleFunGameParam>(
      FieldEncoding.LENGTH_DELIMITED, 
      HandleFunGameParam::class, 
      "ty" + "pe.googleapis.com/api.hiiu.HandleFunGameParmam", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/private_room.proto"
    ) {
      // This must agree byte for byte with both encoders. An empty questionId adds nothing. For
      // example, "ab" adds one tag byte, one length byte and two data bytes, so 4 in total.
      public override fun encodedSize(`value`: HandleFunGameParam): Int {
        var size = value.unknownFields.size
        if (value.questionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.questionId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.usedQuestionIdList)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HandleFunGameParam) {
        if (value.questionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.questionId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields back to front, so the final bytes come out in the same
      // order as the forward encoder: tag 1, then tag 2, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: HandleFunGameParam) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
        if (value.questionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.questionId)
      }

      // Each tag 2 occurrence appends to the list in order, and a repeated tag 1 keeps only the
      // last value. Unknown tags are buffered by readUnknownField and returned by forEachTag.
      public override fun decode(reader: ProtoReader): HandleFunGameParam {
        var questionId: String = ""
        val usedQuestionIdList = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> questionId = ProtoAdapter.STRING.decode(reader)
            2 -> usedQuestionIdList.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HandleFunGameParam(
          questionId = questionId,
          usedQuestionIdList = usedQuestionIdList,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; questionId and the list pass through unchanged.
      public override fun redact(`value`: HandleFunGameParam): HandleFunGameParam = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
