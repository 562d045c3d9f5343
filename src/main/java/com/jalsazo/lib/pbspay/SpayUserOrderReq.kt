/*
 * Holds a paged order query: an optional Page, a pay type string, start and end times as 64-bit
 * numbers, and a string-to-string map ext. Encoding and decoding are done by
 * SpayUserOrderReqAdapter, which the companion exposes as ADAPTER and also uses for CREATOR, so
 * parcelling follows the same format. equals, hashCode, toString and copy cover every field plus
 * unknownFields.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.jalsazo.lib.scommon.Page
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SpayUserOrderReq(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val page: Page? = null,
  /**
   * 支付类型
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "payType",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val pay_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTime",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val start_time: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "endTime",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val end_time: Long = 0L,
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpayUserOrderReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * ext is declared in the body rather than the constructor so the passed map can go through
   * immutableCopyOf; the message then holds a read-only map of its own. Tag 20 leaves tags 5 to 19
   * unused.
   */
  @field:WireField(
    tag = 20,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  public val ext: Map<String, String> =
      immutableCopyOf("ext", ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayUserOrderReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (pay_type != other.pay_type) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null page adds 0, so it mixes in the same way as a page whose hash is 0.
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + pay_type.hashCode()
      result = result * 37 + start_time.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // page is left out of the text when null and ext when empty, while the other fields are
    // printed even at their defaults.
    if (page != null) result += """page=$page"""
    result += """pay_type=${sanitize(pay_type)}"""
    result += """start_time=$start_time"""
    result += """end_time=$end_time"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = """SpayUserOrderReq{""", separator = ", ", postfix = "}")
  }

  /**
   * The new ext goes through the constructor again, so the copy also gets its own immutable map.
   */
  public fun copy(
    page: Page? = this.page,
    pay_type: String = this.pay_type,
    start_time: Long = this.start_time,
    end_time: Long = this.end_time,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields
  ): SpayUserOrderReq = SpayUserOrderReq(page, pay_type, start_time, end_time, ext, unknownFields)

  public companion object {
    // The request has no inline adapter; every encode, decode, size and redact call goes to
    // SpayUserOrderReqAdapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<SpayUserOrderReq> = SpayUserOrderReqAdapter(FieldEncoding.LENGTH_DELIMITED,
            SpayUserOrderReq::class, Syntax.PROTO_3)

    @JvmField
    public val CREATOR: Parcelable.Creator<SpayUserOrderReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
