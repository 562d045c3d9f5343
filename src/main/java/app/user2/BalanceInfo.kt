/*
 * Holds one proto3 message with a currency type, a 64-bit amount and a detail URL, plus any fields
 * this schema does not know, kept as raw bytes in unknownFields. The companion ADAPTER does all
 * wire work: encodedSize, both encode overloads and decode use tags 1 to 3 and skip any field
 * equal to its default, so a default value is absent on the wire and comes back as that default.
 * equals and hashCode include unknownFields, and hashCode caches its result. Since newBuilder
 * always throws, copy is how a changed instance is made.
 */
package app.user2

import LastFieldAppender.TrailingAppender
import app.format.NumberFields
import app.collections.ListJoiner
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
 * Constructor defaults are the proto3 identity values (NONE, 0L, empty string), which is what the
 * OMIT_IDENTITY label and the adapter's skip checks compare against.
 */
public class BalanceInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
    jsonName = "currencyType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "detailUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val detailUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BalanceInfo, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so callers cannot get a builder. The message is characters 120 and 121 of the
   * literal placed before characters 0 to 119.
   */
  public override fun newBuilder(): Nothing {
    val message =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  /**
   * Two instances with the same three fields but different unknownFields bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BalanceInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (currencyType != other.currencyType) return false
    if (amount != other.amount) return false
    if (detailUrl != other.detailUrl) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really is 0 is recomputed on each call. The value is ((u*37 + c)*37 + a)*37
   * + d, with Int overflow wrapping.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currencyType.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + detailUrl.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Pieces are built in tag order. currencyType is added to result directly, amount goes through
   * NumberFields.appendLong on a fresh builder, and detailUrl is added last by
   * TrailingAppender.appendLast before ListJoiner.join assembles the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("rrency_type=cu") + currencyType
    val detailUrlBuilder = NumberFields.appendLong(
      StringBuilder().append(StringDecoder.decode("ount=am")),
      amount,
      result
    ).append(StringDecoder.decode("tail_url=de"))
    return ListJoiner.join(
      result,
      TrailingAppender.appendLast(detailUrl, detailUrlBuilder, result, ", "),
      StringDecoder.decode("lanceInfo{Ba"),
      StringDecoder.decode("}"),
      null,
      56
    )
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. redact relies on this
   * to change only that one field.
   */
  public fun copy(
    currencyType: CurrencyType = this.currencyType,
    amount: Long = this.amount,
    detailUrl: String = this.detailUrl,
    unknownFields: ByteString = this.unknownFields,
  ): BalanceInfo = BalanceInfo(currencyType, amount, detailUrl, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BalanceInfo> = object : ProtoAdapter<BalanceInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BalanceInfo::class, 
      ("ty" + "pe.googleapis.com/api.mcommon.BalanceInfo"), 
      Syntax.PROTO_3, 
      null, 
      ("ap" + "i/mcommon.proto")
    ) {
      // Must equal the byte count encode produces. With NONE, 0L, an empty URL and EMPTY unknown
      // fields, the result is 0.
      public override fun encodedSize(value: BalanceInfo): Int {
        var size = value.unknownFields.size
        if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(1, value.currencyType)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
        if (value.detailUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detailUrl)
        return size
      }

      // Writes the set fields in ascending tag order, then appends the preserved unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: BalanceInfo) {
        if (`value`.currencyType != CurrencyType.CURRENCY_TYPE_NONE)
          CurrencyType.ADAPTER.encodeWithTag(writer, 1, `value`.currencyType)
        if (`value`.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, `value`.amount)
        if (`value`.detailUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.detailUrl)
        writer.writeBytes(`value`.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order.
      // The finished bytes match the forward encode: tag 1, 2, 3, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: BalanceInfo) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.detailUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.detailUrl)
        if (`value`.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, `value`.amount)
        if (`value`.currencyType != CurrencyType.CURRENCY_TYPE_NONE)
          CurrencyType.ADAPTER.encodeWithTag(writer, 1, `value`.currencyType)
      }

      // Locals start at the defaults so missing tags decode as defaults. If a tag appears twice,
      // the later value wins.
      public override fun decode(reader: ProtoReader): BalanceInfo {
        var currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var amount: Long = 0L
        var detailUrl: String = ""
        // forEachTag hands each tag to this block and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              currencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number CurrencyType does not know is kept as an unknown varint under tag
              // 1, so re-encoding keeps it. currencyType stays at its prior value (NONE if nothing
              // set it).
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> amount = ProtoAdapter.INT64.decode(reader)
            3 -> detailUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BalanceInfo(
          currencyType = currencyType,
          amount = amount,
          detailUrl = detailUrl,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields. The currency type, amount and URL are returned as they were.
      public override fun redact(`value`: BalanceInfo): BalanceInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
