/*
 * Holds a period made of a PeriodType and a count of days, converted to and from protobuf bytes
 * through the companion ADAPTER. Both fields follow proto3 identity rules: PERIOD_TYPE_NONE and 0
 * are the defaults, are never written, and are what decode returns when a tag is absent. So an
 * unset period and an explicit zero-day NONE period both encode as empty bytes. copy backs redact,
 * and CREATOR parcels through ADAPTER.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.PeriodType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 *可用期限
 */
class Period(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbspay.PeriodType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val type: PeriodType = PeriodType.PERIOD_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val days: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Period, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Period) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (days != other.days) return false
    return true
  }

  override fun hashCode(): Int {
    // days.hashCode() folds the 64-bit value into an Int before it is mixed into the cached
    // result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + days.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their defaults, unlike nullable message fields,
    // which are skipped when null.
    result += """type=$type"""
    result += """days=$days"""
    return result.joinToString(prefix = "Period{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: PeriodType = this.type,
    days: Long = this.days,
    unknownFields: ByteString = this.unknownFields
  ): Period = Period(type, days, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Period> = object : ProtoAdapter<Period>(
      FieldEncoding.LENGTH_DELIMITED, 
      Period::class, 
      "type.googleapis.com/pbspay.Period",
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/common.proto"
    ) {
      override fun encodedSize(value: Period): Int {
        var size = value.unknownFields.size
        if (value.type != PeriodType.PERIOD_TYPE_NONE) size += PeriodType.ADAPTER.encodedSizeWithTag(1, value.type)
        // Example: days = 30 costs 2 bytes (one key byte for tag 2, one varint byte), and days =
        // 300 costs 3. A negative days is written as a 10-byte varint, so it costs 11 bytes.
        if (value.days != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.days)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Period) {
        if (value.type != PeriodType.PERIOD_TYPE_NONE) PeriodType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.days != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.days)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse tag order because this writer prepends, so the finished bytes match the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Period) {
        writer.writeBytes(value.unknownFields)
        if (value.days != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.days)
        if (value.type != PeriodType.PERIOD_TYPE_NONE) PeriodType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Period {
        var type: PeriodType = PeriodType.PERIOD_TYPE_NONE
        var days: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that PeriodType doesn't know is not an error. It is kept as a varint
            // unknown field under tag 1 and type stays NONE, so re-encoding writes the original
            // number back.
            1 -> try {
              type = PeriodType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> days = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Period(
          type = type,
          days = days,
          unknownFields = unknownFields
        )
      }

      // Neither field is redacted; only the unknown bytes are dropped.
      override fun redact(value: Period): Period = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Period> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
