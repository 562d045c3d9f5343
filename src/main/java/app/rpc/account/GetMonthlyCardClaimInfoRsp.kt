/*
 * Defines the proto3 response message for the monthly-card claim info: two INT64 gem amounts and a
 * string card type. Its ADAPTER sizes, encodes (with forward and reverse writers) and decodes the
 * message. It follows proto3 default omission: a field holding 0 or "" is not written and reads
 * back as that default. Unrecognised tags are kept in unknownFields and written back after the
 * known fields.
 */
package app.rpc.account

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
import strings.StringDecoder

/**
 * Because of OMIT_IDENTITY, a field set to 0L or "" cannot be told apart on the wire from a field
 * that was never sent.
 */
internal class GetMonthlyCardClaimInfoRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "claimedGemsAmount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val claimed_gems_amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "unclaimedGemsAmount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val unclaimed_gems_amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "defaultCardType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val default_card_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMonthlyCardClaimInfoRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing {
    // The literal is stored rotated: its last two characters belong at the front.
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  /**
   * Compares unknownFields and then all three declared fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMonthlyCardClaimInfoRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (claimed_gems_amount != other.claimed_gems_amount) return false
    if (unclaimed_gems_amount != other.unclaimed_gems_amount) return false
    if (default_card_type != other.default_card_type) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning "not computed yet". A hash
   * that happens to come out as 0 is recomputed on every call. The fields are mixed with a
   * multiplier of 37, in order: unknownFields, claimed, unclaimed, card type.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + claimed_gems_amount.hashCode()
      result = result * 37 + unclaimed_gems_amount.hashCode()
      result = result * 37 + default_card_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists all three fields even when they hold defaults, and passes the card type through sanitize
   * before adding it.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.decode("aimed_gems_amount=cl")}$claimed_gems_amount"""
    result += """${StringDecoder.decode("claimed_gems_amount=un")}$unclaimed_gems_amount"""
    result += """${StringDecoder.decode("fault_card_type=de")}${sanitize(default_card_type)}"""
    return result.joinToString(prefix = StringDecoder.decode("tMonthlyCardClaimInfoRsp{Ge"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * Keeps the unknown fields unless they are passed explicitly, so redact can clear only those.
   */
  public fun copy(
    claimed_gems_amount: Long = this.claimed_gems_amount,
    unclaimed_gems_amount: Long = this.unclaimed_gems_amount,
    default_card_type: String = this.default_card_type,
    unknownFields: ByteString = this.unknownFields,
  ): GetMonthlyCardClaimInfoRsp = GetMonthlyCardClaimInfoRsp(claimed_gems_amount,
      unclaimed_gems_amount, default_card_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMonthlyCardClaimInfoRsp> = object :
        ProtoAdapter<GetMonthlyCardClaimInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMonthlyCardClaimInfoRsp::class, 
      "${"ty"}${"pe.googleapis.com/api.vip.GetMonthlyCardClaimInfoRsp"}", 
      Syntax.PROTO_3, 
      null, 
      "${"ap"}${"i/vip.proto"}"
    ) {
      // Must match exactly what encode writes. For example, with claimed=5, unclaimed=0 and card
      // type "", the size is a 1-byte tag plus a 1-byte varint, so 2 bytes plus the unknown bytes.
      // A negative INT64 takes 10 value bytes.
      override fun encodedSize(`value`: GetMonthlyCardClaimInfoRsp): Int {
        var size = value.unknownFields.size
        if (value.claimed_gems_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.claimed_gems_amount)
        if (value.unclaimed_gems_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.unclaimed_gems_amount)
        if (value.default_card_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.default_card_type)
        return size
      }

      // Writes the fields in tag order 1, 2, 3, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: GetMonthlyCardClaimInfoRsp) {
        if (value.claimed_gems_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.claimed_gems_amount)
        if (value.unclaimed_gems_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.unclaimed_gems_amount)
        if (value.default_card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.default_card_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetMonthlyCardClaimInfoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.default_card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.default_card_type)
        if (value.unclaimed_gems_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.unclaimed_gems_amount)
        if (value.claimed_gems_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.claimed_gems_amount)
      }

      // Fields missing from the input keep their defaults. If a tag appears more than once, the
      // last value read wins.
      override fun decode(reader: ProtoReader): GetMonthlyCardClaimInfoRsp {
        var claimed_gems_amount: Long = 0L
        var unclaimed_gems_amount: Long = 0L
        var default_card_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> claimed_gems_amount = ProtoAdapter.INT64.decode(reader)
            2 -> unclaimed_gems_amount = ProtoAdapter.INT64.decode(reader)
            3 -> default_card_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetMonthlyCardClaimInfoRsp(
          claimed_gems_amount = claimed_gems_amount,
          unclaimed_gems_amount = unclaimed_gems_amount,
          default_card_type = default_card_type,
          unknownFields = unknownFields,
        )
      }

      // No declared field is redacted; only the unknown fields are removed.
      override fun redact(`value`: GetMonthlyCardClaimInfoRsp): GetMonthlyCardClaimInfoRsp =
          value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
