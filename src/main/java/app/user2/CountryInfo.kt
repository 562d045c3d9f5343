/*
 * Holds one proto3 message of three strings (a country code, a name and a flag URL) plus unknown
 * fields kept as raw bytes. The companion ADAPTER sizes, writes and reads it, and every path omits
 * an empty string and restores absent tags as empty. equals and hashCode cover unknownFields too,
 * with the hash cached after its first computation. newBuilder always throws, so copy is the way
 * to derive a modified instance.
 */
package app.user2

import LastFieldAppender.TrailingAppender
import app.collections.ListJoiner
import app.media.ValueFormatter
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
 * Every declared field defaults to an empty string, the identity value that OMIT_IDENTITY and the
 * adapter's != "" checks depend on.
 */
public class CountryInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "countryCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val countryCode: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "flagUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val flagUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CountryInfo, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError. Its text is characters 120 and 121 of the literal followed by
   * characters 0 to 119.
   */
  public override fun newBuilder(): Nothing {
    val message =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  /**
   * unknownFields is compared first, so differing unparsed bytes alone make two instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CountryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (countryCode != other.countryCode) return false
    if (name != other.name) return false
    if (flagUrl != other.flagUrl) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, and 0 means unset. For example, all three fields
   * empty with EMPTY unknown bytes gives ((h*37 + s)*37 + s)*37 + s, where h is the ByteString
   * hash and s the empty-string hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + countryCode.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + flagUrl.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * countryCode and then name are each passed to ValueFormatter.appendValue, which returns the
   * builder the next label is appended to. flagUrl is added last through
   * TrailingAppender.appendLast before ListJoiner.join produces the final text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    val countryCodeBuilder = StringBuilder().append(StringDecoder.decode("untry_code=co"))
    val nameBuilder = ValueFormatter.appendValue(countryCode, countryCodeBuilder, result)
        .append(StringDecoder.decode("me=na"))
    val flagUrlBuilder = ValueFormatter.appendValue(name, nameBuilder, result)
        .append(StringDecoder.decode("ag_url=fl"))
    return ListJoiner.join(
      result,
      TrailingAppender.appendLast(flagUrl, flagUrlBuilder, result, ", "),
      StringDecoder.decode("untryInfo{Co"),
      StringDecoder.decode("}"),
      null,
      56
    )
  }

  /**
   * Omitted arguments keep this instance's values, including the unknown bytes.
   */
  public fun copy(
    countryCode: String = this.countryCode,
    name: String = this.name,
    flagUrl: String = this.flagUrl,
    unknownFields: ByteString = this.unknownFields,
  ): CountryInfo = CountryInfo(countryCode, name, flagUrl, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CountryInfo> = object : ProtoAdapter<CountryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CountryInfo::class, 
      ("ty" + "pe.googleapis.com/api.mcommon.CountryInfo"), 
      Syntax.PROTO_3, 
      null, 
      ("ap" + "i/mcommon.proto")
    ) {
      // Starts from the unknown-field byte count and adds each non-empty string with its tag,
      // matching exactly what encode writes.
      public override fun encodedSize(value: CountryInfo): Int {
        var size = value.unknownFields.size
        if (value.countryCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.countryCode)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.flagUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flagUrl)
        return size
      }

      // Writes in tag order 1, 2, 3, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: CountryInfo) {
        if (`value`.countryCode != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.countryCode)
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.name)
        if (`value`.flagUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.flagUrl)
        writer.writeBytes(`value`.unknownFields)
      }

      // Reverse order is needed because ReverseProtoWriter prepends, giving the same final layout
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CountryInfo) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.flagUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.flagUrl)
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.name)
        if (`value`.countryCode != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.countryCode)
      }

      public override fun decode(reader: ProtoReader): CountryInfo {
        var countryCode: String = StringDecoder.decode("")
        var name: String = StringDecoder.decode("")
        var flagUrl: String = StringDecoder.decode("")
        // Unlike BalanceInfo, none of these tags can hold an unknown enum number, so no tag needs
        // a fallback. Tags other than 1 to 3 are collected by readUnknownField, and a repeated tag
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> countryCode = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> flagUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CountryInfo(
          countryCode = countryCode,
          name = name,
          flagUrl = flagUrl,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. The code, name and flag URL stay unchanged.
      public override fun redact(`value`: CountryInfo): CountryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
