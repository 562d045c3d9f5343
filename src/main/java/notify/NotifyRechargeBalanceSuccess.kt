/*
 * Carries a single coin amount as a proto3 message, together with any unrecognized bytes read off
 * the wire. ADAPTER sizes, writes and reads that one field, omitting it when the amount is 0. Its
 * redact keeps the amount and clears the unknown bytes. Equality and the cached hash cover both
 * the amount and those bytes.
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
import text.StringHelper

class NotifyRechargeBalanceSuccess(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val coin: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyRechargeBalanceSuccess, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must come from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /** Copies this message, keeping the coin amount. */
  fun copy(unknownFields: ByteString): NotifyRechargeBalanceSuccess =
      NotifyRechargeBalanceSuccess(coin, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyRechargeBalanceSuccess) return false
    // Messages with the same coin but different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (coin != other.coin) return false
    return true
  }

  /**
   * Cached like the other messages, with 0 meaning not yet computed. For coin 5, the result is the
   * unknown bytes' hash times 37, plus 5, because a small non-negative Long hashes to itself.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + coin.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringHelper.decode("in=co") + coin
    return result.joinToString(
      separator = ", ",
      prefix = StringHelper.decode("tifyRechargeBalanceSuccess{No"),
      postfix = StringHelper.decode("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyRechargeBalanceSuccess> = object :
        ProtoAdapter<NotifyRechargeBalanceSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyRechargeBalanceSuccess::class, 
      "type.googleapis.com/api.hiiu.NotifyRechargeBalanceSuccess",
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyRechargeBalanceSuccess): Int {
        var size = value.unknownFields.size
        // For coin 1 this adds 2 bytes: one key byte for tag 1 and one varint byte. A negative
        // amount such as -1 becomes a 10-byte varint, 11 bytes in all. A coin of 0 adds nothing.
        if (value.coin != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.coin)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyRechargeBalanceSuccess) {
        if (value.coin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.coin)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer prepends, so they still end up after
      // the coin field, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: NotifyRechargeBalanceSuccess) {
        writer.writeBytes(value.unknownFields)
        if (value.coin != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.coin)
      }

      override fun decode(reader: ProtoReader): NotifyRechargeBalanceSuccess {
        var coin: Long = 0L
        // An absent tag 1 leaves coin at 0, the same value the encoder skips. Any other tag is
        // kept in the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coin = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyRechargeBalanceSuccess(
          coin = coin,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. The coin amount passes through unchanged.
      override fun redact(value: NotifyRechargeBalanceSuccess): NotifyRechargeBalanceSuccess =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
