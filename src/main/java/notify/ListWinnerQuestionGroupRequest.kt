/*
 * Carries a room call id and a list of already used question ids as a proto3 message, and converts
 * it to and from protobuf bytes through the ADAPTER in the companion object. The constructor and
 * copy build instances. The adapter's decode collects fields from a reader and passes them to the
 * constructor, while encodedSize and both encode methods read the properties back out in tag
 * order. Tags that decode does not recognise are kept in unknownFields and written back unchanged
 * on encode, so they survive a round trip.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListWinnerQuestionGroupRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 0,
  )
  val roomCallId: String = "",
  usedQuestionIdList: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListWinnerQuestionGroupRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "usedQuestionIdList",
    schemaIndex = 1,
  )
  /**
   * Declared in the body rather than the constructor, so the value passed in goes through
   * immutableCopyOf before it is stored; equals, hashCode and the adapter all read this property.
   */
  val usedQuestionIdList: List<String> = immutableCopyOf("used_question_id_list", usedQuestionIdList)

  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListWinnerQuestionGroupRequest) return false
    // Unknown bytes count toward equality: two requests with the same id and list but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (roomCallId != other.roomCallId) return false
    if (usedQuestionIdList != other.usedQuestionIdList) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning not yet computed; a hash that really
    // works out to zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + roomCallId.hashCode()
      result = result * 37 + usedQuestionIdList.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """room_call_id=${sanitize(roomCallId)}"""
    // The room id is always printed, even when empty, but the list only when it has entries;
    // roomCallId "r1" with no ids prints just room_call_id=r1 inside the braces.
    if (usedQuestionIdList.isNotEmpty()) result += """used_question_id_list=${sanitize(usedQuestionIdList)}"""
    return result.joinToString(prefix = "ListWinerQuestionGroupReq{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString): ListWinnerQuestionGroupRequest =
      ListWinnerQuestionGroupRequest(roomCallId, usedQuestionIdList, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListWinnerQuestionGroupRequest> =
        object : ProtoAdapter<ListWinnerQuestionGroupRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListWinnerQuestionGroupRequest::class, 
      "type" + ".googleapis.com/api.hiiu.ListWinerQuestionGroupReq", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(`value`: ListWinnerQuestionGroupRequest): Int {
        var size = value.unknownFields.size
        // An empty id adds nothing, matching encode, which skips it; "abc" adds one tag byte, one
        // length byte and three data bytes, 5 in all.
        if (value.roomCallId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.roomCallId)
        // Every list entry is sized as its own tagged field: ["x","yz"] gives 3 plus 4, so 7
        // bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.usedQuestionIdList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListWinnerQuestionGroupRequest) {
        if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in the opposite order to the forward encode because this writer fills its buffer
      // back to front, so the bytes still come out as tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ListWinnerQuestionGroupRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
        if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
      }

      override fun decode(reader: ProtoReader): ListWinnerQuestionGroupRequest {
        var roomCallId: String = ""
        val usedQuestionIdList = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 2 appends one entry, keeping wire order and duplicates.
            2 -> usedQuestionIdList.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListWinnerQuestionGroupRequest(
          roomCallId = roomCallId,
          usedQuestionIdList = usedQuestionIdList,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; no field here is marked for redaction, so the id and list
      // are kept as they are.
      override fun redact(`value`: ListWinnerQuestionGroupRequest): ListWinnerQuestionGroupRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
