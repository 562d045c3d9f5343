/*
 * Holds a proto3 request made of an order_id string and a string-to-string ext map, and encodes
 * and decodes it through the companion ADAPTER. The constructor copies ext into an immutable map,
 * and order_id is kept as given. An empty order_id is never written, so it reads back as empty,
 * and tags the adapter does not recognise are carried along in unknownFields. CREATOR passes
 * instances through Android parcels using the same adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

public class PayCancelReq(
  order_id: String = "",
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * 订单id
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "orderId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Stored without any check, so an empty value is indistinguishable from an absent one once the
   * message has been encoded.
   */
  public val order_id: String = order_id

  /**
   * 通信扩展参数
   */
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Copied so that later changes to the caller's map do not reach this message.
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
    if (other !is PayCancelReq) return false
    // Equality also covers unrecognised bytes, so a decoded message with extra unknown fields
    // differs from one built with the same order_id and ext.
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Cached after first use; with unknown-field hash u, order_id hash o and ext hash e the result
   * is (u*37+o)*37+e, and a result of 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // order_id is always listed, even when empty, while ext appears only if it has entries.
    result += """order_id=${sanitize(order_id)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("yCancelReq{Pa"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Only unknownFields can be changed; order_id and ext are reused as they are.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PayCancelReq =
      PayCancelReq(order_id, ext, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PayCancelReq> = object : ProtoAdapter<PayCancelReq>(
      FieldEncoding.LENGTH_DELIMITED,
      PayCancelReq::class,
      "pe.googleapis.com/pbsubscription.PayCancelReqty".substring(45, 47) + "pe.googleapis.com/pbsubscription.PayCancelReqty".substring(0, 45),
      Syntax.PROTO_3,
      null,
      "otobuf/api/pay/subscription.protopr".substring(33, 35) + "otobuf/api/pay/subscription.protopr".substring(0, 33)
    ) {
      private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Has to agree with encode byte for byte, which is why the empty order_id check is repeated
      // here.
      override fun encodedSize(`value`: PayCancelReq): Int {
        var size = value.unknownFields.size
        if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
        size += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PayCancelReq) {
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written back to front for the reverse writer, so the output still reads tag 1,
      // then 99, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: PayCancelReq) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      override fun decode(reader: ProtoReader): PayCancelReq {
        var order_id: String = ""
        val ext = mutableMapOf<String, String>()
        // Tags other than 1 and 99 are read as unknown, and their raw bytes become the result of
        // forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_id = ProtoAdapter.STRING.decode(reader)
            // Every tag-99 record adds one entry, and a repeated key takes the value from its
            // later record.
            99 -> ext.putAll(extAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PayCancelReq(
          order_id = order_id,
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; order_id and ext stay in the redacted copy.
      override fun redact(`value`: PayCancelReq): PayCancelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PayCancelReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
