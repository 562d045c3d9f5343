/*
 * Holds a proto3 message with five fields: deadline and belong_uid as 64-bit integers, a
 * GiftLimitType, a 32-bit level and an optional GiftTag, plus unrecognised bytes in unknownFields.
 * The companion ADAPTER sizes, encodes and decodes it, skipping every field at its default (0,
 * GIFT_LIMIT_TYPE_NONE or a null tag). An unrecognised GiftLimitType number is kept in
 * unknownFields rather than failing the decode. tag is the only nullable field, and its sizing,
 * encoding, decoding and redaction are delegated to GiftTag.ADAPTER.
 */
package app.gift2

import app.thumbnail.StringDecoder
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
 * Parameters follow tag order 1 to 5, so positional construction in copy and the no-arg
 * constructor lines up with the tags; belong_uid maps to the JSON name belongUid.
 */
public class GiftLimit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val deadline: Long,
  @field:WireField(
    tag = 2,
    adapter =
        "com.jalsazo.lib.pbrevenue.GiftLimitType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: GiftLimitType,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val level: Int,
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.pbrevenue.GiftTag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val tag: GiftTag?,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "belongUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val belong_uid: Long,
  unknownFields: ByteString,
) : Message<GiftLimit, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message  = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; hidden from Kotlin so construction goes through the constructors or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftLimit) return false
    // tag is compared with ==, so two null tags match and non-null tags are compared by GiftTag's
    // own equals.
    if (unknownFields != other.unknownFields) return false
    if (deadline != other.deadline) return false
    if (type != other.type) return false
    if (level != other.level) return false
    if (tag != other.tag) return false
    if (belong_uid != other.belong_uid) return false
    return true
  }

  override fun hashCode(): Int {
    // A null tag contributes 0 to the sum; the result is cached in super.hashCode, where 0 means
    // not yet computed, so a true hash of 0 is recomputed each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + deadline.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + belong_uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.CommonUtils.decodeText("adline=de")}$deadline"""
    result += """${StringDecoder.CommonUtils.decodeText("pe=ty")}$type"""
    result += """${StringDecoder.CommonUtils.decodeText("vel=le")}$level"""
    // tag appears only when non-null, so the text has four or five entries, each labelled via
    // StringDecoder.CommonUtils.decodeText.
    if (tag != null) result += """${StringDecoder.CommonUtils.decodeText("g=ta")}$tag"""
    result += """${StringDecoder.CommonUtils.decodeText("long_uid=be")}$belong_uid"""
    return result.joinToString(prefix =
        "${StringDecoder.CommonUtils.decodeText("ftLimit{Gi")}", separator = """, """,
        postfix = """${StringDecoder.CommonUtils.decodeText("}")}""")
  }

  /**
   * All defaults, including a null tag; this instance encodes to no bytes.
   */
  public constructor() : this(0L, GiftLimitType.GIFT_LIMIT_TYPE_NONE, 0, null, 0L,
      ByteString.EMPTY)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftLimit> = object : ProtoAdapter<GiftLimit>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftLimit::class, 
      "type.googleapis.com/pbrevenue.GiftLimit", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      override fun encodedSize(value: GiftLimit): Int {
        var size = value.unknownFields.size
        // Example: deadline 1000 costs 1 key byte + 2 varint bytes = 3, while level -1 costs 1 +
        // 10 = 11 because a negative int32 is sign-extended to a 64-bit varint.
        if (value.deadline != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.deadline)
        if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) size +=
            GiftLimitType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.level)
        // Only a non-null tag adds bytes; GiftTag.ADAPTER.encodedSizeWithTag accounts for its key
        // and contents.
        if (value.tag != null) size += GiftTag.ADAPTER.encodedSizeWithTag(4, value.tag)
        if (value.belong_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.belong_uid)
        return size
      }

      // Must produce exactly encodedSize bytes, in ascending tag order with unknown bytes
      // appended, because enclosing messages rely on that length.
      override fun encode(writer: ProtoWriter, value: GiftLimit) {
        if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
        if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(
            writer, 2, value.type)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
        if (value.tag != null) GiftTag.ADAPTER.encodeWithTag(writer, 4, value.tag)
        if (value.belong_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belong_uid)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse (unknown bytes, then tags 5 down to 1) since
      // ReverseProtoWriter prepends, so both writers give identical output.
      override fun encode(writer: ReverseProtoWriter, value: GiftLimit) {
        writer.writeBytes(value.unknownFields)
        if (value.belong_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belong_uid)
        if (value.tag != null) GiftTag.ADAPTER.encodeWithTag(writer, 4, value.tag)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
        if (value.type != GiftLimitType.GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(
            writer, 2, value.type)
        if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
      }

      override fun decode(reader: ProtoReader): GiftLimit {
        // Absent fields keep these defaults; a repeated scalar tag overwrites the earlier value.
        var deadline: Long = 0L
        var type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE
        var level: Int = 0
        var tag: GiftTag? = null
        var belong_uid: Long = 0L
        // The lambda parameter is tag_ so it does not shadow the local tag that holds the decoded
        // GiftTag.
        val unknownFields = reader.forEachTag { tag_ ->
          when (tag_) {
            1 -> deadline = ProtoAdapter.INT64.decode(reader)
            // An unrecognised enum number is stored as a VARINT unknown field under tag 2, leaving
            // type at its previous value, normally GIFT_LIMIT_TYPE_NONE, so a re-encode still
            // carries the number.
            2 -> try {
              type = GiftLimitType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(
                  tag = tag_,
                  fieldEncoding = FieldEncoding.VARINT,
                  value = e.value.toLong()
              )
            }
            3 -> level = ProtoAdapter.INT32.decode(reader)
            // A repeated tag 4 replaces the earlier GiftTag rather than merging the two.
            4 -> tag = GiftTag.ADAPTER.decode(reader)
            5 -> belong_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag_)
          }
        }
        return GiftLimit(
          deadline = deadline,
          type = type,
          level = level,
          tag = tag,
          belong_uid = belong_uid,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and also redacts the nested tag through GiftTag.ADAPTER, leaving a
      // null tag as null; the scalar fields are copied as they are.
      override fun redact(value: GiftLimit): GiftLimit = GiftLimit.copy(
        value,
        value.tag?.let(GiftTag.ADAPTER::redact),
        ByteString.EMPTY
      )
    }

    /** Returns a copy of [message] with the given tag and unknown fields. */
    @JvmStatic
    public fun copy(message: GiftLimit, tag: GiftTag?, unknownFields: ByteString): GiftLimit =
        GiftLimit(message.deadline, message.type, message.level, tag, message.belong_uid,
            unknownFields)

    // Fixed serialization version for the class.
    private const val serialVersionUID: Long = 0L
  }
}
