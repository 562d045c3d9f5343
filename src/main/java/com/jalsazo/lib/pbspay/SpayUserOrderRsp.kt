/*
 * Models a paged order-list response as a Wire protobuf message: an optional Page at tag 1,
 * repeated OrderDetail entries at tag 2, and any fields the schema does not name, kept as raw
 * bytes. The companion ADAPTER computes size, encodes with forward and reverse writers, decodes
 * and redacts, handing each nested value to Page.ADAPTER or OrderDetail.ADAPTER. CREATOR reuses
 * that adapter for Parcelable support. Instances come only from the constructor or decode, since
 * newBuilder always throws.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.jalsazo.lib.scommon.Page
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class SpayUserOrderRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  list: List<OrderDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpayUserOrderRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated, so each OrderDetail is written as its own tagged entry and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.pbspay.OrderDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val list: List<OrderDetail> = immutableCopyOf("list", list)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpayUserOrderRsp) return false
    // unknownFields takes part in equality, so two responses with equal page and list still differ
    // if they carried different unrecognized fields.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (list != other.list) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class with 0 meaning not yet computed, so a result that
    // happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    if (list.isNotEmpty()) result += """list=$list"""
    return result.joinToString(prefix = "SpayUserOrderRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpayUserOrderRsp> = object : ProtoAdapter<SpayUserOrderRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpayUserOrderRsp::class, 
      "type.googleapis.com/pbspay.SpayUserOrderRsp", 
      PROTO_3, 
      null, 
      "protobuf/api/pay/pay.proto"
    ) {
      override fun encodedSize(SpayUserOrderRsp: SpayUserOrderRsp): Int {
        // The total starts from the raw unknown bytes; with page null and an empty list it is just
        // unknownFields.size.
        var size = SpayUserOrderRsp.unknownFields.size
        if (SpayUserOrderRsp.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, SpayUserOrderRsp.page)
        size += OrderDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, SpayUserOrderRsp.list)
        return size
      }

      override fun encode(writer: ProtoWriter, SpayUserOrderRsp: SpayUserOrderRsp) {
        if (SpayUserOrderRsp.page != null) Page.ADAPTER.encodeWithTag(writer, 1, SpayUserOrderRsp.page)
        OrderDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, SpayUserOrderRsp.list)
        writer.writeBytes(SpayUserOrderRsp.unknownFields)
      }

      // The reverse writer builds output from the end backward, so the steps run in the opposite
      // order to the forward encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, SpayUserOrderRsp: SpayUserOrderRsp) {
        writer.writeBytes(SpayUserOrderRsp.unknownFields)
        OrderDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, SpayUserOrderRsp.list)
        if (SpayUserOrderRsp.page != null) Page.ADAPTER.encodeWithTag(writer, 1, SpayUserOrderRsp.page)
      }

      override fun decode(reader: ProtoReader): SpayUserOrderRsp {
        var page: Page? = null
        val list = mutableListOf<OrderDetail>()
        // forEachTag returns the bytes of every tag routed to readUnknownField, and those become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last decoded Page replaces the earlier ones.
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> list.add(OrderDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SpayUserOrderRsp(
          page = page,
          list = list,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped, and page and each list element are passed through their own
      // adapters' redact.
      override fun redact(value: SpayUserOrderRsp): SpayUserOrderRsp = SpayUserOrderRsp(
        page = value.page?.let(Page.ADAPTER::redact),
        list = value.list.redactElements(OrderDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so the parcel carries the same protobuf encoding as the wire
     * form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SpayUserOrderRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
