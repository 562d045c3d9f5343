/*
 * Holds a proto3 response whose only declared field is a string-to-string ext map, and encodes and
 * decodes it through the companion ADAPTER. Any other tag found while decoding is kept as
 * unknownFields and written back after ext, so a decode followed by an encode keeps those bytes.
 * CREATOR passes instances through Android parcels using the same adapter.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import text.StringDecoder

public class PayCancelRsp(
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * 通信扩展参数
   */
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The map is copied, so the message stays the same even if the caller later changes the map it
   * passed in.
   */
  public val ext: Map<String, String> = immutableCopyOf("tex".substring(1, 3) + "tex".substring(0, 1), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayCancelRsp) return false
    // Two messages with the same ext are equal only if their unknown bytes match as well.
    if (unknownFields != other.unknownFields) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Cached in the base class; the value is u*37+e from the unknown-field hash u and ext hash e,
   * and a value of 0 leads to a recompute each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When ext is empty the text is just the prefix and postfix with nothing in between.
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("yCancelRsp{Pa"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * ext is always kept, so only the unknown bytes can differ in the copy.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PayCancelRsp = PayCancelRsp(ext, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PayCancelRsp> = object : ProtoAdapter<PayCancelRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      PayCancelRsp::class,
      "pe.googleapis.com/pbsubscription.PayCancelRspty".substring(45, 47) + "pe.googleapis.com/pbsubscription.PayCancelRspty".substring(0, 45),
      Syntax.PROTO_3,
      null,
      "otobuf/api/pay/subscription.protopr".substring(33, 35) + "otobuf/api/pay/subscription.protopr".substring(0, 33)
    ) {
      private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>>
          = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // An empty ext adds nothing, so a message with no entries and no unknown bytes has size 0.
      override fun encodedSize(`value`: PayCancelRsp): Int {
        var size = value.unknownFields.size
        size += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PayCancelRsp) {
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer prepends, which leaves them after the
      // ext entries in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: PayCancelRsp) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
      }

      // The map starts empty, so bytes with no tag-99 record decode to an empty ext.
      override fun decode(reader: ProtoReader): PayCancelRsp {
        val ext = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record carries one entry; when a key repeats, the later record's value is kept.
            99 -> ext.putAll(extAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PayCancelRsp(
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Dropping unknown bytes is the only change, because ext has no redacted form here.
      override fun redact(`value`: PayCancelRsp): PayCancelRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PayCancelRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
