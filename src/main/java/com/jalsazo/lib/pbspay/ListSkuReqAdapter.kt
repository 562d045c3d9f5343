/*
 * Implements protobuf size calculation, encoding and decoding for ListSkuReq and serves as that
 * class's ADAPTER. The forward and reverse encode methods write the same fields in opposite
 * orders, so both produce bytes in tag order, and encodedSize repeats their checks. Decoding
 * starts from the defaults, adds each repeated or map occurrence as it arrives, and passes the
 * result to the ListSkuReq constructor.
 */
package com.jalsazo.lib.pbspay

import app.billing.SpayClientType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ListSkuReqAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax
) : ProtoAdapter<ListSkuReq>(
  encoding,
  type, 
  "pe.googleapis.com/pbspay.ListSkuReqty".substring(35, 37) + "pe.googleapis.com/pbspay.ListSkuReqty".substring(0, 35),
  syntax,
  null, 
  "otobuf/api/pay/pay.protopr".substring(24, 26) + "otobuf/api/pay/pay.protopr".substring(0, 24)
){
  // Adapter for the `ext` map (tag 10), created on first use.
  private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }

  override fun encode(writer: ProtoWriter, value: ListSkuReq) {
    // Only the client type needs a default check. The repeated and map adapters write nothing for
    // an empty list or map.
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
    // Strings are not packed: each element gets its own tag 2 key, so a list of three apps writes
    // three fields.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.payment_apps)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pay_types)
    mapAdapter.encodeWithTag(writer, 10, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ListSkuReq) {
    // The reverse writer builds from the end, so the unknown fields come first and tag 1 comes
    // last, matching the forward order.
    writer.writeBytes(value.unknownFields)
    mapAdapter.encodeWithTag(writer, 10, value.ext)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pay_types)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.payment_apps)
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
  }

  override fun decode(reader: ProtoReader): ListSkuReq {
    var clientType: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE
    val paymentApps = mutableListOf<String>()
    val payTypes = mutableListOf<String>()
    val ext = mutableMapOf<String, String>()
    // The returned bytes hold every unrecognised tag and become the message's unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          clientType = SpayClientType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unknown enum number is saved as a tag 1 varint unknown field, and clientType stays
          // at its default.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Each occurrence adds one element, so repeated tags add to the list rather than replace
        // it.
        2 -> paymentApps.add(ProtoAdapter.STRING.decode(reader))
        3 -> payTypes.add(ProtoAdapter.STRING.decode(reader))
        // Each tag 10 occurrence carries map data, and putAll overwrites any earlier value for the
        // same key.
        10 -> ext.putAll(mapAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListSkuReq(
      client_type = clientType,
      payment_apps = paymentApps,
      pay_types = payTypes,
      ext = ext,
      unknownFields = unknownFields
    )
  }

  /**
   * This must count exactly what encode writes. For example, payment_apps ["a","b"] adds 2 × (1
   * key + 1 length + 1 byte) = 6.
   */
  override fun encodedSize(value: ListSkuReq): Int {
    var size = value.unknownFields.size
    if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) size += SpayClientType.ADAPTER.encodedSizeWithTag(1, value.client_type)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.payment_apps)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.pay_types)
    size += mapAdapter.encodedSizeWithTag(10, value.ext)
    return size
  }

  /**
   * Returns the same field values with unknownFields cleared.
   */
  override fun redact(value: ListSkuReq): ListSkuReq  = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
