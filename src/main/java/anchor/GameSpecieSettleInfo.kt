/*
 * Models an immutable proto3 message pairing a Long with a CurrencyType enum, plus the raw bytes
 * of undeclared fields. The companion ADAPTER handles sizing, forward and reverse encoding,
 * decoding and redaction. Defaults (0L and CURRENCY_TYPE_NONE) are never written and are restored
 * on decode. If an enum number arrives that CurrencyType does not define, the field stays at
 * CURRENCY_TYPE_NONE and the number is kept in unknownFields, so it is written back on re-encode.
 */
package anchor

import app.user2.CurrencyType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

class GameSpecieSettleInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gameSpecie",
    schemaIndex = 0,
  )
  val gameSpecie: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter =
        "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currencyType",
    schemaIndex = 1,
  )
  val currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameSpecieSettleInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder, and every call throws AssertionError; use copy to make changed instances.
   */
  override fun newBuilder(): Nothing = throw
        AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * unknownFields take part in equality, so a message holding a preserved unrecognized enum number
   * differs from one that does not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameSpecieSettleInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (gameSpecie != other.gameSpecie) return false
    if (currencyType != other.currencyType) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 as "not yet computed", and built as result *
   * 37 + fieldHash over unknownFields, gameSpecie and currencyType in that order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gameSpecie.hashCode()
      result = result * 37 + currencyType.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Shows the declared fields only; the retained unknown bytes are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("me_specie=ga") + gameSpecie
    result += StringDecoder.decode("rrency_type=cu") + currencyType
    return result.joinToString(
        prefix = StringDecoder.decode("meSpecieSettleInfo{Ga"),
        separator = StringDecoder.decode(", "),
        postfix = StringDecoder.decode("}"),
    )
  }

  /**
   * Omitted arguments, including unknownFields, carry over from this instance.
   */
  fun copy(
    gameSpecie: Long = this.gameSpecie,
    currencyType: CurrencyType = this.currencyType,
    unknownFields: ByteString = this.unknownFields,
  ): GameSpecieSettleInfo = GameSpecieSettleInfo(gameSpecie, currencyType, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameSpecieSettleInfo> = object :
        ProtoAdapter<GameSpecieSettleInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameSpecieSettleInfo::class, 
      "ty" + "pe.googleapis.com/api.anchor.GameSpecieSettleInfo",
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/anchor.proto"
    ) {
      // CURRENCY_TYPE_NONE is treated as the default and adds nothing; any other constant adds its
      // tag key plus its varint value.
      override fun encodedSize(value: GameSpecieSettleInfo): Int {
        var size = value.unknownFields.size
        if (value.gameSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.gameSpecie)
        if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(2, value.currencyType)
        return size
      }

      // Fields go out in tag order, followed by the unknown bytes, which may include a preserved
      // tag 2 value.
      override fun encode(writer: ProtoWriter, value: GameSpecieSettleInfo) {
        if (value.gameSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gameSpecie)
        if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currencyType)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the opposite order because the reverse writer prepends, which gives the same byte
      // layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GameSpecieSettleInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currencyType)
        if (value.gameSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gameSpecie)
      }

      // Starts at the defaults, so a message without tag 2 decodes with CURRENCY_TYPE_NONE.
      override fun decode(reader: ProtoReader): GameSpecieSettleInfo {
        var gameSpecie = 0L
        var currencyType = CurrencyType.CURRENCY_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gameSpecie = ProtoAdapter.INT64.decode(reader)
            // If the number is not a known constant, say 99, currencyType keeps its prior value
            // and 99 is recorded as a tag 2 varint in unknownFields. Re-encoding then writes tag 2
            // = 99 again.
            2 -> try {
              currencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GameSpecieSettleInfo(
          gameSpecie = gameSpecie,
          currencyType = currencyType,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared, which also drops any preserved unrecognized enum number;
      // gameSpecie and currencyType are kept.
      override fun redact(value: GameSpecieSettleInfo): GameSpecieSettleInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the Java-serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
