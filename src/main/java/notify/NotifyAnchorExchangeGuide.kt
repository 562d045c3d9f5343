/*
 * Holds two 64-bit counts, reward_coins and current_beans, as an immutable proto3 message, with
 * the companion ADAPTER doing all wire encoding and decoding. The adapter writes a field only when
 * it is non-zero, so an instance with both counts at 0 encodes to its unknown-field bytes alone.
 * Decoding keeps any tag it does not recognise in unknownFields, so those bytes are written back
 * out on re-encode. equals and hashCode both take unknownFields into account.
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
import okio.ByteString

/**
 * Both counts default to 0L, which is the proto3 default and is never written to the wire.
 */
class NotifyAnchorExchangeGuide(
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rewardCoins",
    schemaIndex = 0
  )
  public val reward_coins: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentBeans",
    schemaIndex = 1
  )
  public val current_beans: Long = 0L
) : Message<NotifyAnchorExchangeGuide, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyAnchorExchangeGuide) return false
    if (unknownFields != other.unknownFields) return false
    if (reward_coins != other.reward_coins) return false
    if (current_beans != other.current_beans) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, so swapping the
      // two counts usually changes the hash.
      result = result * 37 + reward_coins.hashCode()
      result = result * 37 + current_beans.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reward_coins=$reward_coins"""
    result += """current_beans=$current_beans"""
    return result.joinToString(prefix = """NotifyAnchorExchangeGuide{""", separator = ", ",
        postfix = """}""")
  }

  /**
   * Returns a new instance and leaves this one unchanged, since the class is immutable.
   */
  public fun copy(
    unknownFields: ByteString = this.unknownFields,
    reward_coins: Long = this.reward_coins,
    current_beans: Long = this.current_beans
  ): NotifyAnchorExchangeGuide = NotifyAnchorExchangeGuide(unknownFields, reward_coins, current_beans)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyAnchorExchangeGuide> = object :
        ProtoAdapter<NotifyAnchorExchangeGuide>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyAnchorExchangeGuide::class, 
      "type.googleapis.com/api.hiiu.NotifyAnchorExchangeGuide", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Must match the bytes that encode writes. For example, reward_coins = 5 costs 1 key byte
      // plus 1 varint byte, so 2 bytes. current_beans = -1 costs 1 + 10 = 11 bytes, because a
      // negative INT64 always takes ten varint bytes.
      override fun encodedSize(value: NotifyAnchorExchangeGuide): Int {
        var size = value.unknownFields.size
        if (value.reward_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.reward_coins)
        if (value.current_beans != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.current_beans)
        return size
      }

      // The forward writer emits tags in ascending order, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: NotifyAnchorExchangeGuide) {
        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reward_coins)
        if (value.current_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.current_beans)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the calls run in the opposite order
      // to yield the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: NotifyAnchorExchangeGuide) {
        writer.writeBytes(value.unknownFields)
        if (value.current_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.current_beans)
        if (value.reward_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reward_coins)
      }

      // If a tag repeats, the later value overwrites the earlier one. A count that is absent stays
      // 0.
      override fun decode(reader: ProtoReader): NotifyAnchorExchangeGuide {
        var reward_coins: Long = 0L
        var current_beans: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reward_coins = ProtoAdapter.INT64.decode(reader)
            2 -> current_beans = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyAnchorExchangeGuide(
          reward_coins = reward_coins,
          current_beans = current_beans,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared, because neither count is marked as redacted.
      override fun redact(value: NotifyAnchorExchangeGuide): NotifyAnchorExchangeGuide = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
