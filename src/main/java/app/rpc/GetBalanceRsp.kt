/*
 * Defines an immutable proto3 response holding a list of BalanceInfo entries and two URL strings,
 * plus the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. The companion's ADAPTER
 * is handed to the Message base, so every serialization of an instance runs through it. decode
 * gathers values into locals and then calls the constructor. Empty strings are left out on encode,
 * and tags not declared here are kept in unknownFields and written back out unchanged.
 */
package app.rpc

import app.thumbnail.StringDecoder
import app.user2.BalanceInfo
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

class GetBalanceRsp(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "detailUrl",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val detail_url: String = "",
  balances: List<BalanceInfo> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "contactUsUrl",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val contact_us_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBalanceRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter =
        "com.jalsazo.lib.api.mcommon.BalanceInfo#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.REPEATED
  )
  /**
   * balances is a body property built from the constructor parameter through immutableCopyOf, so
   * its WireField annotation (tag 1, repeated) sits here rather than on the parameter like the URL
   * fields.
   */
  val balances: List<BalanceInfo> = immutableCopyOf("balances", balances)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two responses with identical declared fields but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBalanceRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (balances != other.balances) return false
    if (detail_url != other.detail_url) return false
    if (contact_us_url != other.contact_us_url) return false
    return true
  }

  /**
   * The hash is cached in the base class slot with 0 meaning not yet computed, so a hash that
   * works out to exactly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + balances.hashCode()
      result = result * 37 + detail_url.hashCode()
      result = result * 37 + contact_us_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * balances is listed only when non-empty, while both URL entries are always added, even when
   * empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (balances.isNotEmpty()) result += "balances=$balances"
    result += StringDecoder.decodeText("tail_url=de") + detail_url
    result += StringDecoder.decodeText("ntact_us_url=co") + contact_us_url
    return result.joinToString(prefix = StringDecoder.decodeText("tBalanceRsp{Ge"), separator = ", ",
        postfix = StringDecoder.decodeText("}"))
  }

  /**
   * Omitted arguments keep this instance's values, and the constructor runs again, so the balances
   * argument passes through immutableCopyOf once more.
   */
  fun copy(
    detail_url: String = this.detail_url,
    balances: List<BalanceInfo> = this.balances,
    contact_us_url: String = this.contact_us_url,
    unknownFields: ByteString = this.unknownFields
  ): GetBalanceRsp = GetBalanceRsp(detail_url, balances, contact_us_url, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetBalanceRsp> = object : ProtoAdapter<GetBalanceRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBalanceRsp::class, 
      "type.googleapis.com/api.wallet.GetBalanceRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/wallet.proto"
    ) {
      // Must match the encode overloads byte for byte, so it applies their empty-string skips and
      // adds the raw unknownFields length; an empty balances list adds nothing.
      override fun encodedSize(value: GetBalanceRsp): Int {
        var size = value.unknownFields.size
        size += BalanceInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.balances)
        if (value.detail_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.detail_url)
        if (value.contact_us_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.contact_us_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetBalanceRsp) {
        BalanceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.balances)
        if (value.detail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail_url)
        if (value.contact_us_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_us_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills output from the end, so calls run opposite to the forward encode
      // to give the same bytes, with unknownFields still last.
      override fun encode(writer: ReverseProtoWriter, `value`: GetBalanceRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.contact_us_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_us_url)
        if (value.detail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail_url)
        BalanceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.balances)
      }

      // Absent tags leave an empty list and empty strings. Each tag 1 occurrence appends one
      // entry, a repeated tag 2 or 3 keeps the last value read, and other tags land in the
      // returned unknownFields.
      override fun decode(reader: ProtoReader): GetBalanceRsp {
        val balances = mutableListOf<BalanceInfo>()
        var detail_url: String = ""
        var contact_us_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> balances.add(BalanceInfo.ADAPTER.decode(reader))
            2 -> detail_url = ProtoAdapter.STRING.decode(reader)
            3 -> contact_us_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBalanceRsp(
          detail_url = detail_url,
          balances = balances,
          contact_us_url = contact_us_url,
          unknownFields = unknownFields
        )
      }

      // Both URLs are kept, each balance is redacted through BalanceInfo.ADAPTER, and
      // unknownFields is dropped.
      override fun redact(`value`: GetBalanceRsp): GetBalanceRsp = value.copy(
        balances = value.balances.redactElements(BalanceInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
