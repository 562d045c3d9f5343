/*
 * Immutable proto3 message describing an IM intimacy reward status: availability, remaining time,
 * reward amount, description and icon. It also keeps any unknown fields read from the wire. The
 * companion ADAPTER does all sizing, encoding and decoding. Each field is written only when it
 * differs from its proto3 default, so an all-default message encodes to its unknown fields alone.
 * equals and hashCode cover the same five fields plus unknownFields, and the hash is cached in the
 * base Message.
 */
package app.relation

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * IM亲密度奖励领取状态
 */
class IntimacyIMRewardStatus(
  /**
   * 是否可领取
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val available: Boolean = false,
  /**
   * 剩余时间
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "leftTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val left_time: Long = 0L,
  /**
   * 奖励亲密度数值
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val reward: Long = 0L,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val desc: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntimacyIMRewardStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported for this message, and newBuilder always throws AssertionError. New
   * values are made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122)
      .plus(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
          .substring(0, 120)
      )
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyIMRewardStatus) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (available != other.available) return false
    if (left_time != other.left_time) return false
    if (reward != other.reward) return false
    if (desc != other.desc) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode holds the cached result, and zero means it has not been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. For example,
      // with an unknownFields hash h and available=true (hash 1231), the value becomes h*37+1231.
      result = result * 37 + available.hashCode()
      result = result * 37 + left_time.hashCode()
      result = result * 37 + reward.hashCode()
      result = result * 37 + desc.hashCode()
      result = result * 37 + icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Builds one name=value part per field in declaration order. The string fields pass through
   * sanitize before the parts are joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.decode("ailable=av")}$available"""
    result += """${StringDecoder.decode("ft_time=le")}$left_time"""
    result += """${StringDecoder.decode("ward=re")}$reward"""
    result += """${StringDecoder.decode("sc=de")}${sanitize(desc)}"""
    result += """${StringDecoder.decode("on=ic")}${sanitize(icon)}"""
    return result.joinToString(
      prefix = StringDecoder.decode("timacyIMRewardStatus{In"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Keeps all five field values and replaces only the unknown fields; redact relies on this.
   */
  fun copy(unknownFields: ByteString): IntimacyIMRewardStatus =
    IntimacyIMRewardStatus(available, left_time, reward, desc, icon, unknownFields)

  companion object {
    // Length-delimited proto3 adapter. The type URL and the proto file path given here identify
    // the message type.
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyIMRewardStatus> = object : ProtoAdapter<IntimacyIMRewardStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntimacyIMRewardStatus::class, 
      "ty".plus("pe.googleapis.com/api.relation.IntimacyIMRewardStatus"), 
      Syntax.PROTO_3, 
      null, 
      "ap".plus("i/relation.proto")
    ) {
      // Starts from the byte count of the unknown fields and adds the tagged size of each
      // non-default field. These are exactly the fields that encode writes, so the size matches
      // the bytes produced.
      override fun encodedSize(value: IntimacyIMRewardStatus): Int {
        var size = value.unknownFields.size
        if (value.available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available)
        if (value.left_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.left_time)
        if (value.reward != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reward)
        if (value.desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
        return size
      }

      // The forward writer emits tags 1 through 5 in order and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: IntimacyIMRewardStatus) {
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
        if (value.left_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.left_time)
        if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward)
        if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order:
      // unknown fields first, then tags 5 down to 1. The resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyIMRewardStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
        if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
        if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reward)
        if (value.left_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.left_time)
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
      }

      // The locals start at proto3 defaults, so a tag missing from the input keeps its default. If
      // a tag appears more than once, the value read last wins.
      override fun decode(reader: ProtoReader): IntimacyIMRewardStatus {
        var available: Boolean = false
        var left_time: Long = 0L
        var reward: Long = 0L
        var desc: String = ""
        var icon: String = ""
        // forEachTag returns the bytes that readUnknownField collected for unrecognized tags, so
        // unknown data survives a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available = ProtoAdapter.BOOL.decode(reader)
            2 -> left_time = ProtoAdapter.INT64.decode(reader)
            3 -> reward = ProtoAdapter.INT64.decode(reader)
            4 -> desc = ProtoAdapter.STRING.decode(reader)
            5 -> icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyIMRewardStatus(
          available = available,
          left_time = left_time,
          reward = reward,
          desc = desc,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields. None of the five known fields are marked for
      // redaction, so their values remain.
      override fun redact(value: IntimacyIMRewardStatus): IntimacyIMRewardStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version used for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
