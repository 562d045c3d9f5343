/*
 * Holds a proto3 message that pairs an optional ElbeLioItem reward (tag 1) with the after_recharge
 * flag (tag 2), and converts it through the companion ADAPTER. A null reward and a false flag are
 * not written, and decode leaves them at those values when their tags are absent.
 * ElbeLioItem.ADAPTER sizes, writes, reads and redacts the nested reward, so this type only frames
 * it under tag 1.
 */
package app.live

import app.strings.StringDecoder
import app.user2.ElbeLioItem
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null reward means the field is absent. A present but empty ElbeLioItem is different: it is
 * still written as tag 1 with a zero-length body.
 */
class NewUserEvbeRoTaskReward(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.ElbeLioItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val reward: ElbeLioItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "afterRecharge",
    schemaIndex = 1
  )
  val after_recharge: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewUserEvbeRoTaskReward, Nothing>(ADAPTER, unknownFields) {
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
   * reward is compared with ElbeLioItem's equals, and two null rewards count as equal.
   * unknownFields also takes part in the comparison.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewUserEvbeRoTaskReward) return false
    if (unknownFields != other.unknownFields) return false
    if (reward != other.reward) return false
    if (after_recharge != other.after_recharge) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, and a null reward contributes 0 at its step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reward?.hashCode() ?: 0)
      result = result * 37 + after_recharge.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // reward is printed only when present, while after_recharge is always printed.
    if (reward != null) result += """reward=$reward"""
    result += StringDecoder.decode("ter_recharge=af") + after_recharge
    return result.joinToString(prefix = StringDecoder.decode("wUserEvbeRoTaskReward{Ne"), separator = ", ", postfix =
        StringDecoder.decode("}"))
  }

  /**
   * copy(reward = null) drops the reward. If the argument is left at its default, the same reward
   * reference is passed on.
   */
  public fun copy(
    reward: ElbeLioItem? = this.reward,
    after_recharge: Boolean = this.after_recharge,
    unknownFields: ByteString = this.unknownFields
  ): NewUserEvbeRoTaskReward = NewUserEvbeRoTaskReward(reward, after_recharge, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NewUserEvbeRoTaskReward> = object :
        ProtoAdapter<NewUserEvbeRoTaskReward>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewUserEvbeRoTaskReward::class, 
      "type.googleapis.com/api.live.NewUserEvbeRoTaskReward", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      public override fun encodedSize(`value`: NewUserEvbeRoTaskReward): Int {
        // This mirrors encode. A present reward adds a key byte, a length varint and the nested
        // size from ElbeLioItem.ADAPTER, and after_recharge = true adds 2 bytes.
        var size = value.unknownFields.size
        if (value.reward != null) size += ElbeLioItem.ADAPTER.encodedSizeWithTag(1, value.reward)
        if (value.after_recharge != false) size += BOOL.encodedSizeWithTag(2, value.after_recharge)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NewUserEvbeRoTaskReward): Unit {
        // The forward order is tag 1, then tag 2, then the unknown bytes.
        if (value.reward != null) ElbeLioItem.ADAPTER.encodeWithTag(writer, 1, value.reward)
        if (value.after_recharge != false) BOOL.encodeWithTag(writer, 2, value.after_recharge)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: NewUserEvbeRoTaskReward):
          Unit {
        // This is the reverse of the forward encode, because ReverseProtoWriter prepends, so the
        // output bytes come out in the same order.
        writer.writeBytes(value.unknownFields)
        if (value.after_recharge != false) BOOL.encodeWithTag(writer, 2, value.after_recharge)
        if (value.reward != null) ElbeLioItem.ADAPTER.encodeWithTag(writer, 1, value.reward)
      }

      public override fun decode(reader: ProtoReader): NewUserEvbeRoTaskReward {
        var reward: ElbeLioItem? = null
        var afterRecharge: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested message is read whole by ElbeLioItem.ADAPTER. If tag 1 occurs twice, the
            // later reward replaces the earlier one rather than being merged with it.
            1 -> reward = ElbeLioItem.ADAPTER.decode(reader)
            2 -> afterRecharge = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewUserEvbeRoTaskReward(
          reward = reward,
          after_recharge = afterRecharge,
          unknownFields = unknownFields
        )
      }

      // reward is redacted through ElbeLioItem.ADAPTER when present and stays null otherwise.
      // after_recharge is kept, and unknownFields is emptied.
      public override fun redact(`value`: NewUserEvbeRoTaskReward): NewUserEvbeRoTaskReward =
          value.copy(
        reward = value.reward?.let(ElbeLioItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
