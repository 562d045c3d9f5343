/*
 * Holds a proto3 message made of two repeated nested messages and an integer status:
 * NewUserEvbeRoTaskDetail entries under tag 1, NewUserEvbeRoTaskReward entries under tag 2, and
 * task_status under tag 3. The companion ADAPTER converts it to and from bytes. For each list
 * element, encoding, sizing and redaction delegate to that element type's own ADAPTER. decode
 * appends one element each time tag 1 or 2 occurs, so list order follows wire order. Empty lists
 * and a task_status of 0 produce no bytes, and unrecognised tags survive a decode-encode round
 * trip as unknownFields.
 */
package app.live

import app.strings.StringDecoder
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

/**
 * list and reward_list arrive as plain constructor parameters and are stored through the
 * properties declared below; task_status defaults to 0.
 */
class NewUserEvbeRoTask(
  list: List<NewUserEvbeRoTaskDetail> = emptyList(),
  reward_list: List<NewUserEvbeRoTaskReward> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "taskStatus",
    schemaIndex = 2
  )
  val task_status: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewUserEvbeRoTask, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.live.NewUserEvbeRoTaskDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The incoming list is stored through immutableCopyOf, with the field name passed as its first
   * argument. decode hands in its own mutable accumulator here.
   */
  val list: List<NewUserEvbeRoTaskDetail> = immutableCopyOf("list", list)

  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.live.NewUserEvbeRoTaskReward#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "rewardList",
    schemaIndex = 1
  )
  /**
   * This gets the same handling as list. Both lists then take part in equals, hashCode and
   * toString by content.
   */
  val reward_list: List<NewUserEvbeRoTaskReward> = immutableCopyOf("reward_list", reward_list)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so no builder path exists; use copy to change values.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists are compared element by element in order, so the same rewards in a different order make
   * the messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewUserEvbeRoTask) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (reward_list != other.reward_list) return false
    if (task_status != other.task_status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode as in the other messages. List hashes are
    // content-based, so equal lists give equal hashes, as equals requires.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + reward_list.hashCode()
      result = result * 37 + task_status.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A list appears only when it is non-empty, while task_status is always printed, even when it
    // is 0.
    if (list.isNotEmpty()) result += """list=$list"""
    if (reward_list.isNotEmpty()) result += """reward_list=$reward_list"""
    result += StringDecoder.decode("sk_status=ta") + task_status
    return result.joinToString(prefix = StringDecoder.decode("wUserEvbeRoTask{Ne"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Any new lists passed here go through the constructor again, so they are stored the same way as
   * the originals.
   */
  public fun copy(
    list: List<NewUserEvbeRoTaskDetail> = this.list,
    reward_list: List<NewUserEvbeRoTaskReward> = this.reward_list,
    task_status: Int = this.task_status,
    unknownFields: ByteString = this.unknownFields
  ): NewUserEvbeRoTask = NewUserEvbeRoTask(list, reward_list, task_status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NewUserEvbeRoTask> = object :
        ProtoAdapter<NewUserEvbeRoTask>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewUserEvbeRoTask::class, 
      "type.googleapis.com/api.live.NewUserEvbeRoTask", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      public override fun encodedSize(`value`: NewUserEvbeRoTask): Int {
        // asRepeated sizes every element with its own key and length prefix, and an empty list
        // adds 0. task_status counts only when it is non-zero. A value of 5 adds 2 bytes (one key
        // byte for tag 3 plus one varint byte). A value of -1 adds 11, because INT32 sign-extends
        // negatives to a 10-byte varint.
        var size = value.unknownFields.size
        size += NewUserEvbeRoTaskDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        size += NewUserEvbeRoTaskReward.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reward_list)
        if (value.task_status != 0) size += INT32.encodedSizeWithTag(3, value.task_status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NewUserEvbeRoTask): Unit {
        // The forward order is tag 1 elements, then tag 2 elements, then task_status, with the
        // unknown bytes last.
        NewUserEvbeRoTaskDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        NewUserEvbeRoTaskReward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_list)
        if (value.task_status != 0) INT32.encodeWithTag(writer, 3, value.task_status)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: NewUserEvbeRoTask): Unit {
        // This mirrors the forward encode step for step in reverse, because ReverseProtoWriter
        // prepends. The final bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.task_status != 0) INT32.encodeWithTag(writer, 3, value.task_status)
        NewUserEvbeRoTaskReward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_list)
        NewUserEvbeRoTaskDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      public override fun decode(reader: ProtoReader): NewUserEvbeRoTask {
        // These are mutable accumulators. Each occurrence of tag 1 or 2 decodes one whole nested
        // message and appends it, so three tag-1 records give a three-element list in wire order.
        val list = mutableListOf<NewUserEvbeRoTaskDetail>()
        val rewardList = mutableListOf<NewUserEvbeRoTaskReward>()
        var taskStatus: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list.add(NewUserEvbeRoTaskDetail.ADAPTER.decode(reader))
            2 -> rewardList.add(NewUserEvbeRoTaskReward.ADAPTER.decode(reader))
            // task_status is a scalar, so if tag 3 occurs more than once, the last value read is
            // kept.
            3 -> taskStatus = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewUserEvbeRoTask(
          list = list,
          reward_list = rewardList,
          task_status = taskStatus,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by its own ADAPTER through redactElements, and unknownFields is
      // emptied. task_status is kept as it is.
      public override fun redact(`value`: NewUserEvbeRoTask): NewUserEvbeRoTask =
          value.copy(
        list = value.list.redactElements(NewUserEvbeRoTaskDetail.ADAPTER),
        reward_list = value.reward_list.redactElements(NewUserEvbeRoTaskReward.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
